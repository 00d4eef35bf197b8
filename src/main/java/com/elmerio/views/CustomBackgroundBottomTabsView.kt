package com.elmerio.views

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/** Background drawn behind the store's bottom tabs; it is told how many tabs it sits under. */
class CustomBackgroundBottomTabsView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    var tabsCount: Int = 0
        private set

    fun setTabsSize(size: Int) {
        tabsCount = size
        requestLayout()
    }
}
