package com.elmerio.features.store.orderDetails.subControllers;

/** Injector entry for CancelOrderSheetFragment; the fragment component implements it. */
public interface CancelOrderSheetFragmentInjector {
}
