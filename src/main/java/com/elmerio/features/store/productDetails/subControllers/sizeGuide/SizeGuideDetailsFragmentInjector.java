package com.elmerio.features.store.productDetails.subControllers.sizeGuide;

/** Injector entry for SizeGuideDetailsFragment; the fragment component implements it. */
public interface SizeGuideDetailsFragmentInjector {
}
