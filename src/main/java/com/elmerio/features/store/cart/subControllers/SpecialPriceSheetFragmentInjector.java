package com.elmerio.features.store.cart.subControllers;

/** Injector entry for SpecialPriceSheetFragment; the fragment component implements it. */
public interface SpecialPriceSheetFragmentInjector {
}
