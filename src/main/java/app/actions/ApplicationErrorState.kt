/*
 * Carries an ApplicationError through a Parcel by Java serialization, which relies on the error
 * type being Serializable.
 */
package app.actions

import android.os.Parcel
import android.os.Parcelable
import com.elmerio.domain.responseHandler.ApplicationError

/** A failed request, handed to the activity to show or act on. */
data class ApplicationErrorState(val error: ApplicationError?) : AdsAction() {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeSerializable(error)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ApplicationErrorState> {
            // readSerializable without a class argument is deprecated on newer Android, hence the
            // suppression; a null written comes back as null through the nullable cast.
            @Suppress("DEPRECATION")
            override fun createFromParcel(source: Parcel) =
                ApplicationErrorState(source.readSerializable() as ApplicationError?)
            override fun newArray(size: Int) = arrayOfNulls<ApplicationErrorState>(size)
        }
    }
}
