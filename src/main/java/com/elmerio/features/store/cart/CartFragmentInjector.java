package com.elmerio.features.store.cart;

/** Injector entry for CartFragment; the fragment component implements it. */
public interface CartFragmentInjector {
}
