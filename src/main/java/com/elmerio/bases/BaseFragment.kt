package com.elmerio.bases

import androidx.navigation.NavDirections
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.paging.LoadState
import com.app.cardial.R
import com.elmerio.domain.responseHandler.ApplicationError
import com.elmerio.features.mainActivity.MainActivity
import com.elmerio.models.AdModel
import com.elmerio.models.Product
import com.elmerio.models.ProductDetails
import com.elmerio.models.appArchitecture.ComponentsStyle
import app.locale.LocaleHelper
import app.core.AppThemeConfig
import app.sync.SyncHolder
import java.util.Locale
import app.events.ShowAds
import kotlinx.coroutines.launch
import app.bundle.ProductArgs
import androidx.viewbinding.ViewBinding as BindingHolder
import app.bundle.BundleHelper
import app.actions.AdsAction
import app.actions.ApplicationErrorState
import app.actions.LoadingAction
import app.actions.SetTitleAction
import app.analytics.AnalyticsLogger

/**
 * A base fragment class that provides a structure for managing ViewBinding and ViewModel lifecycle.
 * It enforces the implementation of methods to create the binding and view model instances,
 * and provides a standard onViewCreated structure.
 *
 * @param VB The type of the ViewBinding class for the fragment.
 * @param VM The type of the ViewModel class for the fragment.
 */
abstract class BaseFragment<VB : BindingHolder, VM : BaseViewModel> : Fragment() {

    var binding: VB? = null
    var hasInitialized = false


    // Subclasses override createBinding or inflateBinding.
    open fun createBinding(inflater: LayoutInflater, container: ViewGroup?): BindingHolder =
        inflateBinding(inflater, container)

    open fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): BindingHolder =
        throw IllegalStateException("${javaClass.simpleName} overrides neither createBinding nor inflateBinding")

    // Subclasses override createViewModel or viewModel.
    open fun createViewModel(): BaseViewModel = viewModel

    @Suppress("UNCHECKED_CAST")
    open val viewModel: VM
        get() = createViewModel() as VM

    open fun onFirstViewCreated() {
        // Default empty implementation
    }

    /** First-creation hooks, run once after [onFirstViewCreated]. */
    open fun onInitialize() {}
    open fun setupView() {}
    open fun setupViews() {}
    open fun initViews() {}
    open fun bindViews() {}
    open fun setupListeners() {}

    open fun handleAction(action: AdsAction) {}

    fun navigateTo(navigateTo: Int, extras: Bundle? = null, globalId: Int? = null) =
        navigate(navigateTo, extras, globalId)

    fun showProductDetails(
        product: Product,
        navigateTo: Int? = null
    ) {
        navigateToProductDetails(product, navigateTo)
    }

    /** Opens loaded details by the product's id, as a listed product would be. */
    fun showProductDetails(product: ProductDetails, navigateTo: Int? = null) =
        showProductDetails(Product(id = product.id, name = product.name), navigateTo)

    /**
     * The locale is saved, set as the JVM default, applied to resources and the locale manager,
     * then the activity is recreated so every screen picks it up. Outside MainActivity nothing
     * happens.
     */
    fun changeLanguage(locale: Locale) {
        (activity as? MainActivity)?.apply {
            // Persist the selected locale so it is restored on the next launch
            getSharedPreferences(LocaleHelper::class.java.name, Context.MODE_PRIVATE).edit()
                .putString("Locale.Helper.Selected.Language", locale.language)
                .putString("Locale.Helper.Selected.Country", locale.country)
                .apply()
            Locale.setDefault(locale)
            LocaleHelper.updateResources(this, locale)
            localeManager.language = locale
            recreate()
        }
    }

    fun showAds(pageName: String) {
        // An ad is shown when its page list has "all" or this page and closeIn does not list this
        // page; ads with null pages are skipped. Each match is sent to the parent separately.
        context?.let {
            (SyncHolder(it, 7).loadList(AdModel::class.java, "app_ads") as ArrayList<AdModel>).forEach { model ->
                if (model.pages != null && (model.pages!!.contains("all") || model.pages!!.contains(
                        pageName
                    ))
                ) if (!model.closeIn.contains(pageName)) {
                    model.currentPage = pageName
                    sendActionToParent(ShowAds(model), false)
                }
            }
        }

    }

    open fun onAction(action: AdsAction) {
        handleAction(action)
    }

    fun sendChildAction(action: AdsAction) {
        // The result key is spelled "child_cation"; listeners in child fragments must use the same
        // spelling.
        childFragmentManager.setFragmentResult(
            "child_cation",
            BundleHelper.bundleOf("child_cation" to action)
        )
    }

    fun handleLoadState(
        refreshState: LoadState,
        appendState: LoadState,
        itemCount: Int,
        onEmpty: (Boolean) -> Unit,
    ) {
        // Order matters: a refresh error is reported before an append error, and an append error
        // hides a refresh that is still loading. When no branch matches, nothing is called.
        when {
            refreshState is LoadState.Error -> {
                // On a refresh failure the empty state is shown only if no items are already
                // displayed, so cached items stay visible.
                onEmpty.invoke(itemCount == 0)
                onAction(LoadingAction(false))
                sendActionToActivity(ApplicationErrorState(ApplicationError(refreshState.error.message)))
            }

            appendState is LoadState.Error -> {
                onAction(LoadingAction(false))
                sendActionToActivity(ApplicationErrorState(ApplicationError(appendState.error.message)))
            }

            refreshState is LoadState.Loading -> {
                // While refreshing, the empty state is always hidden so it doesn't flash before
                // data arrives.
                onEmpty.invoke(false)
                onAction(LoadingAction(true))
            }

            refreshState is LoadState.NotLoading -> {
                onEmpty.invoke(itemCount == 0)
                onAction(LoadingAction(false))
            }
        }
    }

    fun navigateToProductDetails(
        product: Product,
        navigateTo: Int? = null,
        fromQrScanFragment: Boolean = false
    ) {
        val isDigitalCards =
            AppThemeConfig.productDetailsStyle.type == ComponentsStyle.ProductDetailsType.DigitalCards
        navigate(
            when {
                // The QR scan screen needs its own actions because the global ones start from a
                // different destination; the digital cards style picks the sheet variant in both
                // cases.
                fromQrScanFragment && isDigitalCards -> R.id.action_qrCodeFragment_to_productDetailsDigitalCardsSheetFragment
                fromQrScanFragment && !isDigitalCards -> R.id.action_qrCodeFragment_to_productDetailsFragment
                !fromQrScanFragment && isDigitalCards -> R.id.action_global_productDetailsDigitalCardsSheetFragment
                else -> R.id.action_global_productDetails
            },
            ProductArgs.create(product, isDigitalCards),
            navigateTo
        )
    }

    fun navigate(directions: NavDirections) = navigate(directions.actionId, directions.arguments)

    fun navigate(navigateTo: Int, extras: Bundle? = null, globalId: Int? = null) {
        lifecycleScope.launch {
            navigateAsync(globalId, this@BaseFragment, navigateTo, extras)
        }
    }

    /**
     * Sets up observers for the ViewModel. This is called when the view is created.
     * You can override this to observe specific LiveData or events from the ViewModel.
     */
    open fun observeViewModel() {
        createViewModel().loading.observe(viewLifecycleOwner) {
            onAction(LoadingAction(it as Boolean))
        }

        createViewModel().error.observe(viewLifecycleOwner) {
            sendActionToActivity(ApplicationErrorState(it as ApplicationError))
        }

        createViewModel().success.observe(viewLifecycleOwner) {
            onAction(it as AdsAction)
        }

        createViewModel().messages.observe(viewLifecycleOwner) {
            sendActionToActivity(it as AdsAction)
        }
    }

    /** Collects the screen's flows; runs on every view creation, after [observeViewModel]. */
    open fun observeFlows() {}

    /** Reports a list item shown ([isImpression]) or opened on this screen to analytics. */
    fun pushScreenData(
        view: View,
        item: Any,
        isImpression: Boolean = false,
        position: Int = -1,
        imageUrl: String? = null,
        fromList: Boolean = false
    ) {
        AnalyticsLogger.firebaseAnalytics.logEvent(if (isImpression) "view_item" else "select_item", Bundle().apply {
            putString("screen", javaClass.simpleName)
            putString("item_type", item.javaClass.simpleName)
            putInt("position", position)
            putString("image_url", imageUrl)
            putBoolean("from_list", fromList)
        })
    }

    final override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The binding is kept while the fragment instance lives and is released only in onDestroy,
        // so a back-stack return reuses the same views.
        if(binding == null)
            @Suppress("UNCHECKED_CAST")
            binding = createBinding(inflater, container) as VB
        // A kept view whose first enter never started (its tab's host was detached at once) still has the alpha 0
        // the fragment manager gives a view before its enter, and the manager restores that value: it shows from here.
        binding?.root?.alpha = 1f

        return binding?.root
    }


    override fun onDestroy() {
        binding = null
        super.onDestroy()
    }

    override fun onStart() {
        super.onStart()
        // The title key here is "arg_title", not the "title" key the bottom sheet base reads. A
        // positive resource id takes precedence over a string.
        val id = arguments?.getInt("arg_title") ?: 0
        val string = arguments?.getString("arg_title","")
        val title: String =
            when {
                id > 0 -> getString(id)
                !string.isNullOrEmpty() -> string
                else -> ""
            }
        // The title goes to the parent fragment as a SetTitleAction; with no parent fragment it is
        // dropped.
        sendActionToParent(SetTitleAction(title), false)
    }

    /**
     * Called when the fragment's view has been created and is ready to be configured.
     * It observes the ViewModel and runs the first-creation hook only once.
     * Subclasses can override the observer and hook methods to define their specific behavior.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeViewModel()
        observeFlows()
        // hasInitialized lives on the instance, so the hook is skipped when only the view is
        // recreated, such as after returning from the back stack.
        if (!hasInitialized) {
            hasInitialized = true
            onFirstViewCreated()
            onInitialize()
            setupView()
            setupViews()
            initViews()
            bindViews()
            setupListeners()
        }
    }

    fun sendActionToActivity(mainAction: AdsAction) {
        activity?.supportFragmentManager?.setFragmentResult(
            "action",
            BundleHelper.bundleOf("action" to mainAction)
        )
    }

    fun sendActionToParent(
        action: AdsAction,
        fromParentParent: Boolean = false
    ) {
        when (fromParentParent) {
            true -> {
                parentFragment?.parentFragment?.parentFragmentManager
            }

            else -> {
                parentFragment?.parentFragmentManager
            }
        }?.setFragmentResult(
            "action",
            BundleHelper.bundleOf("action" to action)
        )
    }


    companion object {
        const val NO_TITLE_RES = 0

        fun navigateTo(fragment: BaseFragment<*, *>, navigateTo: Int, extras: Bundle? = null, globalId: Int? = null) =
            fragment.navigate(navigateTo, extras, globalId)
    }
}
