package com.elmerio.features.store.cart.subControllers;

/** Injector entry for SpecialOfferSheetFragment; the fragment component implements it. */
public interface SpecialOfferSheetFragmentInjector {
}
