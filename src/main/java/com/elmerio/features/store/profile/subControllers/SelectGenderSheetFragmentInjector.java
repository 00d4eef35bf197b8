package com.elmerio.features.store.profile.subControllers;

/** Injector entry for SelectGenderSheetFragment; the fragment component implements it. */
public interface SelectGenderSheetFragmentInjector {
}
