/*
 * A parcelable result holding the loaded comments, dispatched by the page view model when a
 * comment list arrives. Equality and hash code depend only on the list. The CREATOR built with
 * ResultCreator(26) has to read back what writeToParcel writes.
 */
package app.pageinfo

import android.os.Parcel
import android.os.Parcelable
import cart.state.ResultCreator
import com.elmerio.models.Comment
import app.drawable.DrawableFactory
import app.actions.ParcelableBase

data class CommentsLoaded(
    val comments:ArrayList<Comment>
) : ParcelableBase() {

    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CommentsLoaded) return false
        if (comments != other.comments) return false
        return true
    }

    override fun hashCode(): Int {
        return comments.hashCode()
    }

    override fun toString(): String {
        // The printed label is GetCommentsSuccess rather than the class name.
        return "GetCommentsSuccess(comments=$comments)"
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // Gets an iterator over the list from DrawableFactory.parcelIterator, given both the list
        // and the parcel. Each comment then writes itself in list order.
        val iterator = DrawableFactory.parcelIterator(comments, out)
        while (iterator.hasNext()) {
            (iterator.next() as Comment).writeToParcel(out, flags)
        }
    }


    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CommentsLoaded> = ResultCreator(26)
    }

}
