package com.elmerio.features.store.cart

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater

import androidx.lifecycle.c1_2

import bh.d_2

import c5.k_2

import cart.CartFragmentInjector

import com.elmerio.bases.BaseFragment
import com.elmerio.bases.BaseViewModel
import com.elmerio.models.PaymentMethodModel

import dagger.hilt.android.internal.managers.f_2
import dagger.hilt.android.internal.managers.h_2

import app.core.AppComponent
import di.SingletonComponentImpl

import lm.b_2

import qm.c0_2
import qm.g_2

import s5.a_2

import storage.ListLoader

abstract class Hilt_CartFragment<VB : a_2, VM : BaseViewModel> : BaseFragment<VB, VM>(), b_2 {
    private var _componentManager: h_2? = null
    private var _hasContext = false

    @Volatile
    private var componentManager: f_2? = null
    private val lock = Any()
    private var _injected = false

    final override fun getContext(): Context? {
        // Returns null until a base context exists or one was seen earlier; after that the wrapped
        // context from _componentManager is returned.
        return if (super.getContext() == null && !_hasContext) {
            null
        } else {
            ensureComponentManager()
            _componentManager
        }
    }

    fun ensureComponentManager() {
        // The wrapper is built once; _hasContext records whether the base context allowed it.
        if (_componentManager == null) {
            _componentManager = h_2(
                super.getContext(),
                this
            )
            _hasContext = g_2.v(super.getContext())
        }
    }

    fun inject() {
        // Injection runs at most once, even though both onAttach overloads call it.
        if (_injected) return
        _injected = true
        val injector = b() as CartFragmentInjector
        val fragment: CartFragment = this as CartFragment
        val singleton = (injector as AppComponent).singletonComponent
        fragment.languageWords = SingletonComponentImpl.provideLanguageWords(singleton)
        val context = singleton.contextModule.a
        d_2.p(context)
        // Payment methods are loaded from the "payment_methods" list at injection time.
        fragment.paymentMethods = ListLoader(context, 7).loadList(PaymentMethodModel::class.java, "payment_methods")
        singleton.provideUserShared()
        fragment.appData = SingletonComponentImpl.provideAppData(singleton)
        fragment.currentCurrency = singleton.provideCurrentCurrency()
    }

    final override fun b(): Any {
        // Double-checked locking: the volatile field lets the fast path skip the lock, and the
        // second check inside stops two threads from each building a manager.
        if (componentManager == null) {
            synchronized(lock) {
                if (componentManager == null) {
                    componentManager = f_2(this)
                }
            }
        }
        return componentManager!!.b()
    }

    final override fun onAttach(context: Context) {
        super.onAttach(context)
        ensureComponentManager()
        inject()
    }

    final override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        val _componentManager = _componentManager
        // Attaching again with a different Activity than the existing wrapper holds fails this
        // check.
        k_2.D(
            _componentManager == null || f_2.c(_componentManager) === activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        )
        ensureComponentManager()
        inject()
    }

    final override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        val baseInflater = super.onGetLayoutInflater(savedInstanceState)
        // The inflater is cloned onto the wrapped context so inflated views see the same
        // component.
        return baseInflater.cloneInContext(h_2(baseInflater, this))
    }

    final override fun getDefaultViewModelProviderFactory(): c1_2 {
        // The default factory is wrapped so view models are created through the injected factory.
        return c0_2.w(this, super.getDefaultViewModelProviderFactory())
    }
}
