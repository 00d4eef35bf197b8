package com.elmerio.features.store.cart

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.os.Bundle
import android.view.LayoutInflater

import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding

import com.elmerio.bases.BaseFragment
import com.elmerio.bases.BaseViewModel
import com.elmerio.models.PaymentMethodModel

import dagger.hilt.android.flags.FragmentGetContextFix
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.internal.GeneratedComponentManager
import dagger.hilt.internal.Preconditions

import app.core.ActivityComponent
import app.core.AppComponent

import app.sync.SyncHolder

/**
 * Gives CartFragment its dependency injection. It wraps the fragment's context in a Hilt context
 * wrapper, builds the fragment component once under a lock, and copies dependencies into
 * CartFragment's fields when the fragment attaches. Layout inflation and the view model factory
 * are routed through the same component. Both onAttach overloads call ensureComponentManager
 * before inject, and inject runs only once per instance.
 */
abstract class Hilt_CartFragment<VB : ViewBinding, VM : BaseViewModel> : BaseFragment<VB, VM>(), GeneratedComponentManager<Any> {
    /**
     * Holds the wrapped context and is created once per instance; getContext returns this in place
     * of the raw context.
     */
    private var _componentManager: ContextWrapper? = null
    /**
     * Lets getContext keep returning the wrapper after the fragment has lost its host context.
     */
    private var _hasContext = false

    /**
     * Volatile, together with lock, so the double-checked creation in generatedComponent builds
     * only one manager across threads.
     */
    @Volatile
    private var componentManager: FragmentComponentManager? = null
    private val lock = Any()
    /**
     * Both onAttach overloads call inject; this flag makes every later call return at once.
     */
    private var _injected = false

    final override fun getContext(): Context? {
        // Before attach, with no fallback allowed, null is returned rather than an empty wrapper.
        return if (super.getContext() == null && !_hasContext) {
            null
        } else {
            ensureComponentManager()
            _componentManager
        }
    }

    fun ensureComponentManager() {
        if (_componentManager == null) {
            _componentManager = FragmentComponentManager.createContextWrapper(
                super.getContext(),
                this
            )
            // Set from the Hilt flag read on the host context, after the wrapper is built.
            _hasContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext())
        }
    }

    fun inject() {
        if (_injected) return
        _injected = true
        // The component must be a CartFragmentInjector and this instance a CartFragment, or the
        // casts throw.
        val injector = generatedComponent() as CartFragmentInjector
        val fragment: CartFragment = this as CartFragment
        val singleton = (injector as ActivityComponent).singletonComponent
        fragment.languageWords = AppComponent.provideLanguageWords(singleton)
        val context = singleton.contextModule.applicationContext
        Preconditions.checkNotNull(context)
        // Payment methods come from SyncHolder storage under the "payment_methods" key, not from
        // the component.
        fragment.paymentMethodsShared = SyncHolder(context, 7).loadList(PaymentMethodModel::class.java, "payment_methods")
        singleton.provideUserShared()
        // Throws if the component provides no app data.
        fragment.appData = AppComponent.provideAppData(singleton)!!
        fragment.currentCurrency = singleton.provideCurrentCurrency()
    }

    final override fun generatedComponent(): Any {
        if (componentManager == null) {
            synchronized(lock) {
                if (componentManager == null) {
                    componentManager = FragmentComponentManager(this)
                }
            }
        }
        return componentManager!!.generatedComponent()
    }

    final override fun onAttach(context: Context) {
        super.onAttach(context)
        ensureComponentManager()
        inject()
    }

    /**
     * The legacy overload fails if the fragment is attached again to a different activity than its
     * wrapper belongs to.
     */
    final override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        val _componentManager = _componentManager
        Preconditions.checkState(
            _componentManager == null || FragmentComponentManager.findActivity(_componentManager) === activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        )
        ensureComponentManager()
        inject()
    }

    final override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        val baseInflater = super.onGetLayoutInflater(savedInstanceState)
        // Views inflated through this inflater see the Hilt context wrapper, so they can reach the
        // fragment component.
        return baseInflater.cloneInContext(FragmentComponentManager.createContextWrapper(baseInflater, this))
    }

    /**
     * Wraps the default factory so view models such as CartViewModel receive their injected
     * constructor arguments.
     */
    final override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getFragmentFactory(this, super.defaultViewModelProviderFactory)
}
