/*
 * Describes the categories page as the store designs it. One design block sets the menus, frames
 * and grid, and a list of custom categories fills the page. CategorySettings and CustomCategory
 * both nest themselves, so the page can be any number of levels deep. Enum values match JSON names
 * exactly, so one that Gson can't match reads as null.
 */
package com.elmerio.models

import com.google.gson.annotations.SerializedName

/** The categories page as the store designs it: sections of custom categories. */
data class CustomCategoriesModel(
    val design: CategoriesDesign? = null,
    val categories: ArrayList<CustomCategory>? = null
) : JsonParcelable() {

    enum class Type { Grid, FixedBanner, TextAndPicture, FamousBrands }

    /**
     * Lowercase names and ROUNDED_CORNERS are kept as spelled so that Gson can match both forms in
     * the JSON.
     */
    enum class FrameType { round, rounded, sharp, ROUNDED_CORNERS }

    enum class SideMenuDesign { Name, Image, NameImage, NameIcon }

    /**
     * The category colours are numbers and are not converted here.
     */
    data class CategoriesDesign(
        @SerializedName("side_menu_design") val sideMenuDesign: SideMenuDesign? = null,
        @SerializedName("frame_type") val frameType: FrameType? = null,
        val grid: GridDesign? = null,
        @SerializedName("selected_text_image_frame_edges") val selectedTextImageFrameEdges: FrameType? = null,
        @SerializedName("selected_banner_frame_edges") val selectedBannerFrameEdges: FrameType? = null,
        @SerializedName("show_top_menu") val showTopMenu: Boolean? = null,
        @SerializedName("show_side_menu") val showSideMenu: Boolean? = null,
        @SerializedName("show_search_bar") val showSearchBar: Boolean? = null,
        @SerializedName("selected_category_color") val selectedCategoryColor: Long? = null,
        @SerializedName("unselected_category_color") val unselectedCategoryColor: Long? = null
    )

    /**
     * rowProductCount is null when the store sets no count.
     */
    data class GridDesign(
        @SerializedName("selected_grid_frame_edges") val selectedGridFrameEdges: FrameType? = null,
        @SerializedName("row_product_count") val rowProductCount: Int? = null
    )

    /**
     * items and brands hold further CategorySettings, so a section can nest sections to any depth.
     */
    data class CategorySettings(
        @SerializedName("frame_type") val frameType: FrameType? = null,
        @SerializedName("items_count") val itemsCount: Int? = null,
        val title: String? = null,
        val image: String? = null,
        val collapsible: Boolean? = null,
        val items: ArrayList<CategorySettings>? = null,
        val brands: ArrayList<CategorySettings>? = null,
        val link: Link? = null,
        val order: Int? = null
    ) {
        /** The layout's place in the list with its settings; null when no order is set. */
        fun getSelectedLayout(): Pair<Int, CategorySettings>? = order?.let { it to this }
    }

    /**
     * Only a label is read from the link.
     */
    data class Link(val label: String? = null)

    /**
     * opened and isSelected are not read from JSON; they start false and the screen can change
     * them.
     */
    data class CustomCategory(
        val id: Long? = null,
        val name: String? = null,
        val icon: String? = null,
        val image: String? = null,
        val type: Type? = null,
        val settings: CategorySettings? = null,
        @SerializedName("sub_categories") val subCategories: ArrayList<CustomCategory>? = null,
        var opened: Boolean = false,
        var isSelected: Boolean = false
    ) : JsonParcelable() {
        /**
         * Just returns settings; null when the category has none.
         */
        fun getDesignModel(): CategorySettings? = settings

        companion object {
            @JvmField
            val CREATOR = JsonParcelCreator(CustomCategory::class.java)
        }
    }

    /**
     * Nested CustomCategory has its own CREATOR, so each can be put into a Bundle on its own.
     */
    companion object {
        @JvmField
        val CREATOR = JsonParcelCreator(CustomCategoriesModel::class.java)
    }
}
