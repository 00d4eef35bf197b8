package com.elmerio.features.store.productOptions.subControllers;

/** Injector entry for SelectOptionBottomSheetFragment; the fragment component implements it. */
public interface SelectOptionBottomSheetFragmentInjector {
}
