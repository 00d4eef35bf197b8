/*
 * Makes a comment list parcelable as a count followed by each comment's own writeToParcel output
 * inline. The CREATOR is a ResultCreator, built with 29 and cast to this type.
 */
package productdetails

import android.os.Parcel
import android.os.Parcelable
import app.actions.ParcelableBase
import com.elmerio.models.Comment
import cart.state.ResultCreator

data class GetProductComments(
    val comments : ArrayList<Comment>
) : ParcelableBase() {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(comments.size)
        comments.forEach { it.writeToParcel(parcel, flags) }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR: Parcelable.Creator<GetProductComments> =
            ResultCreator<GetProductComments>(29) as Parcelable.Creator<GetProductComments>
    }
}
