package com.elmerio.features.store.orders;

/** Injector entry for OrdersFragment; the fragment component implements it. */
public interface OrdersFragmentInjector {
}
