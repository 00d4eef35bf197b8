/*
 * Shows a single product's page. The product from the arguments is drawn at once, and when its id
 * is nonzero its details, a three-comment preview and its offers are fetched through the view
 * model, whose results are dispatched as the action kinds handleAction handles. handleAction is
 * the page's one entry for results: it swaps in fresh details, chooses add-to-cart or notify-me,
 * and pushes offers, related products, comments, uploads and gift or size-guide data into the
 * adapter or into sheets. Row taps go to small handler objects that receive this fragment and call
 * back into its public members, view model and launchers. productDetails is the shared state, and
 * its cachedSelectedOptions feed every addToCart request.
 */
package com.elmerio.features.store.productDetails

import app.binding.ProductDetailsBinding
import android.content.res.ColorStateList
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.activity.result.contract.ActivityResultContracts
import com.app.cardial.R
import com.elmerio.features.store.productDetails.subControllers.giftingSystem.GiftingSystemSheetFragment
import com.elmerio.features.store.productDetails.subControllers.sizeGuide.SizeGuideSheetFragment
import productdetails.SizeGuideClickAction
import callbacks.InstallmentClickHandler
import com.elmerio.features.store.productDetails.subControllers.ProductGroupSheetFragment
import com.elmerio.features.store.productOptions.ProductOptionSheetFragment
import com.elmerio.models.AppSetting
import com.elmerio.models.ImageModel
import com.elmerio.models.LanguageWords
import com.elmerio.models.ProductDetails
import com.elmerio.models.ProductOption
import com.elmerio.models.appArchitecture.ComponentsStyle
import com.elmerio.utils.recyclerViewExtensions.PreCachingLayoutManager
import com.elmerio.views.widgets.ElmerioTextWithIconView
import app.prefs.SessionStore
import app.drawable.DrawableFactory.createRoundedDrawable
import app.orders.createOptionsBundle
import app.core.AppThemeConfig
import app.core.LayoutSize
import app.core.ViewUtils.getScreenSize
import app.extensions.setOnSingleClickListener
import app.analytics.AnalyticsLogger
import javax.inject.Inject
import app.events.BookingSignal
import productdetails.CommentsClickAction
import productdetails.ProductDetailsCallbacks
import productdetails.QuantityChangeHandler
import com.elmerio.features.store.productDetails.subControllers.QuickOrderSheetFragment
import com.elmerio.features.store.productDetails.subControllers.MoreProductDetailsSheetFragment
import productdetails.AvailabilityNotifyClickHandler
import app.events.PostQuickAddToCart
import events.ScreenStopped
import productdetails.BuyNowAction
import productdetails.GetProductComments
import app.notifications.actions.GetProductDetailsSuccess
import app.options.UploadFileSuccess
import productdetails.GetGiftInformation
import results.GiftingSystemResponse
import app.options.UploadImageOptionSuccess
import productdetails.OffersAction
import productdetails.GetMaybeYouLikeProducts
import productdetails.ProductType
import options.ProductOptionRefreshAction
import app.productdetails.adapter.ProductDetailsAdapter
import app.extensions.createLayoutParams
import app.extensions.dpToPx
import app.extensions.dpToPxFloat
import app.core.ViewUtils.resolveColor
import app.core.ViewUtils.getThemeColor as themeColor
import app.actions.AdsAction
import app.actions.LoadingAction
import productdetails.GiftTextsClickHandler
import productdetails.ProductDetailsActions
import productdetails.QuickCheckoutHandler
import productdetails.AttachmentResultCallback
import productdetails.OptionsSelectedHandler
import com.elmerio.features.store.productOptions.GalleryLauncher

class ProductDetailsFragment : Hilt_ProductDetailsFragment<ProductDetailsBinding, ProductDetailsViewModel>() {
    /**
     * Used as the option key in the adapter's upload callbacks (progress, attachment, clearing).
     * This class never assigns it, so it stays 0 unless set from outside.
     */
    var productId: Long = 0
    /**
     * Read when UploadImageOptionSuccess arrives, so it must hold the image option's id from the
     * moment the picker is launched until the upload returns.
     */
    var selectedImageId: Long = 0
    /**
     * Starts empty, is replaced in onCreate by the argument's copy, then by each fetched copy in
     * the GetProductDetailsSuccess branch.
     */
    var productDetails: ProductDetails = ProductDetails()
    @Inject
    lateinit var languageWords: LanguageWords
    @Inject
    lateinit var userShared: SessionStore
    @Inject
    lateinit var appSettings: AppSetting
    /**
     * Evaluated once per fragment. setupViews uses it to skip the comments fetch and to give the
     * content container a rounded card background.
     */
    val useCardBackground by lazy {
        AppThemeConfig.productDetailsStyle.type == ComponentsStyle.ProductDetailsType.DigitalCards
    }
    /**
     * Rows are refreshed by fixed position in handleAction: 0 and 1 for the header, 4 for the
     * send-comment row, 5, 6 for offers and 7 for related products.
     */
    val productAdapter = ProductDetailsAdapter().apply { setHasStableIds(true) }
    // A file option's picker (OptionsSelectedHandler launches it with the option's file types); the picked file is uploaded (AttachmentResultCallback).
    val imagePickerLauncher = registerForActivityResult(GalleryLauncher.PickFile(), AttachmentResultCallback(this, 1))
    /**
     * All three launchers are registered in property initialisers, that is while the fragment is
     * constructed. The Activity Result API requires registration before the fragment is created;
     * registering later throws.
     */
    val contentPickerLauncher = registerForActivityResult(ActivityResultContracts.GetContent()) { }
    // An image option's picker (ProductDetailsActions kind 3 launches it with the option in selectedImageId); the pick is uploaded (AttachmentResultCallback).
    val filePickerLauncher = registerForActivityResult(GalleryLauncher.PickForResult(), AttachmentResultCallback(this, 0))
    /**
     * Scoped to this fragment, so it survives configuration changes for as long as the fragment
     * does. createViewModel and getViewModel both return this one instance.
     */
    private val productViewModel: ProductDetailsViewModel by viewModels()

    override fun createViewModel(): ProductDetailsViewModel = productViewModel

    // The page's view model, session and words under the names the page's handlers (productdetails/*) call.
    @JvmName("pageViewModel")
    fun getViewModel(): ProductDetailsViewModel = productViewModel

    @JvmName("pageUserShared")
    fun getUserShared(): SessionStore = userShared

    @JvmName("pageLanguageWords")
    fun getLanguageWords(): LanguageWords = languageWords

    /** Hands the page an action as a screen would (GiftTextsClickHandler's gift texts and images open the gift sheet). */
    fun navigate(action: AdsAction) = handleAction(action)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered on the activity's manager, so a login finished anywhere in the activity
        // re-runs the details branch with the current productDetails, which re-checks
        // userShared.isLoggedIn() for the send-comment row. Tying it to this fragment's lifecycle
        // removes it when the page is destroyed, and a later registration for the same key
        // replaces it.
        requireActivity().supportFragmentManager.setFragmentResultListener("user_login_successful", this) { _, _ ->
            handleAction(GetProductDetailsSuccess(productDetails))
        }
        // The page's sheets send their results one level up, to the manager this page is in (the gifting sheet's gift).
        parentFragmentManager.setFragmentResultListener("action", this) { _, b -> b.getParcelable<AdsAction>("action")?.let(::handleAction) }

        val details: ProductDetails? = arguments?.let {
            // API 33 added the typed getParcelable; older releases only have the untyped, now
            // deprecated one.
            if (Build.VERSION.SDK_INT >= 33) {
                it.getParcelable("product", ProductDetails::class.java)
            } else {
                @Suppress("DEPRECATION")
                it.getParcelable("product")
            }
        }
        // With no argument the page gets an empty ProductDetails, whose id setupViews checks
        // before fetching anything.
        productDetails = details ?: ProductDetails()
    }

    override fun onResume() {
        super.onResume()
        // Logged on every resume, so a return to this page from another screen counts as a new
        // view.
        AnalyticsLogger.logScreenView("ProductDetailsFragment", "تفاصيل الطلب")
    }

    override fun onStart() {
        showAds("product")
        super.onStart()
    }

    override fun onStop() {
        super.onStop()
        sendActionToParent(ScreenStopped, false)
    }

    /**
     * On the first call the stub is only inflated; its inflate listener calls this method again,
     * and that second pass finds the stub inflated and wires the button. The button shows only
     * when features.availabilityNotify is non-null.
     */
    fun showNotifyMeButton() {
        binding?.containerAddToCart?.isVisible = false
        binding?.notifyMeStub?.let { stub ->
            // بعد تضخيم الـ ViewStub نعيد الاستدعاء لتهيئة زر "أعلمني"
            stub.setOnInflateListener { _, _ -> showNotifyMeButton() }
            if (!stub.isInflated) {
                stub.viewStub?.inflate()
            } else {
                stub.binding?.root?.findViewById<ElmerioTextWithIconView>(R.id.btn_notify_me)?.let { button ->
                    button.isVisible = productDetails.features?.availabilityNotify != null
                    button.setOnSingleClickListener { AvailabilityNotifyClickHandler(this).invoke(it) }
                }
            }
        }
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?) =
        ProductDetailsBinding.inflate(inflater, container, false).apply {
            words = languageWords
        }

    override fun setupListeners() {
        super.setupListeners()
        productAdapter.apply {
            // The header's like button: the product's id and its new state go to the store host (ProductDetailsCallbacks kind 0).
            onInfoAction = ProductDetailsCallbacks(this@ProductDetailsFragment, 0)::invoke
            onShowAllComments = CommentsClickAction(this@ProductDetailsFragment)
            // The page's actions (ProductDetailsActions): the send-comment row sends the comment (kind 10), the
            // description's "show more" opens the more-details sheet (kind 4), the brand logo the brand's page (kind 8), a
            // group product its page (kind 2) and the group's "show all" the product group sheet (kind 5).
            onSendFeedbackClick = { ProductDetailsActions(this@ProductDetailsFragment, 10).invoke(it) }
            // The handler is told whether the page uses the NewDesign style.
            onDescriptionClick = {
                ProductDetailsActions(this@ProductDetailsFragment, 4)
                    .invoke(AppThemeConfig.productDetailsStyle.type == ComponentsStyle.ProductDetailsType.NewDesign)
            }
            onInfoClick = { ProductDetailsActions(this@ProductDetailsFragment, 8).invoke(it) }
            onProductClick = { ProductDetailsActions(this@ProductDetailsFragment, 2).invoke(it) }
            // An instalment plan's row (the description's plans hand it on as a navigation) opens the plan's sheet.
            onNavigateClick = { (it as? ProductDetails.ServicesBlocks.Installment)?.let(InstallmentClickHandler(this@ProductDetailsFragment)) }
            onShowAllGroupProducts = { ProductDetailsActions(this@ProductDetailsFragment, 5).invoke(it) }
            onOptionsChanged = { }
            onOptionClick = {v -> }
            onDescriptionExpand = { v, tv -> }
            onEditOptions = { optionsJson -> }
            onSendFeedback = { v,comment -> }
            onSignIn = { v, notify -> }
            // The adapter's argument is ignored. The size-guide sheet itself opens only in
            // handleAction's ProductType branch, from the guides that action carries.
            onTableSizeClick = { _ -> SizeGuideClickAction(this@ProductDetailsFragment).invoke() }
            onCommentClick = { v -> }
            onCommentLike = { v, comment ,actionType-> }
            onRelatedProductClick = { productId, view -> }
            onUploadImageClick = { ProductDetailsActions(this@ProductDetailsFragment, 3).invoke(it) }
            onTagClick = { v, value -> }
            onSelectColorClick = { }
            // The second argument is true when any already chosen option value reports isMap().
            onSetLocationClick = { id -> ProductDetailsCallbacks(this@ProductDetailsFragment, 2).invoke(id, productDetails.cachedSelectedOptions.any { it.isMap() }) }
            // The adapter hands untyped values. The casts need id to be a Long or null and values
            // an ArrayList or null, else they throw ClassCastException; the list's element type is
            // not checked.
            onUploadFileClick = { id, values -> OptionsSelectedHandler(this@ProductDetailsFragment).invoke(id as Long?, values as ArrayList<ProductOption.OptionValue>?) }
            onCartAction = { }
            // The quick-order row: a signed-in customer's request goes with their details, a guest gets the sheet (QuickCheckoutHandler).
            onQuickOrderClick = { QuickCheckoutHandler(this@ProductDetailsFragment, this).invoke(it as AppSetting.QuickCheckout) }
            onSetLocationPicked = { binding, text ->  }
            onUploadFilePicked = { binding, text, fileName ->  }
            onSelectColorPicked = { binding, color ->  }
            onInstallmentClick = { }
            // The options row's edit link (options shown in their own window) opens the options sheet.
            onOptionsAction = { openOptionsSheet(openBottomSheet = false, isAddToCart = false) }
        }
    }

    override fun setupViews() {
        /**
         * 💡 إذا لم يكن الـ ID صفرًا، نطلب التفاصيل من السيرفر
         */
        if (productDetails.id != 0L) {
            val model = viewModel
            val id = productDetails.id
            val isCardBackground = useCardBackground
            val repository = model.productsRepository
            model.launchRequest(repository.getProductDetails(id, false)) { r -> r.data?.let { d -> model.dispatch(GetProductDetailsSuccess(d)) } }
            if (!isCardBackground) {
                model.launchRequest(repository.getProductComments(id, 1, 3)) { r -> model.dispatch(GetProductComments(r.data ?: arrayListOf())) }
            }
            model.launchRequest(repository.getProductOffers(id, false)) { r -> model.dispatch(GetMaybeYouLikeProducts(r.data ?: arrayListOf())) }
        }  else {
            // A zero id means there is nothing to load, so the page leaves the back stack.
            findNavController().popBackStack()
        }

        // Draws the page from the arguments' copy right away; a fetched copy later runs through
        // the same branch and replaces it.
        handleAction(GetProductDetailsSuccess(productDetails))

        binding?.apply {
            if (useCardBackground) {
                // A 16 dp corner radius is converted to pixels for the card-style container.
                val radius = dpToPxFloat(16f)
                contentContainer.apply {
                    val elmerioTextBackgroundColor = resolveColor(R.color.white, this)
                    val drawable = createRoundedDrawable(0, 0, -1, radius)
                    // A zero colour leaves the drawable's own colour in place.
                    if (elmerioTextBackgroundColor != 0) {
                        drawable.setColor(ColorStateList.valueOf(elmerioTextBackgroundColor))
                    }
                    background = drawable
                }
            }

            recyclerView.layoutManager = PreCachingLayoutManager()
            // Keeps up to ten off-screen rows bound, enough for positions 0 to 7, so scrolling
            // back does not rebind them.
            recyclerView.setItemViewCacheSize(10)

            recyclerView.adapter = productAdapter
        }

        binding?.progressBar?.apply {
            indeterminateTintList = ColorStateList.valueOf(themeColor())
        }
    }

    /**
     * Only the DigitalCards style resizes the root: full width, and a height of the screen size's
     * second value less 120 dp. For example, 2,000 px on a 3x-density screen gives 2,000 − 360 =
     * 1,640 px.
     */
    fun adjustDigitalCardLayout() {
        if (AppThemeConfig.productDetailsStyle.type == ComponentsStyle.ProductDetailsType.DigitalCards) {
            binding?.root?.layoutParams = createLayoutParams(
                width = LayoutSize.FILL,
                height = getScreenSize().second - dpToPx(120f)
            )
        }
    }


    /**
     * Booking products go to the parent as BookingSignal. Products with options either open the
     * options sheet, when nothing is chosen yet, or go straight into the cart with the chosen
     * quantity and options. Products without options are handed to the parent as
     * PostQuickAddToCart.
     */
    fun onAddToCartClicked(isBuyNow: Boolean) {
        if (productDetails.type == "booking") {
            sendActionToParent(BookingSignal(productDetails.id), false)
        } else {
            if (!productDetails.options.isNullOrEmpty()) {
                // Only an explicit false means options are shown inline; null skips this refresh.
                if (AppThemeConfig.productDetailsStyle.showInSeparateWindow == false) {
                    if (!productDetails.options.isNullOrEmpty()) {
                        productAdapter.onRefreshOptions?.invoke(productAdapter.productDetails)
                    }
                }

                // With no value chosen yet, the sheet opens as a bottom sheet and is told whether
                // this was the quick-buy button.
                if (productDetails.cachedSelectedOptions.isEmpty()) {
                    openOptionsSheet(
                        openBottomSheet = true,
                        isAddToCart = isBuyNow,
                    )
                } else {
                    val model = viewModel
                    model.launchRequest(
                        model.cartRepository.addToCart(
                            productDetails.id,
                            productDetails.selectedProductQuantity,
                            productDetails.cachedSelectedOptions
                        )
                    ) { _ -> }
                }
            } else {
                val isDigitalCards =
                    AppThemeConfig.productDetailsStyle.type == ComponentsStyle.ProductDetailsType.DigitalCards
                // The flag is true only in the DigitalCards style, which then also closes this
                // page.
                sendActionToParent(PostQuickAddToCart(productDetails.id, isBuyNow), isDigitalCards)
                if (AppThemeConfig.productDetailsStyle.type == ComponentsStyle.ProductDetailsType.DigitalCards) {
                    findNavController().navigateUp()
                }
            }
        }
    }

    /** Keeps [value] as the page's choice for option [optionId] (the colour sheet's pick, ProductDetailsActions kind 6) and refreshes the options. */
    fun updateCartItem(optionId: Long?, type: String, value: Any?, extra: Any?) {
        // Remove-then-add keeps at most one value per option id. For example, [(5, red)] updated
        // with (5, blue) becomes [(5, blue)]; a null id replaces other values whose id is null.
        productDetails.cachedSelectedOptions.removeAll { it.id == optionId }
        productDetails.cachedSelectedOptions.add(ProductOption.OptionValue(id = optionId, type = type, value = value))
        productAdapter.onRefreshOptions?.invoke(productAdapter.productDetails)
    }

    fun openOptionsSheet(
        openBottomSheet: Boolean,
        isAddToCart: Boolean,
    ) {
        val sheet = ProductOptionSheetFragment().apply {
            // The sheet receives the current productDetails, so any choices already cached show up
            // in it.
            arguments = createOptionsBundle(productDetails, true)

            if (!openBottomSheet) {
                // The inline edit link's sheet reports each change through QuantityChangeHandler,
                // which carries isAddToCart.
                onOptionChanged = QuantityChangeHandler(this@ProductDetailsFragment, isAddToCart, 0)
            } else {
                onAddToCart = { }
            }
        }
        sheet.show(childFragmentManager, "ProductOptionSheetFragment")
    }

    override fun handleAction(action: AdsAction) {
        when (action) {
            is LoadingAction -> binding?.progressBar?.isVisible = action.isLoading

            // 🔍 استدعاء تفاصيل المنتج الأساسي وتهيئة الصفحة بالكامل
            is GetProductDetailsSuccess -> {
                val details = action.productDetails
                // Options count as visible only when shown always and not named "splitter". Only
                // then may the card layout need its resize.
                val hasVisibleOptions = details.options?.any {
                    it.hasCondition == ProductOption.HasConditionEnum.Always && it.name != "splitter"
                } == true
                if (hasVisibleOptions) {
                    adjustDigitalCardLayout()
                }
                // Carries the comments already on the page over to the fresh copy, so a details
                // result arriving after the comments does not lose them.
                details.comments = productDetails.comments
                productDetails = details

                val quickCheckoutEnabled = appSettings.quickCheckout?.status == true
                productAdapter.apply {
                    showQuickOrder = quickCheckoutEnabled
                    this.productDetails = details
                    // A count of 1 refreshes only position 0; then positions 1 and 5 are
                    // refreshed.
                    notifyItemRangeChanged(0, 1)
                    notifyItemChanged(1)
                    notifyItemChanged(5)
                }

                // A null availability counts as unavailable, so the notify-me button replaces
                // add-to-cart.
                if (productDetails.isAvailableForProductDetails != true) {
                    showNotifyMeButton()
                } else {
                    binding?.apply {
                        containerAddToCart.isVisible = true
                        // Booking products read "book_now" from the cart words, all others
                        // "add_to_cart".
                        val buttonText = if (productDetails.type == "booking") {
                            languageWords.pages.cart["book_now"]
                        } else {
                            languageWords.pages.cart["add_to_cart"]
                        }
                        btnAddToCart.setText(buttonText)
                        btnAddToCart.setOnClickListener { onAddToCartClicked(false) }
                    }
                    if (productDetails.features?.quickBuy == true) {
                        binding?.btnQuickBuy?.let { view ->
                            view.isVisible = true
                            view.setOnSingleClickListener { onAddToCartClicked(true) }
                        }
                    }
                    if (productDetails.features?.buyAsGift == true) {
                        binding?.btnBuyAsGift?.let { view ->
                            view.isVisible = true
                            view.setOnSingleClickListener { GiftTextsClickHandler(this@ProductDetailsFragment).invoke(it) }
                        }
                    }
                }

                var canSendComment = false
                // Comments are allowed unless feedback is explicitly off. Then a missing guest
                // setting, a guest flag that is not false, or a signed-in user allows them. For
                // example, feedback null, canAddFeedback false and a guest user gives false.
                if (appSettings.isFeedbackEnabled != false) {
                    val guest = appSettings.guest
                    if (guest?.canAddFeedback != false || userShared.isLoggedIn()) {
                        canSendComment = true
                    }
                }
                productAdapter.showSendComment = canSendComment
                productAdapter.notifyItemChanged(4)
            }

            is BuyNowAction -> onAddToCartClicked(true)

            // 🏨 استقبال الأوفرات تقوم بعمل إعادة تهيئة مباشر لقائمة الأونرات كي تنعكس العروض فوراً
            is OffersAction -> {
                // Any offers may need the card-layout resize. An empty list still clears row 6.
                if (action.offers.isNotEmpty()) {
                    adjustDigitalCardLayout()
                }
                productAdapter.offers.clear()
                productAdapter.offers.addAll(action.offers)
                productAdapter.notifyItemChanged(6)
            }

            is GetMaybeYouLikeProducts -> {
                productAdapter.apply {
                    // An empty list hides the related-products row instead of showing it empty.
                    showRelatedProducts = action.products.isNotEmpty()
                    maybeYouLikeProducts.clear()
                    maybeYouLikeProducts.addAll(action.products)
                    notifyItemChanged(7)
                }
            }

            is GetProductComments -> {
                // Kept on productDetails too, so the details branch can carry the comments over.
                productDetails.comments = action.comments
                productAdapter.updateComments(action.comments)
            }

            // 📏 استقبال تحديثات قائمة مقاسات الـ (Size Guide) ونقل بياناتها إلى كائن التفاصيل الحي لدينا
            is ProductType -> {
                // Each arrival opens a new sheet with the guides it carries, and also keeps them
                // on the product.
                productDetails.sizeGuidesList = action.sizeGuides

                SizeGuideSheetFragment().apply {
                    arguments = bundleOf(
                        "size_guide_list" to action.sizeGuides
                    )
                }.show(childFragmentManager, "SizeGuideSheetFragment")
            }

            is GetGiftInformation -> {
                // The gift lists are stored before productDetails goes into the bundle, so the
                // sheet gets them inside arg_product_details.
                productDetails.giftTextsList = action.giftTextsList
                productDetails.giftImagesList = action.giftImagesList

                GiftingSystemSheetFragment().apply {
                    arguments = bundleOf(
                        "arg_product_details" to productDetails
                    )
                }.show(childFragmentManager, "GiftingSystemSheetFragment")
            }

            // The gift as the gifting sheet sent it goes into the cart with the product.
            is GiftingSystemResponse -> viewModel.launchRequest(
                viewModel.cartRepository.addToCart(productDetails.id, productDetails.selectedProductQuantity, productDetails.cachedSelectedOptions,
                    hashMapOf("message" to action.response, "image" to action.image))
            ) { _ -> }

            is UploadImageOptionSuccess -> {
                // The path the view model got back (empty when the reply had no filePath) becomes
                // the image of the option held in selectedImageId.
                val imageModel = ImageModel(url = action.url)
                productAdapter.onImageUploaded?.invoke(imageModel, selectedImageId)
            }

            is UploadFileSuccess -> {
                // Marks the upload as complete (100) before the attachment is handed over and the
                // options redrawn.
                productAdapter.onUploadProgress?.invoke(100, productId)
                val imageModel = ImageModel(url = action.url)
                productAdapter.onAttachmentUploaded?.invoke(null, imageModel, productId)
                productAdapter.onRefreshOptions?.invoke(productAdapter.productDetails)
            }

            is ProductOptionRefreshAction -> {
                // The view model sends this when a file upload fails: the option's upload is
                // cleared and the options redrawn.
                productAdapter.onUploadCleared?.invoke(productId)
                productAdapter.onRefreshOptions?.invoke(productAdapter.productDetails)
            }

            else -> Unit
        }
    }

}
