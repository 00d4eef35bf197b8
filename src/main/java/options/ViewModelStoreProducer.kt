/*
 * Supplies a ViewModelStore on demand from a Lazy owner, so the owner is not resolved when the
 * producer is built, only when invoke first runs. The digits value selects a branch, but each
 * branch, including the fallback, returns the same owner's viewModelStore.
 */
package options

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreProducer(

    private val owner: Lazy<ViewModelStoreOwner>,
    private val digits: Int
) : Function0<ViewModelStore> {

    // Every variant reads the store of the lazily resolved owner.
    override fun invoke(): ViewModelStore {

        // Worked case: digits 3 takes its own branch and digits 42 falls to else, yet both return
        // owner.value.viewModelStore, so the result never depends on digits.
        when (digits) {
            0 -> {
                // owner.value runs the Lazy initializer on the first call and reuses that owner
                // later; an exception from the initializer propagates out of invoke.
                return owner.value.viewModelStore
            }
            1 -> {
                return owner.value.viewModelStore
            }
            2 -> {
                return owner.value.viewModelStore
            }
            3 -> {
                return owner.value.viewModelStore
            }
            4 -> {
                return owner.value.viewModelStore
            }
            5 -> {
                return owner.value.viewModelStore
            }
            6 -> {
                return owner.value.viewModelStore
            }
            7 -> {
                return owner.value.viewModelStore
            }
            8 -> {
                return owner.value.viewModelStore
            }
            9 -> {
                return owner.value.viewModelStore
            }
            10 -> {
                return owner.value.viewModelStore
            }
            11 -> {
                return owner.value.viewModelStore
            }
            12 -> {
                return owner.value.viewModelStore
            }
            13 -> {
                return owner.value.viewModelStore
            }
            14 -> {
                return owner.value.viewModelStore
            }
            15 -> {
                return owner.value.viewModelStore
            }
            16 -> {
                return owner.value.viewModelStore
            }
            17 -> {
                return owner.value.viewModelStore
            }
            else -> {
                // Negative values and values above 17 end here with the same store.
                return owner.value.viewModelStore
            }
        }
    }
}
