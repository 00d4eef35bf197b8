package com.elmerio.features.store.allComments.subControllers;

/** Injector entry for ReportCommentSheetFragment; the fragment component implements it. */
public interface ReportCommentSheetFragmentInjector {
}
