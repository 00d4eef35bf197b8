/*
 * Parsed by Gson and parcelled as JSON. Besides the server fields it holds what the customer
 * picked. The transient fields are set only by code and Gson skips them, so a parcelled or parsed
 * copy comes back with them at their initial values. copySelectedOption rebuilds an option list
 * through a JSON round trip, giving new lists and values. In that copy each option's transient
 * uploadProgress returns to 0, while inputField, inputValues and imagesUrl carry over. A null list
 * gives an empty one. The hide helpers map missing or zero counts to hidden views.
 */
package com.elmerio.models

import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import com.google.gson.reflect.TypeToken

/** A product with everything its details page, options and cart line need. */
data class ProductDetails(
    val id: Long = 0,
    @SerializedName("product_id") val productId: Long? = null,
    val name: String? = null,
    val type: String? = null,
    val sku: String? = null,
    val url: String? = null,
    val description: String? = null,
    val images: ArrayList<Image>? = null,
    val price: Price? = null,
    /** A cart line's price for its quantity. */
    val total: Price? = null,
    @SerializedName("regular_price") val regularPrice: Price? = null,
    @SerializedName("sale_price") val salePrice: Price? = null,
    @SerializedName("has_special_price") val hasSpecialPrice: Boolean? = null,
    @SerializedName("included_tax") val includedTax: Boolean? = null,
    val promotion: Promotion? = null,
    val brand: Brand? = null,
    val tags: ArrayList<Tag>? = null,
    val rating: Rating? = null,
    val favorite: Product.Favorite? = null,
    val calories: Double? = null,
    var quantity: Int? = null,
    @SerializedName("available_quantity") val availableQuantity: Int? = null,
    @SerializedName("sold_quantity") val soldQuantity: Int? = null,
    @SerializedName("max_items_per_user") val maxItemsPerUser: Int? = null,
    @SerializedName("hide_quantity") val hideQuantity: Boolean? = null,
    @SerializedName("weight_label") val weightLabel: String? = null,
    @SerializedName("has_size_guide") val hasSizeGuide: Boolean? = null,
    val options: ArrayList<ProductOption>? = null,
    @SerializedName("selected_options") val selectedOptions: ArrayList<ProductOption>? = null,
    @SerializedName("uploaded_files") val uploadedFiles: ArrayList<ImageModel>? = null,
    val notes: String? = null,
    var comments: ArrayList<Comment>? = null,
    @SerializedName("consisted_products") val consistedProducts: ArrayList<Product>? = null,
    @SerializedName("services_blocks") val servicesBlocks: ServicesBlocks? = null,
    val features: Features? = null,
    @SerializedName("is_available") val isAvailableForProductDetails: Boolean? = null
) : JsonParcelable() {

    /**
     * Quantity and option values the user picked on the details page; not sent by the server. The
     * quantity travels with the product to its options sheet.
     */
    var selectedProductQuantity: Int = 1
    // Gson neither reads nor writes this field, so it starts empty after parsing or unparcelling
    // and is filled only by code.
    @Transient var cachedSelectedOptions: ArrayList<ProductOption.OptionValue> = arrayListOf()
    /** Stock of the chosen option combination, when the store gives one; null: the product's own. */
    @Transient var customizedSkuQuantity: Int? = null
    // These three lists are transient like cachedSelectedOptions, so each is null after parsing or
    // unparcelling until code assigns it.
    @Transient var sizeGuidesList: ArrayList<SizeGuides>? = null
    @Transient var giftTextsList: ArrayList<GiftIText>? = null
    @Transient var giftImagesList: ArrayList<ImageModel>? = null

    // Follows the same rule as Product's: a null or 0 count hides.
    fun hideRatingContainer(): Boolean = (rating?.count ?: 0) < 1

    fun hideSoldQuantityView(): Boolean = (soldQuantity ?: 0) < 1

    // Unlike Product's, this also hides when hideQuantity is true, even with a known quantity. A
    // quantity of 0 with hideQuantity false still shows.
    fun hideRemainingQuantity(): Boolean = hideQuantity == true || quantity == null

    /** A deep copy of [options], so edits in an options sheet don't touch this product. */
    fun copySelectedOption(options: ArrayList<ProductOption>?): ArrayList<ProductOption> =
        if (options == null) arrayListOf()
        else Gson().fromJson(Gson().toJson(options), object : TypeToken<ArrayList<ProductOption>>() {}.type)

    // The JSON uses image, video and image_3d; any other type reads as null.
    enum class ImageType {
        @SerializedName("image") Image,
        @SerializedName("video") Video,
        @SerializedName("image_3d") Image3D
    }

    // type defaults to Image when the JSON has no type key; an explicit null or an unknown value
    // still gives null.
    data class Image(
        val id: Long? = null,
        val url: String? = null,
        val type: ImageType? = ImageType.Image,
        val thumbnail: String? = null,
        @SerializedName("video_url") val videoUrl: String? = null,
        @SerializedName("three_d_image_url") val threeDImage_url: String? = null
    )

    data class Promotion(
        val title: String? = null,
        @SerializedName("sub_title") val subTitle: String? = null
    )

    // Holds the average rate and the count; the hide helpers look only at count.
    data class Rating(
        val rate: Float? = null,
        val count: Int? = null
    )

    // Per-product switches: quick buy, buy as gift, and which channels offer a back-in-stock
    // notice.
    data class Features(
        @SerializedName("quick_buy") val quickBuy: Boolean? = null,
        @SerializedName("buy_as_gift") val buyAsGift: Boolean? = null,
        @SerializedName("availability_notify") val availabilityNotify: Product.AvailabilityNotify? = null
    )

    // Holds only installment entries, and each one can be parcelled on its own.
    data class ServicesBlocks(
        val installments: ArrayList<Installment>? = null
    ) {
        data class Installment(
            val name: String? = null,
            val title: String? = null,
            val description: String? = null,
            val logo: String? = null,
            val url: String? = null,
            val details: String? = null
        ) : JsonParcelable() {
            companion object {
                @JvmField
                val CREATOR = JsonParcelCreator(Installment::class.java)
            }
        }
    }

    // The element type of sizeGuidesList. It has its own CREATOR, so a single guide can be
    // parcelled.
    data class SizeGuides(
        val id: Long? = null,
        val name: String? = null,
        val description: String? = null
    ) : JsonParcelable() {
        companion object {
            @JvmField
            val CREATOR = JsonParcelCreator(SizeGuides::class.java)
        }
    }

    // The element type of giftTextsList and of GiftModel.giftTexts.
    data class GiftIText(
        val id: Long? = null,
        val text: String? = null
    ) : JsonParcelable() {
        companion object {
            @JvmField
            val CREATOR = JsonParcelCreator(GiftIText::class.java)
        }
    }

    // @JvmField makes CREATOR the static field Android looks up for Parcelable classes.
    companion object {
        @JvmField
        val CREATOR = JsonParcelCreator(ProductDetails::class.java)
    }
}
