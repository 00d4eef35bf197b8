package com.elmerio.models.appArchitecture

import com.elmerio.models.appArchitecture.enums.ScreenType
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/** The bottom tab bar: its tabs, colours and design. */
data class TabBar(
    val tabs: ArrayList<Tab>? = null,
    val bg: Long? = null,
    @SerializedName("selected_tab_color") val selectedTabColor: Long? = null,
    @SerializedName("unselected_tab_color") val unselectedTabColor: Long? = null,
    @SerializedName("element_design") val elementDesign: TabBarDesign? = null
) : Serializable {

    data class Tab(
        val type: ScreenType? = null,
        val text: String? = null,
        val icon: String? = null,
        val order: Int? = null
    ) : Serializable

    enum class TabBarDesign { Default, Background }

    /** Orders the tabs by their [Tab.order]; tabs without one keep their place at the end. */
    fun sortScreen() {
        tabs?.sortBy { it.order ?: Int.MAX_VALUE }
    }
}
