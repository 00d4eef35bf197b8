package com.elmerio.models

import com.google.gson.annotations.SerializedName

/** The categories page as the store designs it: sections of custom categories. */
data class CustomCategoriesModel(
    val design: CategoriesDesign? = null,
    @SerializedName("sub_categories") val subCategories: ArrayList<CustomCategory>? = null
) : JsonParcelable() {

    enum class Type { Grid, FixedBanner, TextAndPicture, FamousBrands }

    enum class FrameType { round, rounded, sharp, ROUNDED_CORNERS }

    enum class SideMenuDesign { Name, Image, NameImage, NameIcon }

    data class CategoriesDesign(
        @SerializedName("side_menu_design") val sideMenuDesign: SideMenuDesign? = null,
        @SerializedName("frame_type") val frameType: FrameType? = null
    )

    data class CategorySettings(
        @SerializedName("frame_type") val frameType: FrameType? = null,
        @SerializedName("items_count") val itemsCount: Int? = null
    )

    data class CustomCategory(
        val id: Long? = null,
        val name: String? = null,
        val icon: String? = null,
        val image: String? = null,
        val type: Type? = null,
        val settings: CategorySettings? = null,
        @SerializedName("sub_categories") val subCategories: ArrayList<CustomCategory>? = null
    )

    companion object {
        @JvmField
        val CREATOR = JsonParcelCreator(CustomCategoriesModel::class.java)
    }
}
