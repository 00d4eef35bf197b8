package com.elmerio.features.store.selectCurrency;

/** Injector entry for SelectCurrencySheetFragment; the fragment component implements it. */
public interface SelectCurrencySheetFragmentInjector {
}
