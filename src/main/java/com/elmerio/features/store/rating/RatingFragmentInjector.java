package com.elmerio.features.store.rating;

/** Injector entry for RatingFragment; the fragment component implements it. */
public interface RatingFragmentInjector {
}
