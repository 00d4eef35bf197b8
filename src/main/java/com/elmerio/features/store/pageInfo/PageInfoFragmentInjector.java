package com.elmerio.features.store.pageInfo;

/** Injector entry for PageInfoFragment; the fragment component implements it. */
public interface PageInfoFragmentInjector {
}
