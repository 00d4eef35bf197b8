package com.elmerio.features.authentication.hostLogin;

/** Injector entry for HostLoginFragment; the fragment component implements it. */
public interface HostLoginFragmentInjector {
}
