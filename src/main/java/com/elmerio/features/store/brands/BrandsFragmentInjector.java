package com.elmerio.features.store.brands;

/** Injector entry for BrandsFragment; the fragment component implements it. */
public interface BrandsFragmentInjector {
}
