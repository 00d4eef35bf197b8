package com.elmerio.features.store.wishList;

/** Injector entry for WishListFragment; the fragment component implements it. */
public interface WishListFragmentInjector {
}
