/*
 * Holds the store settings as read from JSON. Every flag is nullable, so an absent key reads as
 * null rather than false. The exception is rating, which defaults to all features off.
 * QuickCheckout is the only part that can go into a Bundle; it is parcelled as one serialized
 * object, so everything it holds must stay Serializable.
 */
package com.elmerio.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/** Store settings from the schema: sign-in, maintenance, feedback, rating and quick checkout. */
data class AppSetting(
    val providers: ArrayList<String>? = null,
    val auth: Auth? = null,
    val guest: Guest? = null,
    val rating: Rating = Rating(),
    val maintenance: Maintenance? = null,
    @SerializedName("store_status") val storeStatus: MaintenanceType? = null,
    val availability: Boolean? = null,
    @SerializedName("quick_checkout") val quickCheckout: QuickCheckout? = null,
    @SerializedName("can_re_order") val canReOrder: Boolean? = null,
    @SerializedName("is_feedback_enabled") val isFeedbackEnabled: Boolean? = null,
    @SerializedName("is_feedback_reporting_enabled") val isFeedbackReportingEnabled: Boolean? = null,
    @SerializedName("is_page_feedback_enabled") val isPageFeedbackEnabled: Boolean? = null,
    @SerializedName("apply_coupon_on_cart") val applyCouponOnCart: Boolean? = null,
    @SerializedName("loyalty_program") val loyaltyProgram: Boolean? = null,
    @SerializedName("is_request_offer_price_enabled") val isRequestOfferPriceEnabled: Boolean? = null
) : Serializable {

    /**
     * Sign-in requirements; forced, emailRequired and mobileAllowed are each null when the key is
     * absent.
     */
    data class Auth(
        val forced: Boolean? = null,
        @SerializedName("email_required") val emailRequired: Boolean? = null,
        @SerializedName("mobile_allowed") val mobileAllowed: Boolean? = null
    ) : Serializable

    data class Guest(@SerializedName("can_add_feedback") val canAddFeedback: Boolean? = null) : Serializable

    /**
     * Each rating feature is off unless the JSON turns it on, so callers never need a null check
     * here.
     */
    data class Rating(
        @SerializedName("products_enabled") val productsEnabled: Boolean = false,
        @SerializedName("testimonials_enabled") val testimonialsEnabled: Boolean = false,
        @SerializedName("shipping_enabled") val shippingEnabled: Boolean = false
    ) : Serializable

    data class Maintenance(
        val title: String? = null,
        val message: String? = null
    ) : Serializable

    /**
     * Gson matches these constant names exactly, so a store_status value it can't match reads as
     * null.
     */
    enum class MaintenanceType { Active, Maintenance }

    /**
     * The JSON must spell these exactly as the constants do; any other value leaves color null.
     */
    enum class QuickCheckoutTheme { Gray, White }

    /** Quick-checkout texts and look; passed to the quick order sheet in its arguments. */
    data class QuickCheckout(
        val status: Boolean? = null,
        val data: Data? = null
    ) : Parcelable, Serializable {

        /**
         * emailRequired is a number here, unlike the Boolean of the same name in Auth.
         */
        data class Data(
            val title: String? = null,
            @SerializedName("sub_title") val subTitle: String? = null,
            @SerializedName("button_placeholder") val buttonPlaceholder: String? = null,
            @SerializedName("button_alert_placeholder") val buttonAlertPlaceholder: String? = null,
            @SerializedName("email_required") val emailRequired: Long? = null,
            val customize: Customize? = null
        ) : Serializable

        /**
         * Serializable because it travels inside the serialized QuickCheckout.
         */
        data class Customize(val color: QuickCheckoutTheme? = null) : Serializable

        /**
         * Zero means the parcel carries no file descriptors.
         */
        override fun describeContents(): Int = 0

        /**
         * The whole object, nested Data and Customize included, is written as one Java-serialized
         * value.
         */
        override fun writeToParcel(out: Parcel, flags: Int) = out.writeSerializable(this)

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<QuickCheckout> {
                // Reads back what writeToParcel wrote; a parcel holding any other serialized type
                // throws ClassCastException.
                override fun createFromParcel(parcel: Parcel) = parcel.readSerializable() as QuickCheckout
                override fun newArray(size: Int) = arrayOfNulls<QuickCheckout>(size)
            }
        }
    }
}
