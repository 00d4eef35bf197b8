package com.elmerio.features.store.cart.subControllers;

/** Injector entry for WriteNoteSheetFragment; the fragment component implements it. */
public interface WriteNoteSheetFragmentInjector {
}
