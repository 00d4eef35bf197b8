/*
 * Models one product option with its values, plus what the customer entered: typed text in
 * inputField, picked values in inputValues, uploaded images in imagesUrl, and upload progress.
 * Only uploadProgress is transient, so the other picks survive parcelling and
 * ProductDetails.copySelectedOption.
 */
package com.elmerio.models

import com.google.gson.annotations.SerializedName

data class ProductOption(
    val id: Long? = null,
    val name: String? = null,
    val description: String? = null,
    val type: String? = null,
    @SerializedName("display_type") val displayType: String? = null,
    val required: Boolean? = null,
    @SerializedName("has_condition") val hasCondition: HasConditionEnum? = null,
    val values: ArrayList<OptionValue>? = null,
    var inputField: String = ""
) : JsonParcelable() {

    var inputValues: ArrayList<OptionValue>? = null
    var imagesUrl: ArrayList<ProductDetails.Image>? = null
    /**
     * Transient, so any Gson copy or parcel resets it to 0.
     */
    @Transient var uploadProgress: Int = 0

    /**
     * The JSON holds always or conditional; any other value reads as null.
     */
    enum class HasConditionEnum {
        @SerializedName("always") Always,
        @SerializedName("conditional") Conditional
    }

    /**
     * Maps the operators = and != from the JSON.
     */
    enum class ConditionType {
        @SerializedName("=") Equal,
        @SerializedName("!=") NotEqual
    }

    data class OptionValue(
        val id: Long? = null,
        val name: String? = null,
        @SerializedName("display_value") val displayValue: String? = null,
        @SerializedName("image") val imageURL: String? = null,
        val price: Price? = null,
        @SerializedName("is_out_of_stock") val isOutOfStock: Boolean = false,
        var isSelected: Boolean = false,
        val type: String? = null,
        val value: Any? = null
    ) : JsonParcelable() {

        /**
         * Compares type as a string, matching the spellings of FieldsType's map and color_picker
         * entries.
         */
        fun isMap(): Boolean = type == "map"

        fun isColor(): Boolean = type == "color_picker"

        /**
         * For image-only values: every other field keeps its default.
         */
        constructor(id: Long?, image: String?) : this(id = id, imageURL = image)

        companion object {
            @JvmField
            val CREATOR = JsonParcelCreator(OptionValue::class.java)
        }
    }

    companion object {
        @JvmField
        val CREATOR = JsonParcelCreator(ProductOption::class.java)
    }
}
