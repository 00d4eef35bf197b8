package options

import androidx.lifecycle.ViewModelStore
import lazy.LazyValue

/**
 * Supplies the ViewModelStore of the owner held in a LazyValue, resolving it only when a store is
 * requested.
 */
class ViewModelStoreProducer(

    private val owner: LazyValue,
    private val digits: Int
) : Function0<ViewModelStore> {

    // Every variant reads the store of the lazily resolved owner.
    override fun invoke(): ViewModelStore {

        // All branches, including else, run the same lookup, so digits never changes the result
        // and any value is accepted.
        when (digits) {
            0 -> {
                // The owner is resolved on each call rather than at construction, so the producer
                // can be built before the owner is ready.
                return kotlin.jvm.internal.p_2.g(owner).viewModelStore
            }
            1 -> {
                return kotlin.jvm.internal.p_2.g(owner).viewModelStore
            }
            2 -> {
                return kotlin.jvm.internal.p_2.g(owner).viewModelStore
            }
            3 -> {
                return kotlin.jvm.internal.p_2.g(owner).viewModelStore
            }
            4 -> {
                return kotlin.jvm.internal.p_2.g(owner).viewModelStore
            }
            5 -> {
                return kotlin.jvm.internal.p_2.g(owner).viewModelStore
            }
            6 -> {
                return kotlin.jvm.internal.p_2.g(owner).viewModelStore
            }
            7 -> {
                return kotlin.jvm.internal.p_2.g(owner).viewModelStore
            }
            8 -> {
                return kotlin.jvm.internal.p_2.g(owner).viewModelStore
            }
            9 -> {
                return kotlin.jvm.internal.p_2.g(owner).viewModelStore
            }
            10 -> {
                return kotlin.jvm.internal.p_2.g(owner).viewModelStore
            }
            11 -> {
                return kotlin.jvm.internal.p_2.g(owner).viewModelStore
            }
            12 -> {
                return kotlin.jvm.internal.p_2.g(owner).viewModelStore
            }
            13 -> {
                return kotlin.jvm.internal.p_2.g(owner).viewModelStore
            }
            14 -> {
                return kotlin.jvm.internal.p_2.g(owner).viewModelStore
            }
            15 -> {
                return kotlin.jvm.internal.p_2.g(owner).viewModelStore
            }
            16 -> {
                return kotlin.jvm.internal.p_2.g(owner).viewModelStore
            }
            17 -> {
                return kotlin.jvm.internal.p_2.g(owner).viewModelStore
            }
            else -> {
                return kotlin.jvm.internal.p_2.g(owner).viewModelStore
            }
        }
    }
}
