package com.elmerio.features.ralbeZaFragment;

/** Injector entry for RalbeZaFragment; the fragment component implements it. */
public interface RalbeZaFragmentInjector {
}
