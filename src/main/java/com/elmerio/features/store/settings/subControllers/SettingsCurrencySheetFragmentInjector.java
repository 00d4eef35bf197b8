package com.elmerio.features.store.settings.subControllers;

/** Injector entry for SettingsCurrencySheetFragment; the fragment component implements it. */
public interface SettingsCurrencySheetFragmentInjector {
}
