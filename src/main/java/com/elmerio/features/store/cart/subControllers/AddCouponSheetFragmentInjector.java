package com.elmerio.features.store.cart.subControllers;

/** Injector entry for AddCouponSheetFragment; the fragment component implements it. */
public interface AddCouponSheetFragmentInjector {
}
