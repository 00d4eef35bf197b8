/*
 * Renders the custom-design categories screen from one CustomCategoriesResult. onFirstViewCreated
 * requests the data, and onAction reads the design flags to set up the top tabs, the side menu,
 * the search bar and the guideline. It then chains further actions through onAction itself. With
 * top tabs, CategoryTabsResult builds the tabs, and a tab selection sends SelectedCategoryResult.
 * With only a side menu, SelectedCategoryResult is sent directly. Otherwise CategoryListResult is
 * sent. Every path ends in CategoryListResult, which sorts the list and hands it to
 * categoriesAdapter.
 */
package com.elmerio.features.store.categories.subControllers

import app.actions.AdsAction
import app.actions.LoadingAction
import app.categories.CustomCategoriesAdapter
import app.categories.SideCategoriesAdapter
import android.Manifest
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import app.binding.FragmentCustomDesignCategoriesBinding
import categories.CategoryListResult
import categories.CategoryTabsResult
import categories.CustomCategoriesResult
import categories.ParcelableListResult
import categories.SelectedCategoryResult
import com.app.cardial.R
import com.google.android.material.tabs.TabLayout
import com.elmerio.bases.BaseViewModel
import com.elmerio.features.store.categories.CategoriesViewModel
import com.elmerio.features.ralbeZaFragment.searchComponents.CustomSearchView.Companion.applyBackgroundStyle
import com.elmerio.models.CustomCategoriesModel
import com.elmerio.models.LanguageWords
import com.elmerio.views.widgets.ElmerioTextView
import dagger.hilt.android.AndroidEntryPoint
import app.decoration.EndSpacingItemDecoration
import app.decoration.SpacingItemDecoration
import javax.inject.Inject
import app.core.LayoutSize
import app.extensions.dpToPx
import app.extensions.dpToPxFloat
import ui.getColorFrom
import ui.layoutParams
import ui.setFont
import ui.tabSelectIndicatorColor

@AndroidEntryPoint
class CustomDesignCategoriesFragment: Hilt_CustomDesignCategoriesFragment<FragmentCustomDesignCategoriesBinding, CategoriesViewModel>() {

    override val viewModel: CategoriesViewModel by viewModels()
    @Inject lateinit var languageWords: LanguageWords
    private val permissions = arrayOf(Manifest.permission.CAMERA)

    /**
     * This is a property initializer because registerForActivityResult must be called before the
     * fragment is created. A grant opens the scanner.
     */
    val cameraLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
            if (isGranted)
                openQrCodeScanner()
            else {
                // The alert with the settings shortcut appears only when the system says a
                // rationale should be shown; in every other denial case nothing is displayed.
                if (shouldShowRequestPermissionRationale(Manifest.permission.CAMERA)){
                    requireContext().alert {
                        content = languageWords.errorMessages.permission
                        positiveTitle = languageWords.general.ok
                        onPositiveClicked = {
                            startActivity(Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS).setData(
                                Uri.fromParts("package", requireContext().packageName, null)))
                        }
                        negativeTitle = languageWords.general.cancel
                        onNegativeClicked = null
                    }.displayError()
                }
            }
        }

    /**
     * categoriesAdapter shows the main grid of categories, while sideAdapter lists the top-level
     * categories in the side column.
     */
    internal val categoriesAdapter = CustomCategoriesAdapter()
    private val sideAdapter = SideCategoriesAdapter()

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?)= FragmentCustomDesignCategoriesBinding.inflate(inflater, container, false).apply {
        words = languageWords
    }

    override fun createViewModel(): BaseViewModel  = viewModel

    override fun onFirstViewCreated() {
        // false lets the repository serve cached data on first load.
        viewModel.getCustomCategories(false)
        binding?.apply {
            rvCustomCategories.addItemDecoration(SpacingItemDecoration(verticalSpacing = dpToPx(16f)))
            // The items get 16dp of vertical spacing, and the list gets 32dp of extra space at its
            // end.
            rvCustomCategories.addItemDecoration(EndSpacingItemDecoration(endSpacing = dpToPx(32f)))
            rvCustomCategories.adapter = categoriesAdapter
            sideMenuElements.adapter = sideAdapter
            // A pull-to-refresh reloads while bypassing the cache, and LoadingAction then turns
            // the spinner off.
            srSwipeRefresh.setOnRefreshListener { viewModel.getCustomCategories(true) }
        }
    }

    override fun onAction(action: AdsAction) {
        when (action) {
            is LoadingAction -> binding?.srSwipeRefresh?.isRefreshing = action.isLoading
            is ParcelableListResult<*> -> {
                binding?.rvSearchProducts?.setSearchProducts(action.value)
            }
            is CustomCategoriesResult -> {
                binding?.run {
                    // A design, when present, is handed to categoriesAdapter before any list is
                    // submitted so that items render with it.
                    val design = action.value.design?.apply { categoriesAdapter.categoriesDesign = this }
                    val categories = action.value.categories ?: arrayListOf()
                    // A missing design falls back to a default CategoriesDesign, and null flags
                    // count as false. For example, with no flags set, both menus and the search
                    // bar are hidden, the guideline is at 0, and all categories go straight to
                    // CategoryListResult.
                    val safeDesign = design ?: CustomCategoriesModel.CategoriesDesign()
                    topMenuElements.isVisible = safeDesign.showTopMenu ?: false
                    sideMenuElements.isVisible = safeDesign.showSideMenu ?: false
                    val showSearch = safeDesign.showSearchBar ?: false
                    searchContainer.isVisible = showSearch
                    if (showSearch) {
                        rvSearchProducts.apply {
                            val borderColor = getColorFrom(R.color.lighter_border, this)
                            // Gives the search view an 8dp rounded background drawn in the lighter
                            // border color.
                            applyBackgroundStyle(cornerRadius = dpToPxFloat(8f), colorValue = borderColor)

                            // Opens the scanner at once if the camera permission is already held;
                            // otherwise cameraLauncher carries the permission request, and its
                            // callback above handles the answer.
                            onQrCodeClicked = {
                                requireContext().ifPermissionGranted(*permissions, launcher = cameraLauncher) { openQrCodeScanner() }
                            }
                            onProductClicked = { product ->
                                TrackProductClickManager.updateLastTapTime()
                                openFragmentWithNavController(
                                    name = RouterDestination.ProductDetails.openProductDetails(product.id),
                                    title = product.name,
                                    typeTrack = "search"
                                )
                            }
                            // The title falls back to the products word only when the binding or
                            // label is null; an empty label still yields an empty title.
                            onGetMoreProductsClicked = { searchInput ->
                                openFragmentWithNavController(
                                    name = RouterDestination.StoreSearch.navigateToSearch(searchInput),
                                    title = this@CustomDesignCategoriesFragment.binding?.lblTitle?.text?.toString() ?: languageWords.homeSection.products,
                                    showNavbar = true
                                )
                            }
                            setOnTextChangedListener { searchInput ->
                                TrackProductClickManager.setSearchProductsTerm(searchInput)
                            }
                        }
                    }

                    guideline.layoutParams = (guideline.layoutParams as? ConstraintLayout.LayoutParams)?.apply {
                        // With the side menu shown, the guideline sits at 25% of the parent and
                        // reserves room for the side column; otherwise it sits at 0, which
                        // collapses that room.
                        guidePercent = if (safeDesign.showSideMenu == true) 0.25f else 0.0f
                    }

                    // A listener is added each time a CustomCategoriesResult arrives, including
                    // after a refresh.
                    if (safeDesign.showTopMenu == true) {
                        topMenuElements.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                            override fun onTabSelected(tab: TabLayout.Tab?) {
                                // The tab's tag holds the category set in CategoryTabsResult; a
                                // missing tag yields an empty list and therefore the empty state.
                                val selectedCategory = tab?.tag as? CustomCategoriesModel.CustomCategory
                                onAction(SelectedCategoryResult(safeDesign, selectedCategory?.subCategories ?: arrayListOf()))
                            }
                            override fun onTabUnselected(tab: TabLayout.Tab?) { /* No-op */
                            }
                            override fun onTabReselected(tab: TabLayout.Tab?) { /* No-op */

                            }
                        })
                        // Colors come from the design as numbers converted with toInt; if a color
                        // is missing, the indicator falls back to the theme indicator color and
                        // the unselected text to 0.
                        topMenuElements.setSelectedTabIndicatorColor(safeDesign.selectedCategoryColor?.toInt() ?: tabSelectIndicatorColor())
                        topMenuElements.setTabTextColors((safeDesign.unselectedCategoryColor?.toInt() ?: 0), tabSelectIndicatorColor())
                        onAction(CategoryTabsResult(categories, safeDesign.unselectedCategoryColor, safeDesign.showSideMenu ?: false))
                    } else {
                        // Without top tabs, the side menu receives every category, whereas the
                        // plain list receives them all as one flat list.
                        if (safeDesign.showSideMenu == true) {
                            onAction(SelectedCategoryResult(safeDesign, categories))
                        } else {
                            onAction(CategoryListResult(categories))
                        }
                    }
                }
            }
            is CategoryTabsResult -> {
                binding?.topMenuElements?.apply {
                    // Tabs are rebuilt from scratch so that a refresh does not duplicate them.
                    removeAllTabs()
                    action.categories.forEach { category ->
                        val title = category.settings?.title
                        // Categories without a settings title get no tab and cannot be reached
                        // from the top menu.
                        if(title != null){
                            val tab = newTab()
                            tab.customView = createCategoryTextView(context, title, textColor = action.textColor?.toInt() ?: tabSelectIndicatorColor())
                            tab.tag = category
                            addTab(tab)
                        }
                    }
                    // TabLayout selects the first tab it adds, which already fires onTabSelected.
                    // The posted select runs after layout and reaches the no-op onTabReselected
                    // unless the selection has changed.
                    post { if (tabCount > 0) getTabAt(0)?.select() }
                }
            }
            is SelectedCategoryResult -> {
                binding?.run {
                    // Check selected top menu categories
                    val selectedCategory = action.categories.find { it.isSelected }
                    // This prefers a category already marked selected, so a repeated pass keeps
                    // the user's earlier side-menu choice.
                    val subCategories = if (selectedCategory != null) {
                        // Select from top menu
                        selectedCategory.subCategories ?: arrayListOf()
                    } else {
                        // Select first category
                        val firstCategory = action.categories.firstOrNull()
                        // Marking the first category selected on the shared model makes later
                        // passes and the side adapter treat it as chosen.
                        firstCategory?.isSelected = true
                        firstCategory?.subCategories ?: arrayListOf()
                    }
                    // Show/hide empty state based on subcategories
                    emptyStateCategories.isVisible = subCategories.isEmpty()
                    rvCustomCategories.isVisible = subCategories.isNotEmpty()

                    // Update constraint layout for layout change
                    guideline.layoutParams = (guideline.layoutParams as? ConstraintLayout.LayoutParams)?.apply {
                        // Here the guideline depends on whether there are categories at all and
                        // on whether the side menu is shown.
                        guidePercent = if (action.categories.isNotEmpty() && sideMenuElements.isVisible) 0.25f else 0.0f
                    }
                    // The list is sorted in place, so this reorders the selected category's own
                    // subCategories list.
                    onAction(CategoryListResult(subCategories))

                    // The listener is replaced on every pass. A side-menu tap shows that
                    // category's subcategories in the main list without changing the side menu.
                    val listener = object : CategorySelectionCallback {
                        override fun onSubCategoriesSelect(selectedCategory: CustomCategoriesModel.CustomCategory) {
                            onAction(CategoryListResult(selectedCategory.subCategories ?: arrayListOf()))
                        }
                    }
                    sideAdapter.setOnItemClickListener(listener)
                    sideAdapter.submitList(action.categories, action.design)
                }
            }
            is CategoryListResult -> {
                // Apply default sort to category result
                val sortedData = action.value
                // Sorts ascending by the first value of the selected layout. NO_ORDER and a
                // missing layout share the INVALID_ORDER key, and because sortWith is stable those
                // items keep their incoming relative order.
                sortedData.sortWith(compareBy { category ->
                    when (category.getDesignModel()?.getSelectedLayout()?.first ?: CategoryDefaults.INVALID_ORDER) {
                        CategoryDefaults.NO_ORDER -> CategoryDefaults.INVALID_ORDER
                        else -> (category.getDesignModel()?.getSelectedLayout()?.first ?: CategoryDefaults.INVALID_ORDER)
                    }
                })
                // The empty state and the list are toggled as a pair, so exactly one of them is
                // visible.
                binding?.emptyStateCategories?.isVisible = sortedData.isEmpty()
                binding?.rvCustomCategories?.isVisible = sortedData.isNotEmpty()
                categoriesAdapter.submitList(sortedData)
                // A category without subcategories opens its products, while one with
                // subcategories opens a nested category list titled with its name.
                categoriesAdapter.setOnItemClickListener { category ->
                    if (category.subCategories.isNullOrEmpty()) {
                        openFragmentWithNavController(
                            name = RouterDestination.ProductsList.openProducts(category),
                            title = category.name,
                            showNavbar = true
                        )
                    } else {
                        openFragmentWithNavController(
                            name = RouterDestination.CategoryList.openCategoryList(category),
                            title = category.name,
                            showNavbar = true
                        )
                    }
                }
            }
        }
    }

    /**
     * Builds a tab label as a single centered line, ellipsized at the end, with 5dp of side
     * padding, filling the tab's height.
     */
    private fun createCategoryTextView(context: Context, name: String, textColor: Int): ElmerioTextView {
        return ElmerioTextView(context, null).apply {
            // generateViewId gives each label a unique id, since these views are not inflated from
            // XML.
            id = View.generateViewId()

            text = name
            gravity = Gravity.CENTER
            maxLines = 1
            setTextColor(textColor)
            ellipsize = TextUtils.TruncateAt.END

            val horizontalPadding = dpToPx(5f)
            setPadding(horizontalPadding, 0, horizontalPadding, 0)
            setFont(1)
            layoutParams = layoutParams(width = LayoutSize.WRAP, height = LayoutSize.FILL)
        }
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
