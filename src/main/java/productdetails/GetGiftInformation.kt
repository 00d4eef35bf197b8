/*
 * Makes the two gift lists, images and texts, parcelable. Each list is written as a presence flag,
 * 1 or 0, followed only when the flag is 1 by its size and its items, images first and texts
 * second. GetGiftInformationCreator reads them back in exactly this order.
 */
package productdetails

import android.os.Parcel
import android.os.Parcelable
import app.actions.ParcelableBase
import com.elmerio.models.ImageModel
import com.elmerio.models.ProductDetails

data class GetGiftInformation(
   val giftImagesList: ArrayList<ImageModel>?,
   val giftTextsList: ArrayList<ProductDetails.GiftIText>?
) : ParcelableBase() {
   override fun writeToParcel(parcel: Parcel, flags: Int) {
      // A null list writes a single 0 with no size, while an empty list writes 1 and then 0.
      if (giftImagesList == null) {
         parcel.writeInt(0)
      } else {
         parcel.writeInt(1)
         parcel.writeInt(giftImagesList.size)
         giftImagesList.forEach {
            // Each item writes its own fields inline with no class header, so the reader has to
            // know the item type.
            it.writeToParcel(parcel, flags)
         }
      }

      if (giftTextsList == null) {
         parcel.writeInt(0)
      } else {
         parcel.writeInt(1)
         parcel.writeInt(giftTextsList.size)
         giftTextsList.forEach {
            it.writeToParcel(parcel, flags)
         }
      }
   }

   override fun describeContents(): Int {
      return 0
   }
   companion object {
      @JvmField
      val CREATOR: Parcelable.Creator<GetGiftInformation> = GetGiftInformationCreator()
   }
}
