package com.elmerio.features.store.productDetails.subControllers.giftingSystem;

/** Injector entry for GiftingSystemSheetFragment; the fragment component implements it. */
public interface GiftingSystemSheetFragmentInjector {
}
