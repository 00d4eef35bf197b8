package com.elmerio.features.splash;

/** Injector entry for SplashFragment; the fragment component implements it. */
public interface SplashFragmentInjector {
}
