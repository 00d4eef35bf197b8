/*
 * Carries a CustomCategoriesModel across a Parcel, with the model writing itself and ResultCreator
 * supplying CREATOR.
 */
package categories

import android.os.Parcel
import android.os.Parcelable
import app.actions.ParcelableBase
import cart.state.ResultCreator
import com.elmerio.models.CustomCategoriesModel

/** The custom categories page and its design (ResultCreator kind 10). */
class CustomCategoriesResult(val value: CustomCategoriesModel) : ParcelableBase() {
    /**
     * Nothing else is written, so the parcel holds exactly the model's own fields.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        value.writeToParcel(dest, flags)
    }

    companion object {
        @JvmField
        val CREATOR = ResultCreator<CustomCategoriesResult>(10) as Parcelable.Creator<CustomCategoriesResult>
    }
}
