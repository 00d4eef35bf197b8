/*
 * Stand-in for the Firebase Analytics SDK's Kotlin extension (com.google.firebase.analytics.ktx):
 * one shared FirebaseAnalytics stand-in that records nothing.
 */
package com.google.firebase.analytics.ktx

import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.ktx.Firebase

private val instance = FirebaseAnalytics()

val Firebase.analytics: FirebaseAnalytics
    get() = instance
