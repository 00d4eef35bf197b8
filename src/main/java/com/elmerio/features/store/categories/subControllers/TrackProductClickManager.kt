/*
 * One app-wide instance whose two values change only through its two methods; lastTapTime stays 0
 * until updateLastTapTime first runs.
 */
package com.elmerio.features.store.categories.subControllers

/** Remembers the last product tap and the search term it came from. */
object TrackProductClickManager {
    var lastTapTime: Long = 0L
        private set
    var searchProductsTerm: String = ""
        private set

    fun updateLastTapTime() {
        lastTapTime = System.currentTimeMillis()
    }

    fun setSearchProductsTerm(term: String) {
        searchProductsTerm = term
    }
}
