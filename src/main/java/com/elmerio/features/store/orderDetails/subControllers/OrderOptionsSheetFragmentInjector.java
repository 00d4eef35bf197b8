package com.elmerio.features.store.orderDetails.subControllers;

/** Injector entry for OrderOptionsSheetFragment; the fragment component implements it. */
public interface OrderOptionsSheetFragmentInjector {
}
