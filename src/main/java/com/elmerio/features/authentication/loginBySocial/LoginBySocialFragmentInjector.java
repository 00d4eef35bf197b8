package com.elmerio.features.authentication.loginBySocial;

/** Injector entry for LoginBySocialFragment; the fragment component implements it. */
public interface LoginBySocialFragmentInjector {
}
