package com.elmerio.features.store.allComments.subControllers;

/** Injector entry for AllCommentsSheetFragment; the fragment component implements it. */
public interface AllCommentsSheetFragmentInjector {
}
