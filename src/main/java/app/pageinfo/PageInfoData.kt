/*
 * A parcelable result wrapping one loaded page, dispatched by the page view model when page data
 * arrives. Equality and hash code follow the page alone. writeToParcel delegates entirely to the
 * page, so the CREATOR built with ResultCreator(27) must read a page back in that same layout.
 */
package app.pageinfo

import android.os.Parcel
import android.os.Parcelable
import cart.state.ResultCreator
import com.elmerio.models.Page
import app.actions.ParcelableBase

data class PageInfoData(
    val page: Page
) : ParcelableBase() {

    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PageInfoData) return false
        if (page != other.page) return false
        return true
    }

    override fun hashCode(): Int {
        return page.hashCode()
    }

    override fun toString(): String {
        // Prints as GetPageInfoData rather than the class name.
        return "GetPageInfoData(page=$page)"
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        page.writeToParcel(out,flags)
    }


    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PageInfoData> = ResultCreator(27)
    }

}
