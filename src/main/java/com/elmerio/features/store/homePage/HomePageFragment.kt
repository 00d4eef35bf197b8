package com.elmerio.features.store.homePage

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.actions.AdsAction
import app.actions.LoadingAction
import app.actions.SetHeaderMode
import app.binding.FragmentHomePageBinding
import com.elmerio.bases.BaseFragment
import com.elmerio.models.HomePageModel
import com.elmerio.models.LanguageWords
import com.elmerio.models.Product
import com.elmerio.views.widgets.ElmerioTextView
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import ti.GetHomePageSuccess
import ti.HomePageFragmentListener
import ui.PhotosSliderAdapter
import ui.ProductCarouselAdapter

/** The home tab: the store's configured sections, each a title and a horizontal list. */
@AndroidEntryPoint
class HomePageFragment : Hilt_HomePageFragment<FragmentHomePageBinding, HomePageViewModel>() {

    @Inject
    lateinit var languageWords: LanguageWords

    override val viewModel by viewModels<HomePageViewModel>()

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentHomePageBinding =
        FragmentHomePageBinding.inflate(inflater, container, false)

    override fun onFirstViewCreated() {
        val listener = HomePageFragmentListener(this)
        binding?.swipeToRefresh?.setOnRefreshListener(listener)
        parentFragment?.parentFragmentManager?.setFragmentResultListener("child_cation", this, listener)
        viewModel.loadHomePage(false)
    }

    /** The home page shows the store header's search (and notifications); the other screens hide it. */
    override fun onStart() {
        super.onStart()
        sendActionToParent(SetHeaderMode(SetHeaderMode.Mode.Full), false)
    }

    override fun onStop() {
        super.onStop()
        sendActionToParent(SetHeaderMode(SetHeaderMode.Mode.Hidden), false)
    }

    override fun onAction(action: AdsAction) {
        when (action) {
            is LoadingAction -> binding?.swipeToRefresh?.isRefreshing = action.isLoading
            is GetHomePageSuccess -> showSections(action.components)
            else -> super.onAction(action)
        }
    }

    fun openProductDetails(product: Product) = navigateToProductDetails(product)

    private fun showSections(components: ArrayList<HomePageModel>) {
        val container = binding?.sectionsContainer ?: return
        container.removeAllViews()
        components.forEach { section ->
            val list = sectionList(section) ?: return@forEach
            if (!section.title.isNullOrEmpty()) {
                container.addView(ElmerioTextView(container.context).apply { text = section.title })
            }
            container.addView(list)
        }
    }

    private fun sectionList(section: HomePageModel): RecyclerView? {
        val adapter: RecyclerView.Adapter<*> = when {
            !section.products.isNullOrEmpty() -> ProductCarouselAdapter().apply {
                items.addAll(section.products!!)
                itemClickListener = { openProductDetails(it) }
            }
            !section.photos.isNullOrEmpty() -> PhotosSliderAdapter().apply {
                items.addAll(section.photos!!)
                section.settings?.photosSliderDesign?.let { photosSliderDesign = it }
                section.settings?.imageDimensionDesign?.let { imageDimensionDesign = it }
            }
            else -> return null
        }
        return RecyclerView(requireContext()).apply {
            layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            this.adapter = adapter
        }
    }
}
