package com.elmerio.features.appPreviewQrCode;

/** Injector entry for AppPreviewQrCodeFragment; the fragment component implements it. */
public interface AppPreviewQrCodeFragmentInjector {
}
