package com.elmerio.models.appArchitecture

import android.os.Parcel
import android.os.Parcelable
import com.elmerio.models.appArchitecture.enums.AssistantBarType
import app.startup.NotificationSound
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/** The app's look from the store schema: bars, colours, font, splash, intro and styles. Parcelled as one serialized value. */
data class AppData(
    @SerializedName("base_url") val baseURL: String? = null,
    @SerializedName("app_color") val appColor: Long? = null,
    @SerializedName("app_font") val appFont: AppFont? = null,
    @SerializedName("theme_type") val themeType: ThemeType? = null,
    @SerializedName("categories_design") val categoriesDesign: CategoriesType? = null,
    @SerializedName("tab_bar") val tabBar: TabBar? = null,
    @SerializedName("app_bar") val appBar: AppBar? = null,
    @SerializedName("assistant_bar") val assistantBar: AssistantBar? = null,
    @SerializedName("splash_screen") val splashScreen: SplashScreen? = null,
    @SerializedName("intro_images") val introImages: ArrayList<String>? = null,
    @SerializedName("notifications_sound") val notificationsSound: ArrayList<NotificationSound>? = null,
    @SerializedName("default_language") val defaultLanguage: SchemaModel.Supported? = null,
    @SerializedName("components_style") val componentsStyle: ComponentsStyle? = null,
    @SerializedName("is_allow_auth_via_mobile") val isAllowAuthViaMobile: Boolean? = null,
    @SerializedName("domain_info") val domainInfo: DomainInfo? = null
) : Parcelable, Serializable {

    /** The store's own contact details, used by the settings contact entries. */
    data class DomainInfo(val contact: Contact? = null, val about: About? = null) : Serializable

    data class Contact(val phone: String? = null, val email: String? = null) : Serializable

    data class About(val location: String? = null) : Serializable

    data class AppFont(@SerializedName("font_type") val fontType: String? = null) : Serializable

    data class AppBar(
        val bg: Int? = null,
        @SerializedName("icons_color") val iconsColor: Long? = null,
        val logo: String? = null,
        @SerializedName("search_icon_code") val searchIconCode: String? = null,
        @SerializedName("notification_icon_code") val notificationIconCode: String? = null
    ) : Serializable

    data class AssistantBar(
        val type: AssistantBarType? = null,
        @SerializedName("category_bar") val categoryBar: CategoryBar? = null
    ) : Serializable

    data class CategoryBar(
        @SerializedName("selected_item_color") val selectedItemColor: Int? = null,
        @SerializedName("unselected_item_color") val unselectedItemColor: Int? = null
    ) : Serializable

    data class SplashScreen(
        val type: SplashType? = null,
        val bg: Long? = null,
        val image: String? = null
    ) : Serializable

    enum class ThemeType { store, menu }

    enum class CategoriesType { Default, Custom }

    enum class SplashType { image, lottie }

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) = out.writeSerializable(this)

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<AppData> {
            override fun createFromParcel(parcel: Parcel) = parcel.readSerializable() as AppData
            override fun newArray(size: Int) = arrayOfNulls<AppData>(size)
        }
    }
}
