package com.elmerio.features.store.cart.subControllers;

/** Injector entry for UploadImagesSheetFragment; the fragment component implements it. */
public interface UploadImagesSheetFragmentInjector {
}
