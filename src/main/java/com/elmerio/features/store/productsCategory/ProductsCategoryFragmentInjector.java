package com.elmerio.features.store.productsCategory;

/** Injector entry for ProductsCategoryFragment; the fragment component implements it. */
public interface ProductsCategoryFragmentInjector {
}
