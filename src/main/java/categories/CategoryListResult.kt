/*
 * Writes the size first and then each category's own parcel form, so the reader behind
 * ResultCreator(11) must read a count and then that many categories.
 */
package categories

import android.os.Parcel
import android.os.Parcelable
import app.actions.ParcelableBase
import cart.state.ResultCreator
import com.elmerio.models.CustomCategoriesModel

/** A list of categories to show (ResultCreator kind 11). */
class CategoryListResult(val value: ArrayList<CustomCategoriesModel.CustomCategory>) : ParcelableBase() {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(value.size)
        value.forEach { it.writeToParcel(dest, flags) }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CategoryListResult> = ResultCreator(11)
    }
}
