/*
 * Parcelable result of brand filtering. writeToParcel lays out the brand count, then each brand,
 * then a 0/1 flag followed by the selected brand's own fields when one is present. Reading is left
 * to TypedParcelCreator 28, which has to follow this same order.
 */
package filters

import android.os.Parcel
import android.os.Parcelable
import app.actions.ParcelableBase
import app.events.TypedParcelCreator
import com.elmerio.models.Brand

/** The brands left after filtering, with the selected one if any. */
data class FilteredBrands(val brandList: ArrayList<Parcelable?>, val selectedCategory: Brand?) : ParcelableBase() {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(brandList.size)
        for (brand in brandList) dest.writeParcelable(brand, flags)
        if (selectedCategory == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            selectedCategory.writeToParcel(dest, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FilteredBrands> = TypedParcelCreator(28)
    }
}
