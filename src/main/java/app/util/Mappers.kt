/*
 * One callable class whose id selects a fixed function; the companion constants are named shared
 * instances of it.
 */
package app.util

import com.elmerio.models.Currency
import java.util.zip.ZipEntry

// Function objects shared by several call sites; [id] selects the behaviour.
class Mappers(val id: Int) : (Any?) -> Any? {

    override fun invoke(o: Any?): Any? = when (id) {
        // Unchecked cast: any input other than a ZipEntry throws ClassCastException.
        0 -> !(o as ZipEntry).isDirectory
        // These ids ignore the input and return Unit.
        10, 11, 12, 13 -> Unit
        14 -> (o as Currency).status == "disabled"
        15 -> Unit
        20 -> o
        // Id 21 and any unlisted id return null.
        21 -> null
        else -> null
    }

    companion object {
        @JvmField val NOT_DIRECTORY = Mappers(0)
        @JvmField val IGNORE_JSON = Mappers(10)
        @JvmField val VIEW_NO_OP = Mappers(11)
        @JvmField val LIST_NO_OP = Mappers(12)
        @JvmField val BOOLEAN_NO_OP = Mappers(13)
        @JvmField val CURRENCY_DISABLED = Mappers(14)
        @JvmField val OTHER_VIEW_NO_OP = Mappers(15)
        @JvmField val IDENTITY = Mappers(20)
    }
}
