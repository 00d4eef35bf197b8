/*
 * Hosts one of two category screens and relays their data. On first view creation,
 * appData.categoriesDesign picks DefaultCategoriesFragment or CustomDesignCategoriesFragment for
 * categories_container. For the default design it also asks the view model to fetch categories.
 * The fetched list comes back as a GetCategories action, and handleAction passes it to the default
 * child. onStart shows the "category" ads and sets the parent's title from the Category tab.
 * onStop sends CloseAction to the parent.
 */
package com.elmerio.features.store.categories

import app.actions.AdsAction
import app.analytics.AnalyticsLogger.logScreenView
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import app.binding.FragmentCategoriesBinding
import com.app.cardial.R
import com.elmerio.bases.BaseViewModel
import com.elmerio.features.store.categories.subControllers.CustomDesignCategoriesFragment
import com.elmerio.features.store.categories.subControllers.DefaultCategoriesFragment
import com.elmerio.models.LanguageWords
import com.elmerio.models.appArchitecture.AppData
import com.elmerio.models.appArchitecture.enums.ScreenType
import app.events.HideAds as CloseAction
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class CategoriesFragment : Hilt_CategoriesFragment<FragmentCategoriesBinding, CategoriesViewModel>() {

    override val viewModel: CategoriesViewModel by viewModels()
    @Inject lateinit var appData: AppData
    @Inject lateinit var languageWords: LanguageWords

    override fun onResume() {
        super.onResume()
        logScreenView("CategoriesFragment", "التصنيفات")
    }
    override fun onStart() {
        super.onStart()
        showAds("category")
        // Empty configured tabs fall back to the default tabs from the language words
        val window = appData.tabBar?.tabs?.let { if (it.isEmpty()) languageWords.mobileApp.tabs else it }
        val tab = window?.find { it.type == ScreenType.Category }
        // If there is no tab bar or no tab of type Category, the title is an empty string.
        sendActionToParent(AdsAction.SetTitle(tab?.text.orEmpty()), false)
    }
    override fun onStop() {
        super.onStop()
        sendActionToParent(CloseAction, false)
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?) =
        FragmentCategoriesBinding.inflate(inflater, container, false)

    override fun createViewModel(): BaseViewModel = viewModel

    override fun onFirstViewCreated() {
        // After recreation the child fragment manager restores the child itself, so a second child
        // is added only when the container is still empty.
        val isFoundInContainer = childFragmentManager.findFragmentById(R.id.categories_container) != null
        if(!isFoundInContainer){
            val fragment = if (appData.categoriesDesign == AppData.CategoriesType.Default) {
                DefaultCategoriesFragment()
            } else {
                CustomDesignCategoriesFragment()
            }
            childFragmentManager.beginTransaction().add(R.id.categories_container, fragment).commit()
        }
        // This runs on every first view creation, even when the child was restored, so the default
        // list is fetched again.
        if (appData.categoriesDesign == AppData.CategoriesType.Default) viewModel.fetchCategories()
    }

    override fun handleAction(action: AdsAction) {
        // With the custom design the child is not a DefaultCategoriesFragment, so the cast yields
        // null and the list is dropped.
        if (action is app.events.GetCategories) {
            (childFragmentManager.findFragmentById(R.id.categories_container) as? DefaultCategoriesFragment)?.showCategories(action.categories)
        }
    }
}
