package com.elmerio.utils.recyclerViewExtensions

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.core.ViewUtils

/** A vertical list layout that lays out one extra screen height of rows beyond the visible area. */
class PreCachingLayoutManager : LinearLayoutManager(null) {

    override fun calculateExtraLayoutSpace(state: RecyclerView.State, extraLayoutSpace: IntArray) {
        val extra = ViewUtils.getScreenSize().second
        extraLayoutSpace[0] = extra
        extraLayoutSpace[1] = extra
    }
}
