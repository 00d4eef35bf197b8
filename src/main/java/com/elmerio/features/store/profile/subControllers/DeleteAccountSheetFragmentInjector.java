package com.elmerio.features.store.profile.subControllers;

/** Injector entry for DeleteAccountSheetFragment; the fragment component implements it. */
public interface DeleteAccountSheetFragmentInjector {
}
