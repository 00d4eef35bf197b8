package com.elmerio.features.store.settings;

/** Injector entry for SettingsFragment; the fragment component implements it. */
public interface SettingsFragmentInjector {
}
