package com.elmerio.features.store.productDetails.subControllers;

/** Injector entry for MoreProductDetailsSheetFragment; the fragment component implements it. */
public interface MoreProductDetailsSheetFragmentInjector {
}
