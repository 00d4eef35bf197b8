package com.elmerio.features.store.categories;

/** Injector entry for CategoriesFragment; the fragment component implements it. */
public interface CategoriesFragmentInjector {
}
