package com.elmerio.features.store.blogs;

/** Injector entry for BlogsFragment; the fragment component implements it. */
public interface BlogsFragmentInjector {
}
