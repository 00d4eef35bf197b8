/*
 * Reads Parcelable values from a Bundle through the class-checked getters of API 33; each returns
 * null when its key is absent.
 */
package compat

import android.os.Bundle
import android.os.Parcelable
import androidx.annotation.RequiresApi
import com.elmerio.models.Currency

/** Typed Bundle reads of API 33 and above. */
@RequiresApi(33)
object BundleReader {
    fun getCurrencyList(bundle: Bundle): ArrayList<Currency>? =
        bundle.getParcelableArrayList("currency_list", Currency::class.java)

    fun getChildAction(bundle: Bundle): Parcelable? =
        bundle.getParcelable("child_cation", Parcelable::class.java)
}
