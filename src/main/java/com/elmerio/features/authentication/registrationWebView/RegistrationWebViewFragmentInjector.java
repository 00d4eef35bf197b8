package com.elmerio.features.authentication.registrationWebView;

/** Injector entry for RegistrationWebViewFragment; the fragment component implements it. */
public interface RegistrationWebViewFragmentInjector {
}
