/*
 * Models one home-page section as JSON sends it: a component type, display settings, and whichever
 * content list that type fills (photos, products, testimonials, store features, blogs or the
 * special offer). Gson reads the design enums through Settings and Design. None of them carries
 * @SerializedName, so each entry's name, as written, is the exact JSON string. The whole section
 * parcels as one Gson JSON string, so the nested classes need not be Parcelable.
 */
package com.elmerio.models

import com.google.gson.annotations.SerializedName

/** One section of the home page; [type] says which. */
data class HomePageModel(
    val id: Long? = null,
    val type: ComponentType? = null,
    val title: String? = null,
    val settings: Settings? = null,
    val photos: ArrayList<PhotoItem>? = null,
    val products: ArrayList<Product>? = null,
    val testimonials: ArrayList<Testimonial>? = null,
    @SerializedName("store_features") val storeFeatures: ArrayList<StoreFeatures>? = null,
    val blogs: ArrayList<BlogArticle>? = null,
    @SerializedName("special_offer") val specialOffer: SpecialOffer? = null
) : JsonParcelable() {

    /**
     * With Gson, an unrecognised type string reads as null, so a section of a kind not listed here
     * arrives with type null.
     */
    enum class ComponentType {
        Promotion, FixedBanner, PhotosSlider, SquarePhotos, FixedProducts, StoreFeatures, Testimonial,
        ProductsSlider, OrderedProducts, SpecialOfferCounter, Blogs
    }

    /** The product list a section's "display all" opens (its showAllType). */
    enum class ShowAllTypes { latest_products, most_sales }

    enum class TestimonialDesign { simple, design_1, design_2 }

    enum class StoreFeatureDesign { wide, small_icon, center }

    enum class ImageDimensionDesign { horizontal, vertical, medium, large }

    enum class FixedBannerDesign { Edgy }

    /**
     * The JSON must contain double_ exactly, trailing underscore included.
     */
    enum class CountSquareImagesDesign { style_1, style_2, style_3, style_4, double_ }

    enum class SquareImagesDesign { title_none, title_up, title_down, circle }

    enum class PhotosSliderDesign { wide, small, sides }

    /**
     * Every parameter has a default, so Gson builds this through the no-argument constructor. A
     * missing key therefore leaves categoryId at 0 and type at an empty string.
     */
    data class Settings(
        @SerializedName("show_all") val showAll: ShowAllTypes? = null,
        @SerializedName("testimonial_design") val testimonialDesign: TestimonialDesign? = null,
        @SerializedName("store_feature_design") val storeFeatureDesign: StoreFeatureDesign? = null,
        @SerializedName("image_dimension") val imageDimensionDesign: ImageDimensionDesign? = null,
        @SerializedName("fixed_banner_design") val fixedBannerDesign: FixedBannerDesign? = null,
        @SerializedName("count_square_images_design") val countSquareImagesDesign: CountSquareImagesDesign? = null,
        @SerializedName("square_images_design") val squareImagesDesign: SquareImagesDesign? = null,
        @SerializedName("photos_slider_design") val photosSliderDesign: PhotosSliderDesign? = null,
        @SerializedName("category_id") val categoryId: Int = 0,
        val type: String = "",
        val title: String? = null,
        val image: String? = null,
        val link: Link? = null,
        val design: Design? = null
    )

    /**
     * Carries the same image-dimension and banner enums as Settings, read from a nested design
     * object. The banner choice sits under banner_design rather than fixed_banner_design.
     */
    data class Design(
        @SerializedName("image_dimension") val imageDimension: ImageDimensionDesign? = null,
        @SerializedName("banner_design") val bannerDesign: FixedBannerDesign? = null
    )

    /** Where a tapped banner or image leads: [type] product, category, brand, page, blogs or url, [value] its id or address. */
    data class Link(
        val type: String? = null,
        val value: String? = null,
        val label: String? = null
    )

    data class PhotoItem(
        val id: Long? = null,
        val title: String? = null,
        val image: String? = null,
        val url: String? = null,
        val type: String? = null,
        val link: Link? = null
    )

    data class Testimonial(
        val message: String? = null,
        val customer: Customer? = null,
        val rating: Int? = null
    )

    data class Customer(val name: String? = null, val city: String? = null, val avatar: String? = null)

    /**
     * The JSON keys title and description land in mainTitle and subTitle.
     */
    data class StoreFeatures(
        @SerializedName("title") val mainTitle: String? = null,
        @SerializedName("description") val subTitle: String? = null,
        val icon: String? = null
    )

    companion object {
        @JvmField
        val CREATOR = JsonParcelCreator(HomePageModel::class.java)
    }
}
