package com.elmerio.features.store.ratingDetails;

/** Injector entry for RatingDetailsFragment; the fragment component implements it. */
public interface RatingDetailsFragmentInjector {
}
