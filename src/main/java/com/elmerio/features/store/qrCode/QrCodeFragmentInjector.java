package com.elmerio.features.store.qrCode;

/** Injector entry for QrCodeFragment; the fragment component implements it. */
public interface QrCodeFragmentInjector {
}
