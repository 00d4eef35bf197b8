/*
 * Parcelable event that holds the cart data after a coupon is applied.
 */
package coupon

import android.os.Parcel
import android.os.Parcelable
import app.actions.ParcelableBase
import app.events.TypedParcelCreator

/** A coupon was applied; [data] is the updated cart data. */
data class CouponApplied(val data: Any?) : ParcelableBase() {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // writeValue accepts only types that Parcel can write; any other value throws a
        // RuntimeException.
        dest.writeValue(data)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CouponApplied> = TypedParcelCreator(27)
    }
}
