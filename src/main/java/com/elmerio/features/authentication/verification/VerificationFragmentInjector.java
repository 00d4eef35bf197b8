package com.elmerio.features.authentication.verification;

/** Injector entry for VerificationFragment; the fragment component implements it. */
public interface VerificationFragmentInjector {
}
