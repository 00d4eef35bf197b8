package com.elmerio.features.store.blogsByTag;

/** Injector entry for BlogsByTagFragment; the fragment component implements it. */
public interface BlogsByTagFragmentInjector {
}
