/*
 * Bottom sheet where a user picks a product's options and then adds the product to the cart or
 * submits an edit. setupListeners wires the options view's callbacks, which store ids from the
 * user's taps in selectedOptionId, uploadOptionId and productId. Later upload results read those
 * fields to send an uploaded image or file back to the right option. handleAction handles loading,
 * added, cart-loaded, upload and refresh actions, then passes each action to the base class. The
 * product and the in-cart flag come from the fragment arguments.
 */
package com.elmerio.features.store.productOptions

import app.events.RefreshCart
import app.actions.AdsAction
import app.actions.LoadingAction
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import cart.state.GetCartItemsSuccess
import com.elmerio.bases.BaseBottomSheetFragment
import com.elmerio.models.ImageModel
import com.elmerio.models.LanguageWords
import com.elmerio.models.ProductDetails
import com.elmerio.models.ProductOption.OptionValue as OptionValueModel
import dagger.hilt.android.AndroidEntryPoint
import databinding.SheetFragmentProductOptionsBinding
import javax.inject.Inject
import options.ProductOptionAddedAction
import options.ProductOptionRefreshAction
import app.options.UploadFileSuccess
import app.options.UploadImageOptionSuccess
import app.options.ProductOptionAvailabilityLambda
import app.options.ProductOptionResultCallback
import app.options.ProductOptionSheetLambda
import app.options.ProductOptionSubmitAction
import options.OptionValuesCallback

@AndroidEntryPoint
class ProductOptionSheetFragment :
    Hilt_ProductOptionSheetFragment<SheetFragmentProductOptionsBinding, ProductOptionsViewModel>() {

    @Inject
    lateinit var languageWords: LanguageWords

    /**
     * When onAddToCart is set, the button reads quick_buy, and the callback runs after the item is
     * added.
     */
    var onOptionChanged: ((Any?, Any?) -> Any?)? = null
    var onFileSelected: ((List<ProductDetails>?) -> Unit)? = null
    var onAddToCart: (() -> Unit)? = null

    @JvmField
    var selectedOptionId: Long = 0
    @JvmField
    var uploadOptionId: Long = 0
    /**
     * Taken from the first value of the total-cost callback. File-upload progress, addFile and
     * clearUpload all target this id.
     */
    var productId: Long = 0

    /**
     * Read from the arguments on first use. The non-null cast throws if the argument is missing.
     */
    val product by lazy {
        arguments?.get(ARG_PRODUCT) as ProductDetails
    }

    companion object {
        const val INITIAL_VALUE = 0
    }

    /**
     * Kept as a Lazy, so callers read .value. Missing arguments give false.
     */
    val isInCart = lazy {
        arguments?.getBoolean(ARG_IS_IN_CART) ?: false
    }

    /**
     * viewModels() scopes the view model to this fragment.
     */
    override val viewModel: ProductOptionsViewModel by viewModels()

    /** The sheet's view model, under the name its upload and submit handlers use. */
    val productOptionsViewModel: ProductOptionsViewModel get() = viewModel

    override fun setupListeners() {
        super.setupListeners()

        binding?.optionsView?.apply {
            // Only the first value is stored; the visibility value is not used here.
            setOnTotalCostChange { action, visibility ->
                productId = action
            }
            setOnUploadImageClick { id, option ->
                selectedOptionId = id
                uploadOptionId = option
            }
            setAvailableQuantity(ProductOptionAvailabilityLambda(this@ProductOptionSheetFragment, this))
            // showNow opens the map sheet at once. The chosen point is written back into the same
            // options view under the tapped option's id.
            setOnSetLocationClick { view, id ->
                MapsSheetFragment.newInstance(
                    onMapSet = { _, latLng, location ->
                        view.setLocation(latLng, id, location)
                    }, mapSubtitle = view.mapSubTitle, long = null, gov = null, isLoadMaps = false
                ).showNow(
                    parentFragmentManager,
                    MapsSheetFragment::class.simpleName
                )
            }
            // Progress is shown before the picker opens, so the option shows activity while the
            // user chooses.
            // A file option asks for a file of its types; the upload shows its progress on the option.
            setOnUploadFileClick(OptionValuesCallback(this@ProductOptionSheetFragment))
            setOnSelectColorClick { id, option ->
                selectedOptionId = id
                uploadOptionId = option
            }
            // After the taps are recorded: an image option opens the gallery, a colour option the colour sheet.
            onPickImage = ProductOptionSheetLambda(this@ProductOptionSheetFragment, 2)
            onPickColor = ProductOptionSheetLambda(this@ProductOptionSheetFragment, 3)
            onTotalChange = ProductOptionSheetLambda(this@ProductOptionSheetFragment, 1)
        }
    }

    /**
     * Registered as property initializers because registerForActivityResult must be called before
     * the fragment is created.
     */
    val galleryLauncher =
        registerForActivityResult(GalleryLauncher.PickForResult(), ProductOptionResultCallback(this, 0))

    /** The file picker: asks for a document of the given types. */
    val cameraLauncher =
        registerForActivityResult(GalleryLauncher.PickFile(), ProductOptionResultCallback(this, 1))

    /**
     * Opens the media picker for an upload option.
     */
    private fun uploadMedia(uploadType: String? = null) {
        // Counts as an image upload when the type is the media constant, is null (the default), or
        // the options view reports an image type.
        val isImage = uploadType == GalleryLauncher.UPLOAD_MEDIA_TYPE || uploadType == null || binding?.optionsView?.isImageType() == true
        if (isImage) {
            galleryLauncher.launch(
                PickVisualMediaRequest(
                    ActivityResultContracts.PickVisualMedia.ImageAndVideo
                )
            )
        } else {
            galleryLauncher.launch(
                PickVisualMediaRequest(
                    ActivityResultContracts.PickVisualMedia.ImageOnly
                )
            )
        }
    }

    /**
     * The button text is set before the product reaches the options view.
     */
    override fun setupView() {
        expandOnShow()

        updateCartButton()

        binding?.optionsView?.setProduct(product, true)
    }

    fun updateCartButton() {
        // The branches are checked in order, so onAddToCart wins. A sheet opened with onAddToCart
        // set and isInCart true still shows quick_buy.
        val string = when {
            onAddToCart != null -> languageWords.pages.products["quick_buy"]
            isInCart.value -> languageWords.pages.cart["add_to_cart"]
            else -> languageWords.pages.products["quick_edit"]
        }

        binding?.cartTotal?.setBtnText(string)
        // The submit listener is set again on each call, together with the text.
        binding?.cartTotal?.setOnAddToCart(ProductOptionSubmitAction(this))
    }

    /**
     * Every action, matched or not, reaches super.handleAction after the local branch.
     */
    override fun handleAction(action: AdsAction) {
        when (action) {
            is LoadingAction -> binding?.cartTotal?.setCartLoading(action.isLoading)
            is ProductOptionAddedAction -> {
                // The store host reloads its cart, so the cart tab's badge counts the added line.
                sendActionToParent(RefreshCart, true)
                // Runs before dismiss, so the host's callback fires while the sheet is still
                // attached.
                onAddToCart?.invoke()
                dismiss()
            }

            is GetCartItemsSuccess -> {
                onFileSelected?.invoke(action.cartItems.items)
            }

            is UploadImageOptionSuccess -> {
                // The image goes to the option recorded at the most recent upload or colour tap.
                binding?.optionsView?.showImage(ImageModel(null, action.url), uploadOptionId)
            }
            is UploadFileSuccess -> {
                // These branches need the view to exist, because binding!! throws if it is null.
                // Progress is set to 100 before the file is added.
                binding!!.optionsView.setProgress(100, productId)
                binding!!.optionsView.addFile(
                    null, ImageModel(null, action.url), productId
                )
            }
            is ProductOptionRefreshAction -> {
                // Clears the upload for the id last stored from the total-cost callback.
                binding!!.optionsView.clearUpload(productId)
            }
        }

        super.handleAction(action)
    }

    override fun createBinding(
        inflater: LayoutInflater, container: ViewGroup?
    ): SheetFragmentProductOptionsBinding {
        // The container is used only for layout params and is not attached here. langWords is set
        // so the layout's text bindings resolve.
        return SheetFragmentProductOptionsBinding.inflate(
            inflater, container, false
        ).also { it.langWords = languageWords }
    }

}
