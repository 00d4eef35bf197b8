package com.elmerio.models.appArchitecture

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/** Look of the shared components: slider indicator, product cells and product details. */
data class ComponentsStyle(
    @SerializedName("slider_indicator_type") val sliderIndicatorType: IndicatorType = IndicatorType.dotedAnimation,
    @SerializedName("product_cell") val productCellStyle: ProductCellStyle = ProductCellStyle(),
    @SerializedName("product_details") val productDetails: ProductDetails = ProductDetails()
) : Serializable {

    data class ProductCellStyle(
        @SerializedName("button_type") val buttonType: ProductCellButtonType? = null,
        @SerializedName("image_size") val imageSize: ProductCellImageSize? = null,
        @SerializedName("image_type") val imageType: ProductCellImageType? = null,
        @SerializedName("badge_type") val badgeType: ProductCellBadgeType? = null,
        @SerializedName("badge_placement") val badgePlacement: BadgePlacement? = null,
        @SerializedName("badge_title_color") val badgeTitleColor: String? = null,
        @SerializedName("badge_title_background_color") val badgeTitleBackgroundColor: String? = null
    ) : Serializable

    data class ProductDetails(
        val type: ProductDetailsType? = null,
        @SerializedName("image_size") val imageSize: ProductDetailsImageSize? = null,
        @SerializedName("show_promotional_title") val showPromotionalTitle: Boolean? = null,
        @SerializedName("show_sub_title") val showSubTitle: Boolean? = null,
        @SerializedName("show_tags") val showTags: Boolean? = null,
        @SerializedName("show_in_separate_window") val showInSeparateWindow: Boolean? = null
    ) : Serializable

    enum class IndicatorType { dotedAnimation, dots, line }

    enum class ProductCellButtonType { ButtonFullyDetailed, ButtonSeparated }

    enum class ProductCellImageSize { small, large }

    enum class ProductCellImageType { fit, full }

    enum class ProductCellBadgeType { Simple, Elliptic, Rounded, Ribbon, Icon, CornerRibbon }

    enum class BadgePlacement { Top, Bottom }

    enum class ProductDetailsType { DefaultDesign, NewDesign, DigitalCards }

    enum class ProductDetailsImageSize { small, large }
}
