/*
 * Parcelable event for a quick add-to-cart of one product, with a quick-buy flag. It writes the id
 * as a long and the flag as 1 or 0, read back by TypedParcelCreator code 5.
 */
package app.events

import android.os.Parcel
import android.os.Parcelable
import app.actions.ParcelableBase

data class PostQuickAddToCart(val productId: Long, val isQuickBuy: Boolean) : ParcelableBase() {

    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR: Parcelable.Creator<PostQuickAddToCart> =
            TypedParcelCreator<PostQuickAddToCart>(5) as Parcelable.Creator<PostQuickAddToCart>
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(productId)
        dest.writeInt(if (isQuickBuy) 1 else 0)
    }
}
