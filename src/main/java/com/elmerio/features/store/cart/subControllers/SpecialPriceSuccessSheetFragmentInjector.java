package com.elmerio.features.store.cart.subControllers;

/** Injector entry for SpecialPriceSuccessSheetFragment; the fragment component implements it. */
public interface SpecialPriceSuccessSheetFragmentInjector {
}
