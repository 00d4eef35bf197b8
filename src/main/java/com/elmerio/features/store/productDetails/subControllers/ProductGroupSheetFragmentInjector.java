package com.elmerio.features.store.productDetails.subControllers;

/** Injector entry for ProductGroupSheetFragment; the fragment component implements it. */
public interface ProductGroupSheetFragmentInjector {
}
