package com.elmerio.features.authentication.registerNewUser;

/** Injector entry for RegisterNewUserFragment; the fragment component implements it. */
public interface RegisterNewUserFragmentInjector {
}
