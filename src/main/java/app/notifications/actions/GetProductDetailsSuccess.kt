/*
 * Carries one ProductDetails result as a parcelable action, built by NotificationsViewModelLambda
 * when a product's details response has data.
 */
package app.notifications.actions

import android.os.Parcel
import android.os.Parcelable
import app.actions.ParcelableBase
import cart.state.ResultCreator
import com.elmerio.models.ProductDetails

data class GetProductDetailsSuccess(val productDetails: ProductDetails) : ParcelableBase() {

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        // Serialization is handed entirely to ProductDetails, so the action adds no fields of its
        // own to the parcel.
        productDetails.writeToParcel(out, flags)
    }

    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR = ResultCreator<GetProductDetailsSuccess>(18) as Parcelable.Creator<GetProductDetailsSuccess>
    }
}
