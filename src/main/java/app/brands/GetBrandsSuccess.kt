/*
 * Parcelable success state that holds a loaded brands list. It writes itself through
 * DrawableFactory's size-and-iterate helper, and the TypedParcelCreator in CREATOR reads it back.
 */
package app.brands

import android.os.Parcel
import app.actions.ParcelableBase
import app.events.TypedParcelCreator
import app.drawable.DrawableFactory
import com.elmerio.models.Brand

data class GetBrandsSuccess(val brands: ArrayList<Brand>) : ParcelableBase() {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Writes the list size first, then each brand
        for (brand in DrawableFactory.writeSizeAndIterate(brands, parcel)) {
            (brand as Brand).writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = TypedParcelCreator<GetBrandsSuccess>(29)
    }
}
