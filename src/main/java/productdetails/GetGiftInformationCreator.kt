package productdetails

import android.os.Parcel
import android.os.Parcelable
import com.elmerio.models.ImageModel
import com.elmerio.models.ProductDetails

/**
 * Rebuilds GetGiftInformation from a parcel by reading the same layout that writeToParcel writes.
 * For each list it reads a flag, where 0 means null; otherwise it reads a size and then that many
 * items through the item type's own CREATOR.
 */
class GetGiftInformationCreator : Parcelable.Creator<GetGiftInformation> {
    override fun createFromParcel(source: Parcel): GetGiftInformation {
        // The read order must match the write order exactly, images first, or every later value is
        // misread.
        val giftImagesList = if (source.readInt() == 0) {
            null
        } else {
            val size = source.readInt()
            ArrayList<ImageModel>(size).apply {
                // For example, flag 1 and size 2 read two ImageModel entries back to back.
                repeat(size) { add(ImageModel.CREATOR.createFromParcel(source)) }
            }
        }
        val giftTextsList = if (source.readInt() == 0) {
            null
        } else {
            val size = source.readInt()
            ArrayList<ProductDetails.GiftIText>(size).apply {
                repeat(size) { add(ProductDetails.GiftIText.CREATOR.createFromParcel(source)) }
            }
        }
        return GetGiftInformation(giftImagesList = giftImagesList, giftTextsList = giftTextsList)
    }

    override fun newArray(size: Int): Array<GetGiftInformation?> {
        return arrayOfNulls(size)
    }
}
