package com.elmerio.features.store.productDetails;

/** Injector entry for ProductDetailsFragment; the fragment component implements it. */
public interface ProductDetailsFragmentInjector {
}
