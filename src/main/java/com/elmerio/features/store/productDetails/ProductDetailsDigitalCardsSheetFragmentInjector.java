package com.elmerio.features.store.productDetails;

/** Injector entry for ProductDetailsDigitalCardsSheetFragment; the fragment component implements it. */
public interface ProductDetailsDigitalCardsSheetFragmentInjector {
}
