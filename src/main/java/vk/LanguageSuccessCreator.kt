/*
 * Rebuilds OnGetLanguageSuccess from a parcel: a leading int of 0 gives a null language, and any
 * other value means a SchemaModel.Supported follows and is read.
 */
package vk

import android.os.Parcel
import android.os.Parcelable
import com.elmerio.models.appArchitecture.SchemaModel

class LanguageSuccessCreator : Parcelable.Creator<OnGetLanguageSuccess> {
    override fun createFromParcel(source: Parcel): OnGetLanguageSuccess = OnGetLanguageSuccess(
        if (source.readInt() == 0) null else SchemaModel.Supported.CREATOR.createFromParcel(source)
    )
    override fun newArray(size: Int): Array<OnGetLanguageSuccess?> = arrayOfNulls(size)
}
