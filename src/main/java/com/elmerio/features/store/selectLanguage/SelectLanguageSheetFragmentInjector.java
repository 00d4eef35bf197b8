package com.elmerio.features.store.selectLanguage;

/** Injector entry for SelectLanguageSheetFragment; the fragment component implements it. */
public interface SelectLanguageSheetFragmentInjector {
}
