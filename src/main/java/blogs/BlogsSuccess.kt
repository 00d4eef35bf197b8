package blogs

import android.os.Parcel
import android.os.Parcelable
import com.elmerio.models.CustomBlogsModel
import app.events.TypedParcelCreator
import app.actions.ParcelableBase

/**
 * Returned to indicate getting blogs event is successful.
 */
data class BlogsSuccess(val blogs: CustomBlogsModel) : ParcelableBase() {
  /**
   * Tag 26 identifies this creator among the event types; keep it unique.
   */
  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<BlogsSuccess> = TypedParcelCreator(26)
  }

  override fun describeContents() = 0

  override fun writeToParcel(out: Parcel, flags: Int) {
    // The model writes its own fields straight into this parcel, with no wrapper or type marker.
    blogs.writeToParcel(out, flags)
  }

  /*
   * @returns The string form of a `BlogsSuccess` instance.
   */
  override fun toString() = "GetBlogsSuccess(blogs=$blogs)"
}
