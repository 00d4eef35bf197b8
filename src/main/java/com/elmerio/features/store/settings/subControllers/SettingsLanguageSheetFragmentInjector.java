package com.elmerio.features.store.settings.subControllers;

/** Injector entry for SettingsLanguageSheetFragment; the fragment component implements it. */
public interface SettingsLanguageSheetFragmentInjector {
}
