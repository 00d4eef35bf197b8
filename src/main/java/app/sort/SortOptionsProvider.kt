/*
 * Function object that returns the sort options stored in the arguments of the sheet fragment. It
 * falls back to an empty list when there are no arguments or no options.
 */
package app.sort

import android.os.Build
import android.os.Parcelable
import com.elmerio.features.store.sortSheet.SortingSheetFragment

class SortOptionsProvider(private val fragment: SortingSheetFragment) : () -> Any? {
    override fun invoke(): Any? {
        return fragment.arguments?.let {
            // On API 33 and later the read goes through SortOptionsCompat. Older versions use the
            // untyped getter with the sort_options key.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                SortOptionsCompat.getSortOptions(it)
            } else {
                it.getParcelableArrayList<Parcelable>("sort_options")
            }
        } ?: ArrayList<Any?>()
    }
}
