package com.elmerio.features.store.notifyMe;

/** Injector entry for NotifyMeSheetFragment; the fragment component implements it. */
public interface NotifyMeSheetFragmentInjector {
}
