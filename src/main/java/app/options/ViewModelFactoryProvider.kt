/*
 * Supplies a ViewModelProvider.Factory on demand, as a zero-argument function, for view models
 * scoped to a lazily resolved ViewModelStoreOwner. invoke delegates to resolveFactory, which reads
 * the Lazy owner, so the owner is resolved no earlier than the first factory request. Every
 * classId value, including values outside 0 to 17, takes the same path, so the id never changes
 * the result. The fragment is consulted only when the owner does not implement
 * HasDefaultViewModelProviderFactory.
 */
package app.options

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import kotlin.jvm.internal.Lambda
import androidx.lifecycle.ViewModelStoreOwner

/**
 * owner is held as a Lazy so that building this object does not resolve it. fragment is only the
 * fallback source of a factory. Lambda arity 0 matches the () -> Any signature.
 */
class ViewModelFactoryProvider(
    @JvmField val fragment: Fragment,
    @JvmField val owner: Lazy<ViewModelStoreOwner>,
    @JvmField val classId: Int
) : Lambda<Any>(0), () -> Any {

    // Prefers the owner's default factory and falls back to the fragment's own.
    fun resolveFactory(): ViewModelProvider.Factory = when (classId) {
        0 -> {
            // The safe cast yields null for an owner that implements only ViewModelStoreOwner,
            // which sends control to the fragment instead of throwing. An owner that is another
            // Fragment, for example, supplies its own default factory here.
            val factoryOwner = owner.value as? HasDefaultViewModelProviderFactory
            // Reading owner.value runs the Lazy's initializer if needed, and any exception it
            // throws propagates from here. The fallback path is rejected by the Fragment API with
            // IllegalStateException when the fragment is not attached.
            factoryOwner?.defaultViewModelProviderFactory ?: fragment.defaultViewModelProviderFactory
        }
        1 -> {
            val factoryOwner = owner.value as? HasDefaultViewModelProviderFactory
            factoryOwner?.defaultViewModelProviderFactory ?: fragment.defaultViewModelProviderFactory
        }
        2 -> {
            val factoryOwner = owner.value as? HasDefaultViewModelProviderFactory
            factoryOwner?.defaultViewModelProviderFactory ?: fragment.defaultViewModelProviderFactory
        }
        3 -> {
            val factoryOwner = owner.value as? HasDefaultViewModelProviderFactory
            factoryOwner?.defaultViewModelProviderFactory ?: fragment.defaultViewModelProviderFactory
        }
        4 -> {
            val factoryOwner = owner.value as? HasDefaultViewModelProviderFactory
            factoryOwner?.defaultViewModelProviderFactory ?: fragment.defaultViewModelProviderFactory
        }
        5 -> {
            val factoryOwner = owner.value as? HasDefaultViewModelProviderFactory
            factoryOwner?.defaultViewModelProviderFactory ?: fragment.defaultViewModelProviderFactory
        }
        6 -> {
            val factoryOwner = owner.value as? HasDefaultViewModelProviderFactory
            factoryOwner?.defaultViewModelProviderFactory ?: fragment.defaultViewModelProviderFactory
        }
        7 -> {
            val factoryOwner = owner.value as? HasDefaultViewModelProviderFactory
            factoryOwner?.defaultViewModelProviderFactory ?: fragment.defaultViewModelProviderFactory
        }
        8 -> {
            val factoryOwner = owner.value as? HasDefaultViewModelProviderFactory
            factoryOwner?.defaultViewModelProviderFactory ?: fragment.defaultViewModelProviderFactory
        }
        9 -> {
            val factoryOwner = owner.value as? HasDefaultViewModelProviderFactory
            factoryOwner?.defaultViewModelProviderFactory ?: fragment.defaultViewModelProviderFactory
        }
        10 -> {
            val factoryOwner = owner.value as? HasDefaultViewModelProviderFactory
            factoryOwner?.defaultViewModelProviderFactory ?: fragment.defaultViewModelProviderFactory
        }
        11 -> {
            val factoryOwner = owner.value as? HasDefaultViewModelProviderFactory
            factoryOwner?.defaultViewModelProviderFactory ?: fragment.defaultViewModelProviderFactory
        }
        12 -> {
            val factoryOwner = owner.value as? HasDefaultViewModelProviderFactory
            factoryOwner?.defaultViewModelProviderFactory ?: fragment.defaultViewModelProviderFactory
        }
        13 -> {
            val factoryOwner = owner.value as? HasDefaultViewModelProviderFactory
            factoryOwner?.defaultViewModelProviderFactory ?: fragment.defaultViewModelProviderFactory
        }
        14 -> {
            val factoryOwner = owner.value as? HasDefaultViewModelProviderFactory
            factoryOwner?.defaultViewModelProviderFactory ?: fragment.defaultViewModelProviderFactory
        }
        15 -> {
            val factoryOwner = owner.value as? HasDefaultViewModelProviderFactory
            factoryOwner?.defaultViewModelProviderFactory ?: fragment.defaultViewModelProviderFactory
        }
        16 -> {
            val factoryOwner = owner.value as? HasDefaultViewModelProviderFactory
            factoryOwner?.defaultViewModelProviderFactory ?: fragment.defaultViewModelProviderFactory
        }
        17 -> {
            val factoryOwner = owner.value as? HasDefaultViewModelProviderFactory
            factoryOwner?.defaultViewModelProviderFactory ?: fragment.defaultViewModelProviderFactory
        }
        else -> {
            val factoryOwner = owner.value as? HasDefaultViewModelProviderFactory
            factoryOwner?.defaultViewModelProviderFactory ?: fragment.defaultViewModelProviderFactory
        }
    }

    /**
     * The return type is Any, so callers that need a Factory must cast the result. Each call
     * computes the factory fresh through resolveFactory rather than storing it in this object.
     */
    override fun invoke(): Any = when (classId) {
        0 -> resolveFactory()
        1 -> resolveFactory()
        2 -> resolveFactory()
        3 -> resolveFactory()
        4 -> resolveFactory()
        5 -> resolveFactory()
        6 -> resolveFactory()
        7 -> resolveFactory()
        8 -> resolveFactory()
        9 -> resolveFactory()
        10 -> resolveFactory()
        11 -> resolveFactory()
        12 -> resolveFactory()
        13 -> resolveFactory()
        14 -> resolveFactory()
        15 -> resolveFactory()
        16 -> resolveFactory()
        17 -> resolveFactory()
        else -> resolveFactory()
    }
}
