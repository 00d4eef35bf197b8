/*
 * Shows store categories as a tab strip colored from appData. setData rebuilds the strip each
 * time: it prepends a category named after the Home entry of the tab bar, appends the given list
 * and adds a text tab for each category that has a name. It then selects the first tab on a later
 * main-looper turn. The tab listener, which is given this view, is registered once in init.
 */
package com.elmerio.features.ralbeZaFragment.views

import android.content.Context
import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import base.BaseCustomView
import com.elmerio.models.StoreCategory
import com.elmerio.models.appArchitecture.AppData
import com.elmerio.models.appArchitecture.enums.ScreenType
import com.elmerio.views.widgets.ElmerioTextView
import app.binding.ViewCategoriesHomePageBinding
import app.callbacks.CategoryTabListener
import app.core.ViewUtils

class CategoriesHomePageView(context: Context, attrs: AttributeSet?) :
    BaseCustomView(context, attrs, 3) {

    private val binding: ViewCategoriesHomePageBinding? = ViewCategoriesHomePageBinding.inflate(
        LayoutInflater.from(context),
        this,
        true
    )

    lateinit var appData: AppData

    /**
     * Holds the prepended Home entry plus the last list passed to setData; tab positions match
     * these indices only while every category has a name.
     */
    val categories = arrayListOf<StoreCategory>()

    internal var onnTabSelected: ((StoreCategory, Int) -> Unit)? = null

    init {
        binding?.container?.setBackgroundColor(appData.appBar?.bg ?: Color.WHITE)
        binding?.tabLayout?.setBackgroundColor(appData.appBar?.bg ?: Color.WHITE)
        binding?.tabLayout?.setSelectedTabIndicatorColor(appData.assistantBar?.categoryBar?.selectedItemColor ?: Color.WHITE)
        binding?.tabLayout?.addOnTabSelectedListener(CategoryTabListener(this))
    }

    internal fun setData(data: ArrayList<StoreCategory>) {
        binding?.tabLayout?.apply {
            removeAllTabs()
            // Both are cleared, so calling setData again replaces the tabs rather than appending
            // to them.
            categories.clear()
            // The home tab's title is shown as the first category
            val tab = appData.tabBar?.tabs?.find { it.type == ScreenType.Home }
            // With Home text Shop and data [A, B], categories becomes [Shop, A, B]; without a Home
            // tab or its text, nothing is prepended.
            tab?.text?.let {
                val category = StoreCategory().apply {
                    name = it
                }
                categories.add(category)
            }
            categories.addAll(data)

            for (category in categories){
                // A category with a null name stays in categories but gets no tab, which shifts
                // every later tab position down by one.
                category.name?.let { name ->
                    val tv = ElmerioTextView(context, null).apply {
                        id = View.generateViewId()
                        text = name
                        gravity = Gravity.CENTER
                        includeFontPadding = false
                        textSize = 14f
                        setTextColor(appData.assistantBar?.categoryBar?.unselectedItemColor ?: Color.WHITE)
                        val padding = ViewUtils.dpToPx(5f)
                        setPadding(padding, 0, padding, 0)
                        ViewUtils.applyTextStyle(this, 0)
                    }
                    newTab().apply {
                        customView = tv
                        addTab(this)
                    }
                }
            }

            // Select the first tab once the new tabs are in place
            Handler(Looper.getMainLooper()).postDelayed({
                // The zero delay still defers this until after setData returns; with no tabs,
                // getTabAt(0) is null and nothing is selected.
                getTabAt(0)?.select()
                setScrollPosition(0, 0f, true)
            }, 0)
        }
    }

}
