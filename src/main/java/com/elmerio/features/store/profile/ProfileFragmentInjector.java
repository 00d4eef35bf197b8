package com.elmerio.features.store.profile;

/** Injector entry for ProfileFragment; the fragment component implements it. */
public interface ProfileFragmentInjector {
}
