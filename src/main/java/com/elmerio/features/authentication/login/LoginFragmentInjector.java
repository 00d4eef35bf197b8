package com.elmerio.features.authentication.login;

/** Injector entry for LoginFragment; the fragment component implements it. */
public interface LoginFragmentInjector {
}
