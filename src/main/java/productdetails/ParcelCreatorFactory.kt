/*
 * Rebuilds the action Parcelables from a Parcel, with one creator instance per kind number.
 * Because one class serves every kind, each branch of createFromParcel must read fields in the
 * same order as the matching writeToParcel wrote them. newArray must cover the same kinds. Any
 * kind not listed throws IllegalArgumentException from both methods, and it only throws when the
 * creator is first used, not when it is built.
 */
package productdetails

import android.os.Parcel
import android.os.Parcelable
import app.gifting.OnGiftingImageSelected
import app.gifting.OnGiftingOrderSuccess
import app.options.UploadFileSuccess
import app.options.UploadImageOptionSuccess
import app.profile.GetUserProfileSuccess
import app.profile.PostUpdateProfileSuccess
import com.elmerio.models.OrderRating
import com.elmerio.models.ProductsCategory
import com.elmerio.models.StoreAbout
import com.elmerio.models.StoreCategory
import com.elmerio.models.User
import ratings.GetRatingsOrdersSuccess
import selriVik.OnProductsLoaded
import selriVik.OnUpdateCategory
import vk.GetStoreAboutSuccess
import vk.GetUserDataSuccess

/** Creator for the action Parcelables, chosen by [kind]; each reads what its writeToParcel wrote. */
@Suppress("UNCHECKED_CAST")
class ParcelCreatorFactory<T>(private val kind: Int) : Parcelable.Creator<T> {

    override fun createFromParcel(source: Parcel): T = when (kind) {
        7 -> OnGiftingImageSelected(source.readString())
        // Kind 7 accepts a null string. Kinds 8, 11 and 12 throw NullPointerException if a null
        // string was written.
        8 -> OnGiftingOrderSuccess(source.readString()!!)
        11 -> UploadFileSuccess(source.readString()!!)
        12 -> UploadImageOptionSuccess(source.readString()!!)
        13 -> OnProductsLoaded(ProductsCategory.CREATOR.createFromParcel(source))
        14 -> OnUpdateCategory(StoreCategory.CREATOR.createFromParcel(source))
        15 -> GetUserProfileSuccess(User.CREATOR.createFromParcel(source))
        16 -> PostUpdateProfileSuccess(User.CREATOR.createFromParcel(source))
        // List kinds read a count and then that many records, e.g. a count of 2 followed by two
        // OrderRating records.
        18 -> GetRatingsOrdersSuccess(readList(source) { OrderRating.CREATOR.createFromParcel(it) })
        22 -> GetStoreAboutSuccess(readList(source) { StoreAbout.CREATOR.createFromParcel(it) })
        23 -> GetUserDataSuccess(User.CREATOR.createFromParcel(source))
        else -> throw IllegalArgumentException("Unknown parcel kind $kind")
    } as T

    /**
     * Each kind builds an array of its own concrete class, so the array's runtime element type
     * matches the action. The cast to Array<T?> is unchecked.
     */
    override fun newArray(size: Int): Array<T?> = when (kind) {
        7 -> arrayOfNulls<OnGiftingImageSelected>(size)
        8 -> arrayOfNulls<OnGiftingOrderSuccess>(size)
        11 -> arrayOfNulls<UploadFileSuccess>(size)
        12 -> arrayOfNulls<UploadImageOptionSuccess>(size)
        13 -> arrayOfNulls<OnProductsLoaded>(size)
        14 -> arrayOfNulls<OnUpdateCategory>(size)
        15 -> arrayOfNulls<GetUserProfileSuccess>(size)
        16 -> arrayOfNulls<PostUpdateProfileSuccess>(size)
        18 -> arrayOfNulls<GetRatingsOrdersSuccess>(size)
        22 -> arrayOfNulls<GetStoreAboutSuccess>(size)
        23 -> arrayOfNulls<GetUserDataSuccess>(size)
        else -> throw IllegalArgumentException("Unknown parcel kind $kind")
    } as Array<T?>

    /** Reads a size, then that many items. */
    private fun <E> readList(source: Parcel, read: (Parcel) -> E): ArrayList<E> {
        // A negative count makes the ArrayList constructor throw IllegalArgumentException. A count
        // of 0 gives an empty list.
        val size = source.readInt()
        return ArrayList<E>(size).apply { repeat(size) { add(read(source)) } }
    }
}
