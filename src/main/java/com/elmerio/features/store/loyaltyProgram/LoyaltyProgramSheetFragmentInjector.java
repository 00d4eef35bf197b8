package com.elmerio.features.store.loyaltyProgram;

/** Injector entry for LoyaltyProgramSheetFragment; the fragment component implements it. */
public interface LoyaltyProgramSheetFragmentInjector {
}
