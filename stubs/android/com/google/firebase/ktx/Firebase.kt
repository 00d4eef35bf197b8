/*
 * Stand-in for the Firebase SDK's `Firebase` entry object (com.google.firebase.ktx), part of the
 * Firebase Analytics stand-in that records nothing.
 */
package com.google.firebase.ktx

object Firebase
