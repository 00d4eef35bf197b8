/*
 * Reads an id from the sheet fragment's arguments on each call. Type 0 reads option_id and any
 * other type reads product_id; a missing arguments bundle gives 0.
 */
package notifyme

import com.elmerio.features.store.notifyMe.NotifyMeSheetFragment

class ArgumentIdProvider(private val fragment: NotifyMeSheetFragment, private val type: Int) :
    Function0<Long> {
    override fun invoke(): Long {
        return when (type) {
            0 -> {
                fragment.arguments?.getLong("option_id")
            }
            else -> {
                fragment.arguments?.getLong("product_id")
            }
        } ?: 0L
    }
}
