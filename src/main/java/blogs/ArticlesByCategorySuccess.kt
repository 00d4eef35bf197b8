package blogs

import android.os.Parcel
import android.os.Parcelable
import androidx.paging.PagingData
import com.elmerio.models.BlogArticle
import app.events.TypedParcelCreator
import app.actions.ParcelableBase

/**
 * Returned to indicate getting blogs by category event is successful.
 */
data class ArticlesByCategorySuccess(val blogs: PagingData<BlogArticle>) : ParcelableBase() {
  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<ArticlesByCategorySuccess> = TypedParcelCreator(24)
  }

  override fun describeContents() = 0

  override fun writeToParcel(out: Parcel, flags: Int) {
    // writeValue stores the paging data as a generic value, so reading it back depends on its
    // runtime type.
    out.writeValue(blogs)
  }

  /*
   * @returns The string form of an `ArticlesByCategorySuccess` instance.
   */
  override fun toString() = "GetArticlesByCategorySuccess(blogs=$blogs)"
}
