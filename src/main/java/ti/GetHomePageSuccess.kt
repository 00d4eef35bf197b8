/*
 * Carries the loaded home page components as a Parcelable result. Reading it back goes through the
 * shared ResultCreator, which is built with a fixed number.
 */
package ti

import android.os.Parcel
import android.os.Parcelable
import com.elmerio.models.HomePageModel
import app.actions.ParcelableBase
import app.drawable.DrawableFactory
import cart.state.ResultCreator

data class GetHomePageSuccess(
    val components: ArrayList<HomePageModel>
) : ParcelableBase()
{
    override fun describeContents(): Int
    {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int)
    {
        // Each item yielded by DrawableFactory.parcelIterator is cast to HomePageModel and written
        // with the same flags.
        DrawableFactory.parcelIterator(components, parcel).forEach {
            (it as HomePageModel).writeToParcel(parcel, flags)
        }
    }

    companion object
    {
        @JvmField
        val CREATOR: Parcelable.Creator<GetHomePageSuccess> = ResultCreator<GetHomePageSuccess>(13)
    }
}
