package com.elmerio.features.ralbeZaFragment.paymentDisableDialog;

/** Injector entry for PaymentDisableSheetFragment; the fragment component implements it. */
public interface PaymentDisableSheetFragmentInjector {
}
