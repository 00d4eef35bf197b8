package com.elmerio.features.store.productOptions;

/** Injector entry for ProductOptionSheetFragment; the fragment component implements it. */
public interface ProductOptionSheetFragmentInjector {
}
