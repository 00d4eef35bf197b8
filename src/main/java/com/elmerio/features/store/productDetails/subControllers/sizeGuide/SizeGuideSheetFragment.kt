/*
 * Shows a bottom sheet with one tab per size guide in the arguments. Each page of a ViewPager2 is
 * built by SizeGuidePagerAdapter from the same list. TabLayoutMediator keeps the tabs and pages in
 * sync and labels each tab with its guide's name.
 */
package com.elmerio.features.store.productDetails.subControllers.sizeGuide

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.viewpager2.widget.ViewPager2
import com.app.cardial.R
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.elmerio.bases.BaseBottomSheetFragment
import com.elmerio.bases.EmptyViewModel
import databinding.SizeGuideSheetBinding
import com.elmerio.models.ProductDetails
import app.productdetails.adapter.SizeGuidePagerAdapter
import app.extensions.getColor
import app.extensions.getSecondaryColor

class SizeGuideSheetFragment : BaseBottomSheetFragment<SizeGuideSheetBinding, EmptyViewModel>() {

    /**
     * A missing argument gives an empty list, so the sheet shows no tabs and no pages.
     */
    private val tabs by lazy { arguments?.getParcelableArrayList<ProductDetails.SizeGuides>("size_guide_list") ?: arrayListOf() }

    companion object {
        const val DEFAULT_TAB = 0
    }

    override val viewModel: EmptyViewModel by viewModels()

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): SizeGuideSheetBinding {
        return SizeGuideSheetBinding.inflate(inflater, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val tabLayout = view.findViewById<TabLayout>(R.id.tab_layout)
        val viewPager = view.findViewById<ViewPager2>(R.id.view_pager)

        tabLayout.setSelectedTabIndicatorColor(getSecondaryColor())
        // Unselected tabs use the default text color and the selected tab uses the secondary
        // color, matching the indicator.
        tabLayout.setTabTextColors(R.color.default_text_color.getColor(tabLayout), getSecondaryColor())
        viewPager.adapter = SizeGuidePagerAdapter(this, ArrayList<Any>(tabs))
        // Keeps up to 4 pages on each side of the current one alive instead of recreating them.
        viewPager.offscreenPageLimit = 4
        viewPager.isSaveEnabled = true
        // Swiping is turned off, so pages change only when a tab is tapped.
        viewPager.isUserInputEnabled = false

        // This must run after the adapter is set, because attaching the mediator to a ViewPager2
        // without an adapter throws. getOrNull leaves a tab unlabelled if its position has no
        // matching guide.
        TabLayoutMediator(tabLayout, viewPager) { tab, position ->
            tab.text = tabs.getOrNull(position)?.name
        }.attach()
    }
}
