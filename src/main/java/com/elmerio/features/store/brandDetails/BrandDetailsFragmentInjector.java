package com.elmerio.features.store.brandDetails;

/** Injector entry for BrandDetailsFragment; the fragment component implements it. */
public interface BrandDetailsFragmentInjector {
}
