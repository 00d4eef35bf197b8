package com.elmerio.features.store.homePage;

/** Injector entry for HomePageFragment; the fragment component implements it. */
public interface HomePageFragmentInjector {
}
