package com.elmerio.features.intro;

/** Injector entry for IntroFragment; the fragment component implements it. */
public interface IntroFragmentInjector {
}
