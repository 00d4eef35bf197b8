package com.elmerio.features.store.notifications;

/** Injector entry for NotificationsFragment; the fragment component implements it. */
public interface NotificationsFragmentInjector {
}
