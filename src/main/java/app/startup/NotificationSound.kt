package app.startup

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/** A notification channel and the sound it plays. */
data class NotificationSound(
    @SerializedName("channel_id") val channelId: String? = null,
    @SerializedName("sound_url") val soundUrl: String? = null,
    @SerializedName("use_default_sound") val useDefaultSound: Boolean? = null
) : Serializable
