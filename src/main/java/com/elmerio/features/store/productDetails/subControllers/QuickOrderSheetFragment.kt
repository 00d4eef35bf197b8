/*
 * A bottom sheet for placing a quick order from a product page. It takes the store's quick-order
 * setting from its arguments and uses it to fill the title, subtitle, button label and e-mail
 * hint. The request button sends the typed e-mail to the ViewModel's quickCheckout. Actions coming
 * back from the ViewModel drive the button's loading spinner and close the sheet once checkout
 * navigation is signalled.
 */
package com.elmerio.features.store.productDetails.subControllers

import app.actions.LoadingAction
import app.actions.AdsAction
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.elmerio.bases.BaseBottomSheetFragment
import com.elmerio.bases.BaseViewModel
import com.elmerio.features.store.productDetails.ProductDetailsViewModel
import com.elmerio.models.AppSetting
import com.elmerio.models.LanguageWords
import dagger.hilt.android.AndroidEntryPoint
import app.binding.QuickOrderSheetBinding
import app.events.NavigateToCheckout
import javax.inject.Inject

@AndroidEntryPoint
class QuickOrderSheetFragment : Hilt_QuickOrderSheetFragment<QuickOrderSheetBinding, ProductDetailsViewModel>() {

    @Inject
    lateinit var languageWords: LanguageWords
    /**
     * The store's quick-order setting the page hands on ("quick_order_model"); built once per fragment instance on
     * first use, empty when the opener gives none.
     */
    private val quickCheckoutLazy by lazy { arguments?.get("quick_order_model") as? AppSetting.QuickCheckout ?: AppSetting.QuickCheckout() }
    private val productDetailsLazy by lazy { getParentFragment() }

    override val viewModel: ProductDetailsViewModel by viewModels()
    override fun createViewModel(): BaseViewModel = viewModel
    override fun setupViews() {
        binding?.apply {
            // Only the exact value 1 counts as required; missing data or any other number leaves
            // the field optional.
            val emailRequired = quickCheckoutLazy.data?.emailRequired == 1L
            // The hint is marked as optional unless the store requires an e-mail
            edtEmail.hint = "your@email.com" +
                    if (!emailRequired) languageWords.common.elements["optional"] else ""

            // With no setting data the button gets an empty label rather than a default text.
            btnRequest.text = quickCheckoutLazy.data?.buttonPlaceholder.orEmpty()
            btnRequest.setOnClickListener {
                // Sends the field's current text at click time as typed, which may be empty.
                viewModel.quickCheckout(email = edtEmail.text.toString())
            }
            txtSubTitlePolicy.text = quickCheckoutLazy.data?.subTitle
            quickCheckoutTitle.text = quickCheckoutLazy.data?.title

        }
    }

    /**
     * Inflated without attaching to the container, and given the translated words so the layout's
     * bindings can read them before any view is shown.
     */
    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): QuickOrderSheetBinding {
        val binder = QuickOrderSheetBinding.inflate(inflater, container, false)
        binder.lang = languageWords
        return binder
    }

    /**
     * Any action other than these two is ignored by this sheet.
     */
    override fun handleAction(action: AdsAction) {
        when (action) {
            is LoadingAction -> binding?.btnRequest?.setLoading(
                action.isLoading, true
            )

            is NavigateToCheckout -> dismiss()

        }
    }
}
