package options

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.ViewModelStoreOwner

/**
 * Supplies ViewModel creation extras from the lazily resolved owner, matching the store supplied
 * alongside it.
 */
class CreationExtrasProducer(

    private val owner: Lazy<ViewModelStoreOwner>,
    private val digits: Int
) : Function0<CreationExtras> {

    // Falls back to empty extras when the owner has no default factory.
    override fun invoke(): CreationExtras {
        val storeOwner = owner.value
        // A safe cast, so an owner without a default factory yields null here instead of throwing.
        val hasDefaultFactory = storeOwner as? HasDefaultViewModelProviderFactory
        return hasDefaultFactory?.defaultViewModelCreationExtras ?: CreationExtras.Empty

    }
}
