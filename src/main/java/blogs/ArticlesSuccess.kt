package blogs

import android.os.Parcel
import android.os.Parcelable
import androidx.paging.PagingData
import com.elmerio.models.BlogArticle
import app.events.TypedParcelCreator
import app.actions.ParcelableBase

/**
 * Returned to indicate getting blogs event is successful.
 */
data class ArticlesSuccess(val blogs: PagingData<BlogArticle>) : ParcelableBase() {
  /**
   * Tag 25 is this class's creator id and must not collide with 24 or 26.
   */
  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<ArticlesSuccess> = TypedParcelCreator(25)
  }

  override fun describeContents() = 0

  override fun writeToParcel(out: Parcel, flags: Int) {
    // The articles are written with writeValue, so the paging data's runtime type decides how it
    // is stored.
    out.writeValue(blogs)
  }

  /*
   * @returns The string form of an `ArticlesSuccess` instance.
   */
  override fun toString() = "GetArticlesSuccess(blogs=$blogs)"
}
