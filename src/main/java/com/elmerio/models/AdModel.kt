/*
 * The text, target and colours of an ad bar as read from JSON; closeIn starts as an empty list
 * rather than null.
 */
package com.elmerio.models

import com.google.gson.annotations.SerializedName

/** An in-app ad bar shown on the pages it names until closed there. */
data class AdModel(
    val description: String? = null,
    val type: Type? = null,
    val style: Style? = null,
    val pages: ArrayList<String>? = null,
    @SerializedName("close_in") val closeIn: ArrayList<String> = arrayListOf(),
    var currentPage: String? = null
) : JsonParcelable() {

    /**
     * The ad's target; every field may be absent.
     */
    data class Type(
        val id: Long? = null,
        val name: String? = null,
        val url: String? = null
    )

    /**
     * Colours come as strings and are kept unparsed here.
     */
    data class Style(
        @SerializedName("background_color") val backgroundColor: String? = null,
        @SerializedName("font_color") val fontColor: String? = null,
        val icon: String? = null
    )

    companion object {
        @JvmField
        val CREATOR = JsonParcelCreator(AdModel::class.java)
    }
}
