package com.elmerio.features.store.categories.subControllers;

/** Injector entry for CustomDesignCategoriesFragment; the fragment component implements it. */
public interface CustomDesignCategoriesFragmentInjector {
}
