package com.elmerio.features.ralbeZaFragment.forceUpdateMobileNumber;

/** Injector entry for ForceUpdateMobileNumberSheetFragment; the fragment component implements it. */
public interface ForceUpdateMobileNumberSheetFragmentInjector {
}
