package com.elmerio.features.store.loyaltyProgram;

/** Injector entry for LoyaltyProgramFragment; the fragment component implements it. */
public interface LoyaltyProgramFragmentInjector {
}
