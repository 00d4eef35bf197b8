package com.elmerio.features.store.loyaltyProgram;

/** Injector entry for LoyaltyProgramSheetFragmentNew; the fragment component implements it. */
public interface LoyaltyProgramSheetFragmentNewInjector {
}
