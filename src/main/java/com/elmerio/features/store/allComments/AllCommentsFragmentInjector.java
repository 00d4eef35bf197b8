package com.elmerio.features.store.allComments;

/** Injector entry for AllCommentsFragment; the fragment component implements it. */
public interface AllCommentsFragmentInjector {
}
