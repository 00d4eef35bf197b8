/*
 * Stand-in for the Firebase Analytics SDK (com.google.firebase:firebase-analytics), which the
 * package registry does not serve: it records nothing. Only the members the app calls are here.
 */
package com.google.firebase.analytics

import android.os.Bundle

class FirebaseAnalytics internal constructor() {

    fun logEvent(name: String, params: Bundle?) {}

    /**
     * The id is dropped here, whereas the real SDK sets it as the user ID for later events.
     */
    fun setUserId(id: String?) {}
}
