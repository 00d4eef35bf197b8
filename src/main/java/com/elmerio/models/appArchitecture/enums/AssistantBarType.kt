package com.elmerio.models.appArchitecture.enums

import com.google.gson.annotations.SerializedName

/** What the bar under the app bar shows. */
enum class AssistantBarType {
    @SerializedName("category") Category,
    @SerializedName("search") Search
}
