package com.elmerio.features.store.orderDetails;

/** Injector entry for OrderDetailsFragment; the fragment component implements it. */
public interface OrderDetailsFragmentInjector {
}
