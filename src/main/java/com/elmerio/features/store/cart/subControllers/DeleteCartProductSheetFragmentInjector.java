package com.elmerio.features.store.cart.subControllers;

/** Injector entry for DeleteCartProductSheetFragment; the fragment component implements it. */
public interface DeleteCartProductSheetFragmentInjector {
}
