/*
 * Base for bottom-sheet dialogs that builds one view binding per instance, observes the view
 * model's loading, error, success and message streams on every view creation, and runs the setup
 * hooks only once. Navigation calls go through navigate, which starts navigateAsync in
 * lifecycleScope. Actions travel as fragment results under the key "action", either to the
 * activity's fragment manager or to a parent's, and onStart reports the sheet's title under
 * "set_title". A subclass must override createBinding or inflateBinding, and createViewModel or
 * viewModel.
 */
package com.elmerio.bases

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import com.app.cardial.R
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.elmerio.domain.responseHandler.ApplicationError
import com.elmerio.models.Product
import com.elmerio.models.appArchitecture.ComponentsStyle
import app.core.AppThemeConfig
import kotlinx.coroutines.launch
import app.bundle.ProductArgs
import androidx.viewbinding.ViewBinding as BindingHolder
import app.bundle.BundleHelper
import app.actions.AdsAction
import app.actions.ApplicationErrorState
import app.actions.LoadingAction

abstract class BaseBottomSheetFragment<VB : BindingHolder, VM : BaseViewModel> : BottomSheetDialogFragment() {

    /**
     * Cleared only in onDestroy, so a view recreated while the sheet instance lives reuses this
     * binding and its root.
     */
    var binding: VB? = null
    /**
     * Once true, a later onViewCreated skips the setup hooks.
     */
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

    open fun onFirstViewCreated() {}

    /** First-creation hooks, run once after [onFirstViewCreated]. */
    open fun onInitialize() {}
    open fun setupView() {}
    open fun setupViews() {}
    open fun bindViews() {}
    open fun setupListeners() {}

    open fun handleAction(action: AdsAction) {}

    fun navigateTo(navigateTo: Int, extras: Bundle? = null, globalId: Int? = null) =
        navigate(navigateTo, extras, globalId)

    /**
     * dialog is null until the dialog has been created, so a call made earlier sets no listener.
     */
    fun expandOnShow() {
        dialog?.setOnShowListener(
            SheetShowListener(
                0,
                true
            )
        )
    }

    /**
     * Differs from expandOnShow only in the first value given to SheetShowListener.
     */
    fun collapseOnShow() {
        dialog?.setOnShowListener(
            SheetShowListener(
                1,
                true
            )
        )
    }

    fun close() = dismiss()

    fun navigateToProductDetails(
        product: Product,
        navigateTo: Int? = null
    ) {
        // The theme picks the destination. For example, with DigitalCards the digital-cards sheet
        // action is used and true goes into the arguments. Otherwise the plain product-details
        // action is used.
        val isDigitalCards =
            AppThemeConfig.productDetailsStyle.type == ComponentsStyle.ProductDetailsType.DigitalCards
        navigate(
            if (isDigitalCards) R.id.action_global_productDetailsDigitalCardsSheetFragment
            else R.id.action_global_productDetails,
            ProductArgs.create(product, isDigitalCards),
            navigateTo
        )
    }

    fun navigateToAction(navigateTo: Int, extras: Bundle? = null) {
        navigate(navigateTo, extras)
    }

    /** Navigates to [action] (NavDirections or an action/destination id); a move the current destination can't take is ignored. */
    fun safeNavigate(action: Any?, extras: Bundle? = null) {
        // findNavController throws when no controller is found; runCatching turns that into a
        // silent return.
        val controller = runCatching { findNavController() }.getOrNull() ?: return
        try {
            // Any other type of action, null included, does nothing.
            when (action) {
                is NavDirections -> controller.navigate(action)
                is Int -> controller.navigate(action, extras)
            }
        } catch (e: IllegalArgumentException) {
        }
    }

    fun navigate(navigateTo: Int, extras: Bundle? = null, globalId: Int? = null) {
        // The launch is bound to this fragment's lifecycle, so it is cancelled if the fragment is
        // destroyed first.
        lifecycleScope.launch {
            navigateAsync(globalId, this@BaseBottomSheetFragment, navigateTo, extras)
        }
    }

    open fun observeViewModel() {
        // The observers are tied to viewLifecycleOwner, so they are dropped with each view and
        // added again by each onViewCreated. A value of another type makes the cast throw.
        createViewModel().loading.observe(viewLifecycleOwner) {
            onAction(LoadingAction(it as Boolean))
        }
        createViewModel().error.observe(viewLifecycleOwner) {
            sendActionToActivity(ApplicationErrorState(it as ApplicationError))
        }
        // As in BaseFragment: the view model's results reach the sheet's onAction, its messages the activity.
        createViewModel().success.observe(viewLifecycleOwner) { onAction(it as AdsAction) }
        createViewModel().messages.observe(viewLifecycleOwner) { sendActionToActivity(it as AdsAction) }
    }

    final override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // The binding is inflated only on the first creation of the view; later calls return the
        // kept root.
        if (binding == null)
            @Suppress("UNCHECKED_CAST")
            binding = createBinding(inflater, container) as VB

        return binding?.root
    }

    override fun onDestroy() {
        binding = null
        super.onDestroy()
    }

    open fun onAction(action: AdsAction) {
        handleAction(action)
    }

    override fun onStart() {
        super.onStart()
        // Both lookups read the same "title" key. getInt gives 0 when the value is missing or not
        // an Int, and getString gives null when it is not a String.
        val id = arguments?.getInt("title") ?: 0
        val string = arguments?.getString("title")
        val title: String =
            when {
                // A resource id above zero wins; a non-empty string comes next; otherwise the
                // title is "".
                id > 0 -> getString(id)
                string.isNullOrEmpty().not() -> string!!
                else -> ""
            }

        // The title goes to the parent fragment's own manager; without a parent fragment nothing
        // is sent.
        parentFragment?.parentFragmentManager?.setFragmentResult(
            "set_title",
            BundleHelper.bundleOf(
                "set_title" to title
            )
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The observers are set up before the one-time hooks, so values emitted during setup reach
        // onAction.
        observeViewModel()
        if (!hasInitialized) {
            hasInitialized = true
            onFirstViewCreated()
            onInitialize()
            setupView()
            setupViews()
            bindViews()
            setupListeners()
        }
    }

    fun sendActionToActivity(mainAction: AdsAction) {
        // If the sheet is detached from its activity, the action is dropped.
        activity?.supportFragmentManager?.setFragmentResult(
            "action",
            BundleHelper.bundleOf("action" to mainAction)
        )
    }

    fun sendActionToParent(
        action: AdsAction,
        fromParentParent: Boolean = false
    ) {
        // With true the result goes two levels higher. If any fragment on the way is missing,
        // nothing is sent.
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
        /**
         * Matches the id > 0 test in onStart, where 0 means no title resource.
         */
        const val NO_TITLE_RES = 0

        /** [BaseBottomSheetFragment.navigateToAction] as compiled callers reach it (the last value is the defaults mask). */
        @JvmStatic
        fun navigateToAction(sheet: BaseBottomSheetFragment<*, *>, navigateTo: Int, extras: Bundle?, @Suppress("UNUSED_PARAMETER") defaults: Int) =
            sheet.navigateToAction(navigateTo, extras)

        /** [BaseBottomSheetFragment.navigateToProductDetails] as compiled callers reach it (the last value is the defaults mask). */
        @JvmStatic
        fun navigateToProductDetails(sheet: BaseBottomSheetFragment<*, *>, product: Product, navigateTo: Int?, @Suppress("UNUSED_PARAMETER") defaults: Int) =
            sheet.navigateToProductDetails(product, navigateTo)
    }
}
