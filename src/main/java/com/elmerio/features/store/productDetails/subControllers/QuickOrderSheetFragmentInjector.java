package com.elmerio.features.store.productDetails.subControllers;

/** Injector entry for QuickOrderSheetFragment; the fragment component implements it. */
public interface QuickOrderSheetFragmentInjector {
}
