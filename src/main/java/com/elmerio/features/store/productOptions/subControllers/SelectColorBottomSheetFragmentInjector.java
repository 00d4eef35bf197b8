package com.elmerio.features.store.productOptions.subControllers;

/** Injector entry for SelectColorBottomSheetFragment; the fragment component implements it. */
public interface SelectColorBottomSheetFragmentInjector {
}
