package com.elmerio.features.store.updateUserInfo;

/** Injector entry for UpdateUserInfoFragment; the fragment component implements it. */
public interface UpdateUserInfoFragmentInjector {
}
