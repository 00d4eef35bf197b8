/*
 * A Parcelable action that carries a category bar position and the chosen StoreCategory. It is
 * read back through ResultCreator, which is built with a fixed number.
 */
package ti

import android.os.Parcel
import android.os.Parcelable
import com.elmerio.models.StoreCategory
import app.actions.ParcelableBase
import cart.state.ResultCreator

data class OnChangeCategoriesBar(
    val position: Int,
    val category: StoreCategory
) : ParcelableBase()
{
    override fun describeContents(): Int
    {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int)
    {
        // The position is written before the category, so the reading side must take them in the
        // same order.
        parcel.writeInt(position)
        category.writeToParcel(parcel, flags)
    }

    companion object
    {
        @JvmField
        val CREATOR: Parcelable.Creator<OnChangeCategoriesBar> = ResultCreator<OnChangeCategoriesBar>(14)
    }
}
