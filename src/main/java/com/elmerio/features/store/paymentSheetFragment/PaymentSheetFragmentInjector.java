package com.elmerio.features.store.paymentSheetFragment;

/** Injector entry for PaymentSheetFragment; the fragment component implements it. */
public interface PaymentSheetFragmentInjector {
}
