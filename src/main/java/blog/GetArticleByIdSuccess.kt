/*
 * Wraps an ArticleModel as a parcelable event. Parceling writes only the model's own fields, and
 * CREATOR is a TypedParcelCreator built with the number 22.
 */
package blog

import android.os.Parcel
import app.actions.ParcelableBase
import app.events.TypedParcelCreator
import com.elmerio.models.ArticleModel

data class GetArticleByIdSuccess(val blogs: ArticleModel) : ParcelableBase() {
    companion object {
        @JvmField
        val CREATOR = TypedParcelCreator<GetArticleByIdSuccess>(22)
    }
    override fun describeContents(): Int = 0
    override fun writeToParcel(dest: Parcel, flags: Int) = blogs.writeToParcel(dest, flags)
}
