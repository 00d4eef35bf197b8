/*
 * A bottom sheet where the customer sets up a product as a gift before confirming. The product
 * comes from the fragment arguments and fills the header, price and the list of store gift images.
 * An image can come from that list, from the device picker or from an upload. Every image choice
 * ends in an OnGiftingImageSelected action, which handleAction turns into the shown image and the
 * shared selectedImage field. Confirming sends the typed message and selectedImage to the parent
 * and closes the sheet.
 */
package com.elmerio.features.store.productDetails.subControllers.giftingSystem

import androidx.activity.result.contract.ActivityResultContracts
import app.actions.LoadingAction
import app.actions.AdsAction
import app.ui.adapters.MultiTypeAdapter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.app.cardial.R
import com.elmerio.bases.BaseBottomSheetFragment
import com.elmerio.bases.BaseViewModel
import com.elmerio.models.ImageModel
import com.elmerio.models.LanguageWords
import com.elmerio.models.ProductDetails
import com.elmerio.models.appArchitecture.ComponentsStyle
import app.core.ViewUtils
import dagger.hilt.android.AndroidEntryPoint
import app.binding.GiftingSystemSheetBinding
import app.decoration.SpacingItemDecoration
import app.extensions.getParcelableSafe
import app.gifting.GiftingClickAction
import app.gifting.OnGiftingImageSelected
import app.core.AppThemeConfig
import app.core.ViewUtils as ViewHelpers
import java.io.File
import java.util.Date
import javax.inject.Inject
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import app.prefs.CurrencyPreferences
import app.prefs.LanguagePreferences
import app.prefs.SessionStore
import results.GiftingSystemResponse

// Bottom sheet in which the customer sets up a product as a gift: a message and an optional image.
@AndroidEntryPoint
class GiftingSystemSheetFragment : Hilt_GiftingSystemSheetFragment<GiftingSystemSheetBinding, GiftingSystemViewModel>() {
    @Inject
    lateinit var languageWords: LanguageWords
    /**
     * Read on first use, so the "arg_product_details" argument must be present before setupViews runs
     * or requireArguments throws.
     */
    private val productLazy by lazy { requireArguments().getParcelableSafe<ProductDetails>("arg_product_details") }
    /**
     * Resolved on the first price formatting and then kept for the fragment's lifetime.
     */
    private val currencyLazy by lazy { currencyPreferences.getCurrencySymbol() }
    @Inject
    lateinit var currentLang: LanguagePreferences
    @Inject
    lateinit var userShared: SessionStore
    @Inject
    lateinit var currencyPreferences: CurrencyPreferences
    override val viewModel by viewModels<GiftingSystemViewModel>()
    var giftText = ""
    /**
     * The image URL sent on confirm; an empty string means no image is chosen.
     */
    var selectedImage = ""
    val imageSection = ImageSection()
    private val imagesAdapter = MultiTypeAdapter(2)
    /**
     * Registered as a field so the launcher exists before the fragment starts. A cancelled pick
     * gives a null uri and changes nothing; otherwise the content URI is shown directly, with no
     * file upload.
     */
    val imagePickerLauncher =
        registerForActivityResult(ActivityResultContracts.GetContent()) { uri ->
            if (uri != null) {
                updateGiftImage(url = uri.toString())
            }
        }

    override fun createViewModel(): BaseViewModel {
        return viewModel
    }

    override fun setupViews() {
        expandOnShow()
        val binding = binding ?: return
        // The back glyph is replaced only when the language is explicitly left-to-right; a null
        // rtl flag keeps the layout's text.
        if (currentLang.getLanguage().rtl == false) {
            binding.btnBackStep.text = "\ue943"
        }

        // Mirrors every edit of the message field into the gift preview text.
        binding.containerGiftInformation.etMessage.doAfterTextChanged {
            binding.containerGiftInformation.tvGiftMessage.text = it
        }
        ViewUtils.loadImage(binding.ivProduct, getProduct().images?.getOrNull(0)?.url)

        // Display the product name and its price
        binding.txtInputProductName.text = getProduct().name

        // A null flag counts as no sale.
        val hasSpecialPrice = getProduct().hasSpecialPrice == true

        // On sale, the regular price is shown in red beside the sale price: regular 100 and sale
        // 80 show "100" in red and "80" as the price. Without a sale, the regular-price view is
        // hidden and the main price shows the regular price.
        binding.productRegularPrice.apply {
            isVisible = hasSpecialPrice
            setTextColor(if (hasSpecialPrice) ViewUtils.getColor(R.color.red, this) else ViewUtils.getDefaultTextColor())
            if (hasSpecialPrice) text = getProduct().regularPrice?.formatPrice(currency = currencyLazy) // Only show regular price if there's a sale
        }

        // Show either the sale price (if available) or regular price
        binding.productPrice.text = (if (hasSpecialPrice) getProduct().salePrice else getProduct().regularPrice)?.formatPrice(currency = currencyLazy)

        // The first pre-written gift text is filled in by default
        val txt = getProduct().giftTextsList?.getOrNull(0)?.text.orEmpty()
        // Setting the field text here also fires the change listener registered above, so the
        // preview and the field start with the same first store text, or empty when there is none.
        this.binding?.let {
            giftText = txt
            it.containerGiftInformation.tvGiftMessage.text = txt
            it.containerGiftInformation.etMessage.setText(txt)
        }

        // The gift details section shows only while the switch is on; its starting visibility
        // comes from the layout.
        binding.layoutTabTextInit.textSwitch.setOnCheckedChangeListener { _, isChecked ->
            binding.containerGiftInformation.root.isVisible = isChecked
        }

        // The message is read when the button is clicked, so later edits are included.
        binding.btnConfirm.setOnClickListener {
            handleAction(GiftingConfirmAction(binding.containerGiftInformation.etMessage.text.toString()))
        }

        ViewHelpers.setOnSingleClickListener(binding.btnBackStep) { dismiss() }

        binding.containerGiftInformation.ivRemoveImage.apply {
            // Calling with no arguments sends a null URL, which clears the shown image and
            // selectedImage.
            ViewHelpers.setOnSingleClickListener(this) { updateGiftImage() }
        }

        // Adds 4dp of spacing both horizontally and vertically between the image tiles.
        val spacing = ViewUtils.dpToPx(4f)
        binding.containerGiftInformation.rvImages.addItemDecoration(SpacingItemDecoration(spacing, spacing))

        // A store gift image already has a URL, so it is shown directly with no upload.
        imagesAdapter.listenerOne = { _: Any?, image: ImageModel ->
            updateGiftImage(url = image.url)
        }

        // A null list leaves the adapter empty.
        imagesAdapter.replaceItems(getProduct().giftImagesList ?: ArrayList())
        binding.containerGiftInformation.rvImages.adapter = imagesAdapter

        ViewHelpers.setOnSingleClickListener(binding.containerGiftInformation.containerSelectImage) {
            imagePickerLauncher.launch("image/*")
        }

        // The pre-written text selector is hidden when the product has no gift texts.
        binding.containerGiftInformation.containerSelectGiftMessage.isVisible = !getProduct().giftTextsList.isNullOrEmpty()
        binding.containerGiftInformation.containerSelectGiftMessage.isVisible = !getProduct().giftTextsList.isNullOrEmpty()

        // The store's pre-written texts open in their own sheet; the one picked fills the message.
        ViewHelpers.setOnSingleClickListener(binding.containerGiftInformation.containerSelectGiftMessage, GiftingClickAction(2, this))

    }

    // Shows the given image URL, or uploads the file first when one is given
    fun updateGiftImage(url: String? = null, file: File? = null) {
        // Without a file, the URL, or null, goes straight to handleAction.
        if (file == null) {
            handleAction(OnGiftingImageSelected(url))
        } else {
            val name = file.name
            val productsRepository = viewModel.productsRepository
            val builder = MultipartBody.Builder()
            // The extension is the text after the last dot: "photo.jpg" gives "jpg", so the part
            // is named by the current millis plus ".jpg" with type "image/jpg". A name without a
            // dot uses the whole name as the extension.
            val extension = name?.split(".")?.lastOrNull()
            builder.addFormDataPart(
                "image",
                "${Date().time}.$extension",
                file.asRequestBody("image/$extension".toMediaTypeOrNull())
            )
            // The uploaded file's URL goes back to the ViewModel as an OnGiftingImageSelected
            // action instead of being handled here.
            viewModel.collectFlow(productsRepository.uploadGiftImage(builder)) { response ->
                viewModel.sendAction(OnGiftingImageSelected(response.url))
            }
        }
    }

    /**
     * Lets code outside the fragment feed an image selection into handleAction.
     */
    fun dispatch(action: OnGiftingImageSelected) = handleAction(action)

    fun uploadImage(url: String? = null, file: File? = null) = updateGiftImage(url, file)

    /** The view showing the chosen gift image, read when the selection is cleared. */
    inner class ImageSection {
        val current: View? get() = binding?.containerGiftInformation?.ivImageSelected
    }

    /**
     * Every call returns the same lazily read instance.
     */
    fun getProduct(): ProductDetails {
        return productLazy
    }

    override fun handleAction(action: AdsAction) {
        when (action) {
            is LoadingAction -> binding?.btnConfirm?.setLoading(
                action.isLoading, true
            )

            is GiftingConfirmAction -> {
                // The response carries the message, the fixed value 1 and the chosen image URL,
                // which is empty when none is chosen.
                sendActionToParent(
                    GiftingSystemResponse(
                        action.response, 1, selectedImage
                    ), false
                )
                dismiss()
                // In the digital-cards layout, the page behind the sheet is popped as well.
                if (AppThemeConfig.productDetailsStyle.type == ComponentsStyle.ProductDetailsType.DigitalCards)
                    findNavController().popBackStack()
            }

            is OnGiftingImageSelected -> {
                binding?.let { binding ->
                    val imagePath = action.url

                    binding.containerGiftInformation.ivImageSelected.apply {
                        if (imagePath != null) {
                            // selectedImage keeps the last shown image and is cleared when
                            // the image is removed.
                            selectedImage = imagePath
                            ViewUtils.loadImage(this, imagePath)
                        } else {
                            // Resource id 0 clears the image view.
                            setImageResource(0)
                            selectedImage = ""
                        }
                    }
                    // The remove button and the image picker trigger are never visible together.
                    binding.containerGiftInformation.ivRemoveImage.isVisible = imagePath != null
                    binding.containerGiftInformation.containerSelectImage.isVisible = imagePath == null

                }
            }

        }
    }
    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): GiftingSystemSheetBinding {
        val binder = GiftingSystemSheetBinding.inflate(inflater, container, false)
        binder.lang = languageWords
        // The signed-in user from the session is handed to the switch row's layout.
        binder.layoutTabTextInit.user = userShared.getUser()
        // The scrolling content takes the screen height minus room for the sheet's header
        val nestedScroll = binder.nestedScroll
        nestedScroll.layoutParams = nestedScroll.layoutParams.apply {
            // For example, a 2000px-tall screen at density 2 gives 2000 − 160 = 1840px.
            height = ViewHelpers.getScreenSize().second - ViewUtils.dpToPx(80f)
        }
        return binder
    }

}
