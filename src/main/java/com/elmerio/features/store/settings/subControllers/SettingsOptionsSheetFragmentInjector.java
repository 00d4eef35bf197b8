package com.elmerio.features.store.settings.subControllers;

/** Injector entry for SettingsOptionsSheetFragment; the fragment component implements it. */
public interface SettingsOptionsSheetFragmentInjector {
}
