/*
 * Builds a product page as a RecyclerView with eight fixed slots: main info, description and
 * options, bundled products, comments list, send-comment cell, quick checkout, special offers and
 * related products. getItemViewType decides for each slot whether its content or flags turn it on,
 * and otherwise returns type 8, a bare empty view. onCreateViewHolder and onBindViewHolder pass
 * the type through WordsLookup.values() and SectionTypeMapper to choose a branch; for slots 0 and
 * 1 the holder class also depends on the design style in AppThemeConfig. The caller sets the
 * product, the offer and related lists, the show flags and the callback properties, and each bind
 * copies them onto the holders. Binding also writes back: slot 0 stores a handler that slot 1
 * reads, slot 1 stores holder parts in the adapter, and inline options binds point the upload
 * callbacks at their options view.
 */
package app.productdetails.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.CommentsSectionBinding
import app.binding.DefaultDescriptionBinding
import app.binding.DigitalCardsInfoBinding
import app.binding.MaybeYouLikeSectionBinding
import app.binding.NewDescriptionBinding
import app.binding.NewDesignInfoBinding
import app.binding.OffersSectionBinding
import app.binding.ProductDetailsBinding2
import app.binding.ProductGroupSectionBinding
import app.binding.QuickOrderSectionBinding
import app.core.AppThemeConfig
import app.core.DescriptionStyle
import app.decoration.SpacingItemDecoration
import app.description.DefaultDescriptionHolder
import app.description.DescriptionClickListener
import app.description.InstallmentsClickListener
import app.description.NewDescriptionClickListener
import app.description.NewDescriptionHolder
import app.description.NewInstallmentsClickListener
import app.compat.DrawableUtils
import app.callbacks.DelegatingCallback as SectionClickListener
import app.options.ProductOptionsClickListener
import app.pageinfo.ClickHandler
import app.productdetails.ProductDetailsHolder
import app.productdetails.ProductDetailsViewHolder
import app.productdetails.ProductDetailsViewHolder2
import app.quantity.DefaultQuantity
import app.common.ProductDetailsSection as WordsLookup
import app.tabs.TabSelectListener
import app.common.SectionTypeMapper
import app.ui.adapters.EmptyViewHolder
import app.core.ViewUtils
import app.viewholders.ProductDetailsViewHolder as CommentsSectionViewHolder
import app.viewholders.IsOfferEmptyPredicate
import app.viewholders.NestedAdapterViewHolder
import app.viewholders.ProductGroupViewHolder
import app.viewholders.QuickCheckoutClickHandler
import app.viewholders.QuickCheckoutViewHolder
import app.viewholders.SimilarProductsViewHolder
import com.app.cardial.R
import com.google.android.flexbox.FlexboxLayoutManager
import com.elmerio.models.AppSetting
import com.elmerio.models.Comment
import com.elmerio.models.ImageModel
import com.elmerio.models.Product
import com.elmerio.models.SpecialOffer
import com.elmerio.models.ProductDetails
import com.elmerio.models.ProductOption
import com.elmerio.models.appArchitecture.ComponentsStyle.ProductDetailsType.DefaultDesign
import com.elmerio.models.appArchitecture.ComponentsStyle.ProductDetailsType.DigitalCards
import com.elmerio.models.appArchitecture.ComponentsStyle.ProductDetailsType.NewDesign
import com.elmerio.views.SendCommentCell
import com.elmerio.features.store.productOptions.views.OptionsView
import java.io.File

/**
 * Page state lives in mutable properties that every bind reads afresh, so a change shows once the
 * affected slot is rebound, for example after notifyItemChanged as updateComments does.
 */
class ProductDetailsAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Turns on slot 7 in getItemViewType. The slot stays in the count either way and holds an
     * empty view while this is false. When it is true the section shows even if
     * maybeYouLikeProducts is empty.
     */
    var showRelatedProducts = false
    /**
     * Turns on slot 4, but only in the DefaultDesign style. Other styles get an empty view there,
     * and their description holder gets onSendFeedbackClick and onSignClick instead.
     */
    var showSendComment = false
    /**
     * Turns on slot 5 in every style.
     */
    var showQuickOrder = false
    /**
     * The one product model read by every slot. The adapter changes its lists in place: tags are
     * cleared when tags are turned off, and updateComments replaces the comments.
     */
    var product = ProductDetails()

    /**
     * Alias of product: reading or assigning either property uses the same field, so assigning one
     * replaces the model for all slots.
     */
    var productDetails: ProductDetails
        get() = product
        set(value) {
            product = value
        }

    var isFeedbackAllowed = false
    /**
     * Slot 6 appears while this list is non-empty. Binding removes the offers that
     * IsOfferEmptyPredicate.EMPTY_CHECK matches from this same list, so later type checks see the
     * shorter list.
     */
    val offers = arrayListOf<SpecialOffer>()
    /**
     * Passed to the related-products adapter on each bind of slot 7. Whether it is empty only
     * decides if that section's title is hidden.
     */
    val maybeYouLikeProducts = arrayListOf<Product>()

    /**
     * Given to the main-info holder in the DefaultDesign and NewDesign styles. The DigitalCards
     * main-info holder gets onProductChanged instead.
     */
    var onInfoAction: ((Any?, Any?) -> Unit)? = null

    var onInfoClick: ((Any?) -> Unit)? = null

    var onDescriptionClick: (() -> Unit)? = null

    /**
     * The description holders expect a click with no argument, so bind wraps this callback and
     * calls it with null.
     */
    var onTableSizeClick: ((Any?) -> Unit)? = null

    var onSendFeedbackClick: ((Any?) -> Unit)? = null

    var onSignClick: (() -> Unit)? = null

    var onShowAllComments: (() -> Unit)? = null

    var onCommentAction: ((Any?) -> Unit)? = null

    var onQuickOrderClick: ((Any?) -> Unit)? = null

    var onProductItemAction: ((Any?, Any?) -> Unit)? = null

    var onNavigateClick: ((Any?) -> Unit)? = null

    var onProductClick: ((Any?) -> Unit)? = null

    var onProductFavoriteAction: ((Any?, Any?) -> Unit)? = null

    var onUploadImageClick: ((Any?) -> Unit)? = null

    var onProductChanged: ((Any?) -> Unit)? = null

    var onProductCartAction: ((Any?, Any?) -> Unit)? = null

    var onShowAllGroupProducts: ((Any?) -> Unit)? = null

    /**
     * Bind adapts this to the holders' two-argument form: the first argument is passed on and the
     * second is dropped.
     */
    var onSetLocationClick: ((Any?) -> Unit)? = null

    var onUploadFileClick: ((Any?, Any?) -> Unit)? = null

    var onSelectColorClick: ((Any?) -> Unit)? = null

    var onOptionsAction: ((Any?) -> Unit)? = null

    var onOptionsChanged: ((Any?) -> Unit)? = null

    var onOptionClick: ((Any?) -> Unit)? = null

    var onDescriptionExpand: ((Any?, Any?) -> Unit)? = null

    var onEditOptions: ((Any?) -> Unit)? = null

    var onSendFeedback: ((Any?, Any?) -> Unit)? = null

    var onSignIn: ((Any?, Any?) -> Unit)? = null

    var onCommentClick: ((Any?) -> Unit)? = null

    var onCommentLike: ((Any?, Any?, Any?) -> Unit)? = null

    var onRelatedProductClick: ((Any?, Any?) -> Unit)? = null

    var onTagClick: ((Any?, Any?) -> Unit)? = null

    var onCartAction: ((Any?) -> Unit)? = null

    var onSetLocationPicked: ((Any?, Any?) -> Unit)? = null

    var onUploadFilePicked: ((Any?, Any?, Any?) -> Unit)? = null

    var onSelectColorPicked: ((Any?, Any?) -> Unit)? = null

    var onInstallmentClick: ((Any?) -> Unit)? = null

    var onOptionUpdated: ((Any?) -> Unit)? = null

    /**
     * Reassigned by showUploadsOn, together with the four upload callbacks below, on every inline
     * options bind, so after each such bind they target that options view.
     */
    var onFileAttached: ((Any?, Any?, Any?) -> Unit)? = null

    var onRefreshOptions: ((ProductDetails) -> Unit)? = null

    var onImageUploaded: ((ImageModel, Long) -> Unit)? = null

    var onUploadProgress: ((Int, Long) -> Unit)? = null

    var onAttachmentUploaded: ((Any?, ImageModel, Long) -> Unit)? = null

    var onUploadCleared: ((Long) -> Unit)? = null

    /**
     * These seven properties are copied from the description holder on every bind of slot 1, in
     * both styles. They stay null until slot 1 has been bound, and after that they refer to the
     * holder bound last.
     */
    var selectedOptionsHolderY: Any? = null

    var installmentsHolderZ: Any? = null

    var installmentsHolderA: Any? = null

    var installmentsHolderB: Any? = null

    var optionsHolderC: Any? = null

    var optionsHolderD: Any? = null

    var sectionBindingE: Any? = null

    /**
     * Captured from the main-info holder in the NewDesign and DigitalCards styles and handed to
     * the non-default description holder. It is null there until slot 0 has been bound, and the
     * DefaultDesign main-info branch never sets it.
     */
    var infoSectionHandler: Any? = null

    /**
     * Replaces the product's comments and rebinds slot 3. The view type is checked again on that
     * change, so the slot turns into the comments list or an empty view according to the new list.
     * In NewDesign the comments are also bound by the description holder, so slot 1 is refreshed
     * as well.
     */
    fun updateComments(comments: ArrayList<Comment>) {
        product.comments = comments
        notifyItemChanged(3)
        if (AppThemeConfig.productDetailsStyle.type == NewDesign) {
            notifyItemChanged(1)
        }
    }

    /**
     * The page's uploads (AttachmentResultCallback, UploadImageCoroutine and the page's upload results) show on the page's
     * options: the picked file's name, its progress, then the uploaded file or image; a failed upload clears the option.
     */
    private fun showUploadsOn(optionsView: OptionsView) {
        // The picked file and the option id arrive untyped and are cast here. A file that is not a
        // File, or an id that is not a Long, throws ClassCastException.
        onFileAttached = { file, view, optionId -> optionsView.showUploadedFile(file as File, view, optionId as Long) }
        onUploadProgress = optionsView::setUploadProgress
        onAttachmentUploaded = optionsView::addFile
        onImageUploaded = optionsView::showImage
        onUploadCleared = optionsView::clearUpload
    }

    /**
     * The count never changes. A section with nothing to show keeps its slot and gets type 8, so
     * positions stay fixed and updateComments can notify positions 3 and 1 directly.
     */
    override fun getItemCount(): Int {
        return 8
    }

    /**
     * Ids equal positions, which stay stable because each section always keeps its slot.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getItemViewType(position: Int): Int {
        val pattern = AppThemeConfig.baseUrl
        // The style is read on every call, so the types for slots 3 and 4 follow the current
        // AppThemeConfig value.
        val type = AppThemeConfig.productDetailsStyle.type
        return when {
            position == 0 -> 0
            position == 1 -> {
                // Tags are cleared before the check below. A product whose only extra content is
                // tags therefore gets an empty view at slot 1 when tags are turned off. The list
                // is emptied in place and stays empty for later binds.
                if (AppThemeConfig.productDetailsStyle.showTags == false) {
                    product.tags?.clear()
                }
                // Any one of these makes slot 1 appear. Comments count too; the non-default
                // description holder binds them. Example: a product with no description, options,
                // installments, tags, weight, size guide or SKU but one comment still gets type 1.
                if (!product.description.isNullOrEmpty()
                    || !product.options.isNullOrEmpty()
                    || !product.servicesBlocks?.installments.isNullOrEmpty()
                    || !product.tags.isNullOrEmpty()
                    || product.weightLabel != null || product.hasSizeGuide == true || !product.sku.isNullOrEmpty()
                    || !product.comments.isNullOrEmpty()
                ) {
                    1
                } else 8
            }
            // The bundled-products section appears only when consistedProducts has at least one
            // entry.
            position == 2 ->
                if (!product.consistedProducts.isNullOrEmpty())
                    2
                else 8
            // Comments get their own list slot only in DefaultDesign. Other styles handle comments
            // inside slot 1.
            position == 3 ->
                if (!product.comments.isNullOrEmpty() && type == DefaultDesign)
                    3
                else 8
            position == 4 ->
                if (showSendComment && type == DefaultDesign)
                    4
                else 8
            position == 5 ->
                if (showQuickOrder) 5 else 8
            // This check runs before bind filters out empty offers. A list whose offers are all
            // empty still gives type 6 once; that bind empties the list, and the next check gives
            // 8.
            position == 6 ->
                if (offers.isNotEmpty()) 6 else 8
            position == 7 ->
                if (showRelatedProducts) 7 else 8
            else -> 8
        }
    }

    /**
     * The type is recomputed here instead of read from the holder, which also repeats the tags
     * clearing for slot 1. Holders are matched with safe casts, so a holder that does not fit the
     * current style or type is left unbound. Type 8 has no branch and binds nothing.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (SectionTypeMapper.ordinalOf(WordsLookup.values()[getItemViewType(position)])) {
            //MAIN DATA
            0 -> when (AppThemeConfig.productDetailsStyle.type) {
                // Each style has its own main-info holder class, matching the choice
                // onCreateViewHolder makes for type 0.
                DefaultDesign -> (holder as? ProductDetailsViewHolder2)?.let { infoHolder ->
                    infoHolder.onInfoAction = onInfoAction
                    infoHolder.onInfoClick = onInfoClick
                    infoHolder.bind(product)
                }
                NewDesign -> (holder as? ProductDetailsViewHolder)?.let { infoHolder ->
                    infoHolder.onInfoAction = onInfoAction
                    infoHolder.onInfoClick = onInfoClick
                    // Stored before bind so that the description holder can receive it when slot 1
                    // is bound.
                    infoSectionHandler = infoHolder.infoSectionHandler
                    infoHolder.bind(product)
                }
                else -> (holder as? ProductDetailsHolder)?.let { infoHolder ->
                    infoSectionHandler = infoHolder.infoSectionHandler
                    infoHolder.onProductChanged = onProductChanged
                    infoHolder.bind(product)
                }
            }
            //DESCRIPTION
            1 -> {
                if (AppThemeConfig.productDetailsStyle.type == DefaultDesign)
                    (holder as? DefaultDescriptionHolder)?.let { descriptionHolder ->
                        descriptionHolder.onDescriptionClick = onDescriptionClick
                        // Wraps the one-argument callback as the holder's no-argument click,
                        // passing null. When onTableSizeClick is null, the holder's click is null
                        // too.
                        descriptionHolder.onTableSizeClick = onTableSizeClick?.let { click -> { click(null) } }
                        descriptionHolder.onNavigateClick = onNavigateClick
                        descriptionHolder.onUploadImageClick = onUploadImageClick
                        descriptionHolder.onProductChanged = onProductChanged
                        descriptionHolder.onSetLocationClick =
                            onSetLocationClick?.let { click -> { view: Any?, _: Any? -> click(view) } }
                        descriptionHolder.onUploadFileClick = onUploadFileClick
                        descriptionHolder.onOptionsAction = onOptionsAction
                        descriptionHolder.onSelectColorClick = onSelectColorClick
                        // Copied into the adapter on every bind, so these properties always refer
                        // to the description holder bound last.
                        selectedOptionsHolderY = descriptionHolder.selectedOptionsHolderY
                        installmentsHolderZ = descriptionHolder.installmentsHolderZ
                        installmentsHolderA = descriptionHolder.installmentsHolderA
                        installmentsHolderB = descriptionHolder.installmentsHolderB
                        optionsHolderC = descriptionHolder.optionsHolderC
                        optionsHolderD = descriptionHolder.optionsHolderD
                        sectionBindingE = descriptionHolder.sectionBindingE
                        val binding = descriptionHolder.binding
                        product.apply {
                            description?.let {
                                // Only descriptions longer than 14 characters are rendered. A
                                // 15-character text shows the web view with its show-more link; a
                                // 14-character text hides the container. A null description leaves
                                // the container's visibility unchanged.
                                if (it.length > 14) {
                                    binding.webViewContainer.visibility = View.VISIBLE
                                    ViewUtils.loadHtml(
                                        binding.webView, it, DescriptionStyle.Base
                                    )
                                    ViewUtils.setClickListener(
                                        binding.tvShowMore,
                                        DescriptionClickListener(descriptionHolder, 4)
                                    )
                                } else {
                                    binding.webViewContainer.visibility = View.GONE
                                }
                            }
                            // In this style any option at all makes the options area visible. The
                            // non-default branch instead filters by condition and name.
                            binding.optionsContainer.visibility =
                                if (options.isNullOrEmpty()) View.GONE else View.VISIBLE
                            // With a separate options window, the page shows only the cached
                            // selected options and an edit link; otherwise the full options view
                            // is bound inline here.
                            if (AppThemeConfig.productDetailsStyle.type != DigitalCards && (AppThemeConfig.productDetailsStyle.showInSeparateWindow == true)) {
                                ViewUtils.setClickListener(
                                    binding.tvEditOptions,
                                    DescriptionClickListener(descriptionHolder, 2)
                                )
                                descriptionHolder.selectedOptionsAdapter.updateData(product.cachedSelectedOptions)
                                binding.rvSelectedOption.adapter = descriptionHolder.selectedOptionsAdapter
                                binding.rvSelectedOption.visibility =
                                    if (product.cachedSelectedOptions.isEmpty()) View.GONE else View.VISIBLE
                            } else {
                                binding.tvEditOptions.visibility = View.GONE
                                binding.ivArrow.visibility = View.GONE
                                binding.optionsView.visibility = View.VISIBLE
                                // These read the holder's callbacks, which were copied from the
                                // adapter at the top of this branch, so those assignments must
                                // stay before this block.
                                binding.optionsView.onUploadImageClick = descriptionHolder.onUploadImageClick
                                binding.optionsView.availableQuantity = DefaultQuantity.DEFAULT
                                binding.optionsView.onUploadFileClick = descriptionHolder.onUploadFileClick
                                binding.optionsView.onSetLocationClick = descriptionHolder.onSetLocationClick
                                binding.optionsView.onSelectColorClick = descriptionHolder.onSelectColorClick
                                // Points the adapter's upload callbacks at this options view
                                // before bindOptions runs.
                                showUploadsOn(binding.optionsView)
                                binding.optionsView.bindOptions(product, false)
                            }
                            // Only a non-empty installments block changes the list here. With no
                            // installments, the list keeps whatever visibility it already has.
                            if (servicesBlocks?.installments.isNullOrEmpty().not()) {
                                val installmentsAdapter = descriptionHolder.installmentsAdapter
                                installmentsAdapter.onItemClick = InstallmentsClickListener(descriptionHolder)
                                installmentsAdapter.setInstallments(servicesBlocks?.installments)
                                val spacing = ViewUtils.dpToPx(8.0f)
                                // The spacing decoration is added only once per holder, so repeated
                                // binds of the same holder keep the same spacing.
                                if (binding.rvInstallments.itemDecorationCount == 0)
                                    binding.rvInstallments.addItemDecoration(SpacingItemDecoration(0, 0, spacing, spacing))
                                binding.rvInstallments.adapter = installmentsAdapter
                                binding.rvInstallments.visibility = View.VISIBLE
                            }
                            if (tags.isNullOrEmpty().not()) {
                                // A decoration object is created on each bind but added only when
                                // the list has none, so rebinding does not stack spacing.
                                val decoration = SpacingItemDecoration(spacing = ViewUtils.dpToPx(4.0f))
                                if (binding.rvTags.itemDecorationCount == 0)
                                    binding.rvTags.addItemDecoration(decoration)
                                binding.rvTags.adapter = descriptionHolder.tagsAdapter
                                // In Flexbox, direction 0 is a row and flexWrap 1 means wrap, so
                                // tags flow in rows and break onto new lines. A new layout manager
                                // replaces the old one on each bind.
                                val flexboxLayoutManager =
                                    FlexboxLayoutManager(binding.rvTags.context, 0)
                                flexboxLayoutManager.flexWrap = 1
                                binding.rvTags.layoutManager = flexboxLayoutManager
                                binding.rvTags.visibility = View.VISIBLE
                                descriptionHolder.tagsAdapter.setClickListener(
                                    DescriptionClickListener(descriptionHolder, 3)
                                )

                                // The tags adapter gets a copy, so in-place changes to
                                // product.tags, such as the clear in getItemViewType, do not
                                // change its list.
                                descriptionHolder.tagsAdapter.replaceItems(ArrayList(tags ?: arrayListOf()))
                            }

                            // The table shows when a weight label, a size guide or an SKU exists.
                            // Its click is the wrapped no-argument form set at the top of this
                            // branch.
                            if (weightLabel != null || hasSizeGuide == true || !sku.isNullOrEmpty()) {
                                binding.weightAndSizeTable.visibility = View.VISIBLE
                                binding.weightAndSizeTable.onTableSizeClicked = descriptionHolder.onTableSizeClick
                                binding.weightAndSizeTable.setData(product)
                            }
                        }

                    } else
                    (holder as? NewDescriptionHolder)?.let { descriptionHolder ->
                        descriptionHolder.onDescriptionClick = onDescriptionClick
                        // This branch serves every style except DefaultDesign, including
                        // DigitalCards. It also wires the comment and feedback callbacks, because
                        // this holder binds comments.
                        descriptionHolder.onTableSizeClick = onTableSizeClick?.let { click -> { click(null) } }
                        descriptionHolder.onNavigateClick = onNavigateClick
                        descriptionHolder.onUploadImageClick = onUploadImageClick
                        descriptionHolder.onShowAllComments = onShowAllComments
                        descriptionHolder.onCommentAction = onCommentAction
                        descriptionHolder.onSendFeedbackClick = onSendFeedbackClick
                        descriptionHolder.onSignClick = onSignClick
                        // The value comes from slot 0. The cast accepts null and throws
                        // ClassCastException if a non-function value was stored.
                        descriptionHolder.infoSectionHandler = infoSectionHandler as ((Any?) -> Unit)?
                        descriptionHolder.onProductChanged = onProductChanged
                        descriptionHolder.onSetLocationClick =
                            onSetLocationClick?.let { click -> { view: Any?, _: Any? -> click(view) } }
                        descriptionHolder.onUploadFileClick = onUploadFileClick
                        descriptionHolder.onOptionsAction = onOptionsAction
                        descriptionHolder.onSelectColorClick = onSelectColorClick
                        selectedOptionsHolderY = descriptionHolder.selectedOptionsHolderY
                        installmentsHolderZ = descriptionHolder.installmentsHolderZ
                        installmentsHolderA = descriptionHolder.installmentsHolderA
                        installmentsHolderB = descriptionHolder.installmentsHolderB
                        optionsHolderC = descriptionHolder.optionsHolderC
                        optionsHolderD = descriptionHolder.optionsHolderD
                        sectionBindingE = descriptionHolder.sectionBindingE
                        val binding = descriptionHolder.binding
                        product.apply {
                            // DigitalCards skips the whole tab and section setup, so neither
                            // details nor comments are bound through this block in that style.
                            if (AppThemeConfig.productDetailsStyle.type != DigitalCards) {
                                val tabLayout = binding.tabLayout
                                // The old listener is removed before the new one is added, so
                                // rebinding does not stack listeners. The tabs are then rebuilt
                                // from nothing.
                                tabLayout.clearOnTabSelectedListeners()
                                tabLayout.addOnTabSelectedListener(TabSelectListener(tabLayout, descriptionHolder, product, 1))
                                tabLayout.removeAllTabs()
                                val setting = descriptionHolder.appSetting
                                // Only an explicit false blocks posting. With isFeedbackEnabled
                                // null and no guest settings, the user may post. With
                                // guest.canAddFeedback false, only a logged-in user may post.
                                val isUserAllowedToPostFeedback =
                                    setting.isFeedbackEnabled != false &&
                                            (setting.guest?.canAddFeedback != false || descriptionHolder.userSession.isLoggedIn())
                                // Same rule as in getItemViewType, so hasExtraDetails below
                                // ignores hidden tags.
                                if (AppThemeConfig.productDetailsStyle.showTags == false) {
                                    tags?.clear()
                                }
                                // Options are not counted here. A product that has only options
                                // gives false, and its options area is still set up further down.
                                val hasExtraDetails =
                                    (!product.description.isNullOrEmpty()) ||
                                            ((!product.servicesBlocks?.installments.isNullOrEmpty())) ||
                                            (!product.tags.isNullOrEmpty()
                                                    || product.weightLabel != null || product.hasSizeGuide == true || !product.sku.isNullOrEmpty())
                                // Comments count as present if there are any or if the user may
                                // add one, so an empty comments section still appears for users
                                // allowed to post.
                                val showComments =
                                    !product.comments.isNullOrEmpty() || isUserAllowedToPostFeedback
                                val sectionTitle = binding.tvSectionTitle
                                val words = descriptionHolder.languageWords
                                // When both are present there are two tabs, details first and then
                                // comments, and the plain title is hidden. Details are bound right
                                // away.
                                if (hasExtraDetails && showComments) {
                                    descriptionHolder.bindDetails(product)
                                    val detailsTab = tabLayout.newTab()
                                    detailsTab.setCustomView(
                                        descriptionHolder.createTabView(
                                            tabLayout.context,
                                            words.mobileApp.strings["product_details"] as String?
                                        )
                                    )
                                    tabLayout.addTab(detailsTab)
                                    val commentsTab = tabLayout.newTab()
                                    commentsTab.setCustomView(
                                        descriptionHolder.createTabView(
                                            tabLayout.context,
                                            words.blocks.comments["title"] as String?
                                        )
                                    )
                                    tabLayout.addTab(commentsTab)
                                    tabLayout.visibility = View.VISIBLE
                                    sectionTitle.visibility = View.GONE
                                } else {
                                    // INVISIBLE, unlike GONE, keeps the tab bar's space in the
                                    // layout while the plain title is shown.
                                    tabLayout.visibility = View.INVISIBLE
                                    sectionTitle.visibility = View.VISIBLE
                                    val commentsContainer = binding.commentsContainer
                                    val detailsContainer = binding.containerDetails
                                    // When exactly one side is present, only that side shows, with
                                    // a matching title. Example: no description, installments,
                                    // tags, weight, size guide or SKU, but two comments, gives the
                                    // comments-only view. When neither side is present, both
                                    // containers keep their previous visibility.
                                    if (showComments && !hasExtraDetails) {
                                        detailsContainer.visibility = View.GONE
                                        commentsContainer.visibility = View.VISIBLE
                                        sectionTitle.text = words.blocks.comments["title"] as String?
                                        descriptionHolder.bindComments(product)
                                    } else if (!showComments && hasExtraDetails) {
                                        detailsContainer.visibility = View.VISIBLE
                                        commentsContainer.visibility = View.GONE
                                        sectionTitle.text = words.mobileApp.strings["product_details"] as String?
                                        descriptionHolder.bindDetails(product)
                                    }
                                }
                            }
                            //options data
                            binding.optionsContainer.visibility =
                                if (options?.filter {
                                        // Only options whose condition is Always and whose name is
                                        // not splitter count. A product whose options are all
                                        // splitters or conditional gets a hidden area; a null list
                                        // makes filter return null, which also hides it.
                                        it.hasCondition == ProductOption.HasConditionEnum.Always && it.name != "splitter"
                                    }
                                        .isNullOrEmpty()
                                ) View.GONE else View.VISIBLE
                            // Same split as in the default style, but the inline view also gets a
                            // total-cost listener and a quantity object built from the product.
                            if (AppThemeConfig.productDetailsStyle.type != DigitalCards && (AppThemeConfig.productDetailsStyle.showInSeparateWindow == true)) {
                                ViewUtils.setClickListener(
                                    binding.tvEditOptions,
                                    NewDescriptionClickListener(descriptionHolder, 3)
                                )
                                descriptionHolder.selectedOptionsAdapter.updateData(product.cachedSelectedOptions)
                                binding.rvSelectedOption.adapter = descriptionHolder.selectedOptionsAdapter
                                binding.rvSelectedOption.visibility =
                                    if (product.cachedSelectedOptions.isEmpty()) View.GONE else View.VISIBLE
                            } else {
                                binding.tvEditOptions.visibility = View.GONE
                                binding.ivArrow.visibility = View.GONE
                                binding.optionsView.visibility = View.VISIBLE
                                binding.optionsView.onUploadImageClick = descriptionHolder.onUploadImageClick
                                binding.optionsView.onTotalCostChange =
                                    NewDescriptionClickListener(descriptionHolder, 4)
                                binding.optionsView.availableQuantity = ProductOptionsClickListener(product, 16)
                                binding.optionsView.onUploadFileClick = descriptionHolder.onUploadFileClick
                                binding.optionsView.onSetLocationClick = descriptionHolder.onSetLocationClick
                                binding.optionsView.onSelectColorClick = descriptionHolder.onSelectColorClick
                                showUploadsOn(binding.optionsView)
                                binding.optionsView.bindOptions(product, false)

                            }
                            //installments data
                            if (servicesBlocks?.installments.isNullOrEmpty()
                                    .not() && AppThemeConfig.productDetailsStyle.type != DigitalCards
                            ) {
                                // Unlike the default style, installments, tags and the weight
                                // table are skipped for DigitalCards even when present.
                                val installmentsAdapter = descriptionHolder.installmentsAdapter
                                installmentsAdapter.onItemClick = NewInstallmentsClickListener(descriptionHolder)
                                installmentsAdapter.setInstallments(servicesBlocks?.installments)
                                val spacing = ViewUtils.dpToPx(8.0f)
                                if (binding.rvInstallments.itemDecorationCount == 0)
                                    binding.rvInstallments.addItemDecoration(SpacingItemDecoration(0, 0, spacing, spacing))
                                binding.rvInstallments.adapter = installmentsAdapter
                                binding.rvInstallments.visibility = View.VISIBLE
                            }
                            //tags data
                            if (tags.isNullOrEmpty().not() && AppThemeConfig.productDetailsStyle.type != DigitalCards) {
                                // Same tag setup as in the default branch, with the non-default
                                // click listener.
                                val decoration = SpacingItemDecoration(spacing = ViewUtils.dpToPx(4.0f))
                                if (binding.rvTags.itemDecorationCount == 0)
                                    binding.rvTags.addItemDecoration(decoration)
                                binding.rvTags.adapter = descriptionHolder.tagsAdapter
                                val flexboxLayoutManager =
                                    FlexboxLayoutManager(binding.rvTags.context, 0)
                                flexboxLayoutManager.flexWrap = 1
                                binding.rvTags.layoutManager = flexboxLayoutManager
                                binding.rvTags.visibility = View.VISIBLE
                                descriptionHolder.tagsAdapter.setClickListener(
                                    NewDescriptionClickListener(descriptionHolder, 6)
                                )

                                descriptionHolder.tagsAdapter.replaceItems(ArrayList(tags ?: arrayListOf()))
                            }

                            if (weightLabel != null || hasSizeGuide == true || !sku.isNullOrEmpty()) {
                                if (AppThemeConfig.productDetailsStyle.type != DigitalCards) {
                                    binding.weightAndSizeTable.visibility = View.VISIBLE
                                    binding.weightAndSizeTable.onTableSizeClicked = descriptionHolder.onTableSizeClick
                                    binding.weightAndSizeTable.setData(product)
                                }
                            }
                        }

                    }
            }
            //BUND PRODUCTS
            2 -> {
                // A holder of another type ends the whole bind through this return.
                val groupHolder = (holder as? ProductGroupViewHolder) ?: return
                groupHolder.onItemClick = onProductClick
                groupHolder.onLongClicked = onShowAllGroupProducts
                val consistedProducts = product.consistedProducts
                groupHolder.binding.tvShowAll.apply {
                    // The show-all link appears only for more than 10 products, and a null list
                    // counts as 0. Its click handler gets the full list, while the grid gets at
                    // most the first 10. Example: 12 products show items 0 to 9 plus the link;
                    // exactly 10 show all ten without the link.
                    visibility = if ((consistedProducts
                            ?: arrayListOf()).size > 10
                    ) View.VISIBLE else View.GONE
                    ViewUtils.setClickListener(this, ClickHandler(3, groupHolder, consistedProducts))
                }
                // Set after groupHolder.onItemClick, so the adapter gets the callback assigned a
                // few lines above.
                groupHolder.adapter.onProductClick = groupHolder.onItemClick
                consistedProducts?.let {
                    // subList returns a view into consistedProducts, so it is copied into a new
                    // ArrayList before being handed on. return@let skips the full-list call below.
                    if (consistedProducts.size > 10) {
                        groupHolder.adapter.setData(
                            ArrayList(
                                consistedProducts.subList(0, 10)
                            ),
                            false,
                            false
                        )
                        return@let
                    }
                    groupHolder.adapter.setData(
                        consistedProducts, false, false
                    )
                }
            }
            //COMMENTS LIST
            3 -> (holder as? CommentsSectionViewHolder)?.let { commentsHolder ->
                commentsHolder.onViewAllClick = onShowAllComments
                commentsHolder.onItemClick = onCommentAction
                val items = product.comments
                val binding = commentsHolder.binding
                // Show all appears at 3 or more comments: 2 hide it, 3 show it, and a null list
                // counts as 0.
                binding.tvShowAll.apply {
                    visibility =
                        if ((items ?: arrayListOf()).size < 3) View.GONE else View.VISIBLE
                    ViewUtils.setClickListener(this, SectionClickListener(commentsHolder, 18))
                }
                // a null list counts as not empty here
                val noComments = items != null && items.isEmpty()
                commentsHolder.adapter.onItemClick = commentsHolder.onItemClick
                // A null list therefore keeps the list and its title visible while show all stays
                // hidden. Only an empty list hides them.
                binding.rvComments.visibility = if (noComments) View.GONE else View.VISIBLE
                binding.tvTitle.visibility = if (noComments) View.GONE else View.VISIBLE
                // Null comments are passed as an empty list, and a missing reporting setting
                // counts as disabled.
                commentsHolder.adapter.updateData(
                    items ?: arrayListOf(),
                    commentsHolder.words,
                    commentsHolder.supported.rtl,
                    commentsHolder.appSettings.isFeedbackReportingEnabled ?: false
                )


            }
            //SEND COMMENT
            4 -> (holder.itemView as? SendCommentCell)?.let { cell ->
                cell.argOnSendFeedbackClicked = onSendFeedbackClick
                // The cell is the holder's itemView, created in code by onCreateViewHolder.
                // refreshUserState runs on every bind, after the callbacks are set.
                cell.argOnSignClick = onSignClick
                cell.refreshUserState()
            }
            //QUICK CHECKOUT
            5 -> (holder as? QuickCheckoutViewHolder)?.let { quickHolder ->
                quickHolder.onCheckoutClick = onQuickOrderClick
                val binding = quickHolder.binding
                val root = binding.root
                // Defaults are a black title and button with white button text. The Gray and White
                // themes keep these and change only the background.
                var titleColorRes = ViewUtils.colorOf(R.color.black, root)
                var buttonColorRes = ViewUtils.colorOf(R.color.black, root)
                var buttonTextColorRes = ViewUtils.colorOf(R.color.white, root)
                val quickCheckout = quickHolder.quickCheckout
                // Declared without a value; each when branch assigns it exactly once, and Kotlin
                // checks this before use.
                val bgColorRes: Int
                // A null anywhere in this chain, for example when quickCheckout is missing, falls
                // to else. There the theme's light color is the background, the primary color
                // colors the title and button, and the button text takes the background color.
                when (quickCheckout?.data?.customize?.color) {
                    AppSetting.QuickCheckoutTheme.Gray -> {
                        bgColorRes = ViewUtils.colorOf(R.color.gray_F3, root)
                    }
                    AppSetting.QuickCheckoutTheme.White -> {
                        bgColorRes = ViewUtils.colorOf(R.color.white, root)
                    }
                    else -> {
                        bgColorRes = AppThemeConfig.lightColor
                        titleColorRes = AppThemeConfig.primaryColor
                        buttonColorRes = titleColorRes
                        buttonTextColorRes = bgColorRes
                    }
                }
                // The section gets a 1 dp border in the light border color and 8 dp corners,
                // filled with the chosen background.
                val strokeWidth = ViewUtils.dpToPx(1.0f)
                binding.container.background = DrawableUtils.createShape(
                    strokeWidth,
                    ViewUtils.colorOf(R.color.light_border, binding.container),
                    ViewUtils.dpToPxFloat(8.0f),
                    bgColorRes
                )
                // The button shape has rounded corners and a fill, but no border.
                val buttonBackground = DrawableUtils.createShape(
                    cornerRadius = ViewUtils.dpToPxFloat(8.0f), fillColor = buttonColorRes
                )
                binding.btnAction.apply {
                    background = buttonBackground
                    setTextColor(buttonTextColorRes)
                    // The texts come straight from the quick-checkout data and are null when it is
                    // missing.
                    text = quickCheckout?.data?.buttonAlertPlaceholder
                    ViewUtils.setClickListener(this, QuickCheckoutClickHandler(quickHolder))
                }

                binding.tvSubtitle.apply {
                    setTextColor(titleColorRes)
                    text = quickCheckout?.data?.subTitle
                }

                binding.tvTitle.apply {
                    setTextColor(titleColorRes)
                    text = quickCheckout?.data?.title
                }
            }
            //OFFERS
            6 -> (holder as? NestedAdapterViewHolder)?.let { offersHolder ->
                offersHolder.onTagClicked = onNavigateClick
                offersHolder.onItemClick = onProductItemAction
                offersHolder.onCategoryClick = onProductClick
                offersHolder.onFavoriteClick = onProductFavoriteAction
                offersHolder.onAddToCartClick = onProductCartAction
                // The nested adapter's listeners are read from the holder fields assigned just
                // above, so those assignments must come first. The pairing follows these lines,
                // not the names: onTagSelect gets the favorite action and onProductSelect gets
                // onProductClick.
                val offersAdapter = offersHolder.adapter
                offersAdapter.onTagSelect = offersHolder.onFavoriteClick
                offersAdapter.onProductCartAction = offersHolder.onAddToCartClick
                offersAdapter.onProductSelect = offersHolder.onCategoryClick
                offersAdapter.onTagAction = SectionClickListener(offersHolder, 17)
                offersAdapter.onProductAction = offersHolder.onItemClick
                // Removes matching offers from the adapter's own offers list in place, so they
                // stay gone for later binds and for getItemViewType. The shortened list is then
                // passed on.
                offers.removeAll { IsOfferEmptyPredicate.EMPTY_CHECK(it) }
                offersAdapter.setItems(offers)
            }
            //MAYBE YOU LIKE
            7 -> (holder as? SimilarProductsViewHolder)?.let { similarHolder ->
                similarHolder.onItemClick = onProductItemAction
                similarHolder.onHeaderClick = onProductClick
                similarHolder.onBuyNowClick = onProductFavoriteAction
                similarHolder.onAddToCartClick = onProductCartAction
                val items = maybeYouLikeProducts
                val productsAdapter = similarHolder.adapter
                // These listeners are read from the holder fields set above. notifyMeListener gets
                // the item action, and likeListener gets the favorite action.
                productsAdapter.notifyMeListener = similarHolder.onItemClick
                productsAdapter.addToCartListener = similarHolder.onAddToCartClick
                productsAdapter.likeListener = similarHolder.onBuyNowClick
                productsAdapter.itemClickListener = similarHolder.onHeaderClick
                productsAdapter.updateItems(items)
                // An empty list keeps the section but hides its title.
                similarHolder.binding.tvTitle.visibility =
                    if (items.isEmpty()) View.GONE else View.VISIBLE
            }
        }
    }

    /**
     * Types map to branches through the same SectionTypeMapper lookup that bind uses. For types 0
     * and 1 the holder class also depends on the current style, and bind's safe casts skip a
     * holder created under a different style.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        when (SectionTypeMapper.ordinalOf(WordsLookup.values()[viewType])) {
            //MAIN DATA
            0 -> {
                when (AppThemeConfig.productDetailsStyle.type) {
                    DefaultDesign -> {
                        val binding = ProductDetailsBinding2.inflate(
                            LayoutInflater.from(parent.context),
                            parent, false
                        )
                        return ProductDetailsViewHolder2(binding)
                    }
                    NewDesign -> {
                        val binding = NewDesignInfoBinding.inflate(
                            LayoutInflater.from(parent.context),
                            parent, false
                        )
                        return ProductDetailsViewHolder(binding)
                    }
                    else -> {
                        val binding = DigitalCardsInfoBinding.inflate(
                            LayoutInflater.from(parent.context),
                            parent, false
                        )
                        return ProductDetailsHolder(binding)
                    }
                }

            }
            //DESCRIPTION
            1 -> {
                // DefaultDesign gets the default description layout. Every other style,
                // DigitalCards included, gets the layout with tabs.
                return if (AppThemeConfig.productDetailsStyle.type == DefaultDesign) {

                    val binding = DefaultDescriptionBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent, false
                    )
                    DefaultDescriptionHolder(binding)
                } else {
                    val binding = NewDescriptionBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent, false
                    )
                    NewDescriptionHolder(binding)
                }
            }
            //BUND PRODUCTS
            2 -> {
                val binding = ProductGroupSectionBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                return ProductGroupViewHolder(binding)
            }
            //COMMENTS LIST
            3 -> {
                val binding = CommentsSectionBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent, false
                )
                return CommentsSectionViewHolder(binding)
            }
            //SEND COMMENT
            4 -> {
                // There is no binding here: the cell is built in code and wrapped in
                // EmptyViewHolder, and bind reaches it through itemView.
                val cell = SendCommentCell(parent.context, null)
                return EmptyViewHolder(cell)
            }
            //QUICK CHECKOUT
            5 -> {
                // Like the offers and related-products sections, this layout is inflated without
                // the parent view.
                val binding = QuickOrderSectionBinding.inflate(
                    LayoutInflater.from(parent.context)
                )
                return QuickCheckoutViewHolder(binding)
            }
            //OFFERS
            6 -> {
                val binding = OffersSectionBinding.inflate(
                    LayoutInflater.from(parent.context)
                )
                return NestedAdapterViewHolder(binding)
            }
            //MAYBE YOU LIKE
            7 -> {
                val binding = MaybeYouLikeSectionBinding.inflate(
                    LayoutInflater.from(parent.context)
                )
                return SimilarProductsViewHolder(binding)
            }
            //EMPTY
            8 -> {
                // Used for any slot whose section is turned off: a bare View with no content.
                val view = View(parent.context)
                return EmptyViewHolder(11, view)
            }
            else -> {
                // Reached only when the mapper gives a value outside 0 to 8.
                throw NoWhenBranchMatchedException()
            }
        }
    }
}
