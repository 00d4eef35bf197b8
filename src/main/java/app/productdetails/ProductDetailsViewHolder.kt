/*
 * Binds one product's details to a header card. The card holds a snapping image slider with an
 * optional thumbnail strip, a like button, a promotion badge, prices, a brand logo, share,
 * calories, tax, rating, sold count and a quantity picker. The localized words and the currency
 * symbol are read once, when the holder is built. Each call to setData also reads the global style
 * from AppThemeConfig. Taps go to small handler objects that are given this holder, so they can
 * reach its fields and callbacks. Because a holder is reused for other products, setData sets both
 * the shown and the hidden state for most of its views.
 */
package app.productdetails

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Paint
import android.view.Gravity
import android.view.View.GONE
import android.view.View.VISIBLE
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.PagerSnapHelper
import app.binding.NewDesignInfoBinding
import app.callbacks.DelegatingCallback
import app.pageinfo.ClickHandler
import app.core.AppThemeConfig
import app.core.LayoutSize
import app.core.ViewUtils
import app.drawable.DrawableFactory
import app.extensions.colorFromHex
import app.extensions.createLayoutParams
import app.extensions.dpToPx
import app.extensions.dpToPxFloat
import app.core.ViewUtils.getColor as getColorRes
import app.core.ViewUtils.getDefaultTextColor
import app.extensions.loadImage
import app.core.ViewUtils.cornerRadii as radiiOf
import app.extensions.toLayoutSize
import app.graphics.getDrawableWithColor
import app.prefs.LanguageWordsPreferences
import app.prefs.SessionStore
import app.product.options.ImageOptionAdapter
import app.productdetails.adapter.ImageSliderAdapter
import app.quantity.QuantityChangeListener
import app.util.AppUtils
import app.translation.TranslationHelper as WordsLookup
import com.app.cardial.R
import com.elmerio.models.Brand
import com.elmerio.models.ProductDetails
import com.elmerio.models.ProductOption
import com.elmerio.models.appArchitecture.ComponentsStyle
import com.elmerio.models.appArchitecture.ComponentsStyle.BadgePlacement
import com.elmerio.models.appArchitecture.ComponentsStyle.ProductCellBadgeType
import com.elmerio.views.CornerRibbonView
import java.util.Locale

class ProductDetailsViewHolder(val binding: NewDesignInfoBinding) : RecyclerView.ViewHolder(binding.root) {
    /**
     * One slider adapter per holder, kept across binds; setData attaches it again and replaces its
     * items each time.
     */
    val adapter = ImageSliderAdapter()
    /**
     * Read once at construction, so a language change only shows in holders created after it.
     */
    val languageWords = LanguageWordsPreferences(binding.root.context).getLanguageWords()
    /**
     * Read from the app's preferences under "current_symbol", falling back to "SAR" when the key
     * is missing. Both the sale price and the regular price use it.
     */
    val currencySymbol = binding.root.context.getSharedPreferences(AppUtils.getPreferencesName(binding.root.context), Context.MODE_PRIVATE).getString("current_symbol", "SAR") ?: "SAR"
    val formatter = SessionStore(binding.root.context)
    val delegatingCallback = DelegatingCallback(this, 19)


    /**
     * These hooks stay null until the owning screen assigns them. setData never calls them itself;
     * only the handler objects it creates are given this holder.
     */
    var onImageSelected : ((Any?, Any?) -> Unit)? = null
    var onFavoriteChanged : ((Any?) -> Unit)? = null
    var onInfoAction: ((Any?, Any?) -> Unit)? = null
    var onInfoClick: ((Any?) -> Unit)? = null
    // The brand logo's tap (ClickHandler) is the header's info click: the page opens the brand (ProductDetailsActions kind 8).
    val onBrandClick: ((Brand) -> Unit)? get() = onInfoClick
    var infoSectionHandler: ((Any?) -> Unit)? = null

    /**
     * Alias of setData, so both entry points do the same work.
     */
    fun bind(product: ProductDetails) = setData(product)


    /**
     * SetTextI18n is suppressed because several labels are built by string concatenation.
     */
    @SuppressLint("SetTextI18n", "CheckResult")
    fun setData(product: ProductDetails) {
        with(binding) {
            // Bind images
            imagesList.adapter = this@ProductDetailsViewHolder.adapter
            // The slider's size does not depend on its items, because its height is set explicitly
            // below.
            imagesList.setHasFixedSize(true)
            imagesList.setItemViewCacheSize(10)
            // Clearing the fling listener is required on rebind. The snap helper from an earlier
            // bind is still installed as the listener, and attaching a new PagerSnapHelper to a
            // RecyclerView that already has one throws IllegalStateException.
            imagesList.onFlingListener = null
            PagerSnapHelper().attachToRecyclerView(imagesList)

            val context = imagesList.context
            val isTablet = context != null && ViewUtils.isTablet(context)
            // Slider height follows the screen width and the configured image size
            val imagesHeight = if (isTablet) {
                if (AppThemeConfig.productDetailsStyle.imageSize == ComponentsStyle.ProductDetailsImageSize.large) {
                    (ViewUtils.getScreenSize().first.toDouble() / 1.5).toInt()
                } else {
                    (ViewUtils.getScreenSize().first.toDouble() / 2.25).toInt()
                }
            } else {
                if (AppThemeConfig.productDetailsStyle.imageSize == ComponentsStyle.ProductDetailsImageSize.large) {
                    ViewUtils.getScreenSize().first.toInt()
                } else {
                    ViewUtils.getScreenSize().first.toInt() / 2
                }
            }
            // The slider fills the width and uses the height computed above.
            imagesList.layoutParams = createLayoutParams(LayoutSize.FILL, height = toLayoutSize(imagesHeight))

            // Null images become an empty list, so the slider clears instead of keeping the
            // previous product's pictures.
            adapter.setData(product.images ?: arrayListOf(), false, false)

            adapter.onImageClick = ImageClickHandler(binding, product)
            // The thumbnail strip is built only when there are at least two images. Each option's
            // id is the image's index in product.images, so an id maps straight to a slider
            // position.
            if ((product.images?.size ?: 0) > 1) {
                val indicatorAdapter = ImageOptionAdapter()
                val options = ArrayList<ProductOption.OptionValue>()
                product.images?.forEachIndexed { index, image ->
                    options.add(ProductOption.OptionValue(index.toLong(), image = image.url))
                }
                indicatorAdapter.onOptionSelected = OptionChangeListener(this@ProductDetailsViewHolder)
                indicatorAdapter.setItems(options)
                pagerIndicator.setHasFixedSize(true)
                pagerIndicator.setItemViewCacheSize(20)
                pagerIndicator.adapter = indicatorAdapter
                pagerIndicator.visibility = VISIBLE
            }

            // Like button
            likeButton.isLiked = product.favorite?.status ?: false
            likeButton.setOnLikeListener(LikeClickListener(this@ProductDetailsViewHolder, product, likeButton, 0))

            val productPromotionTitle =   product.promotion?.title
            val showPromotionTitleStyle =   AppThemeConfig.productDetailsStyle.showPromotionalTitle
            // The badge is shown only for a non-empty promotion title. A null showPromotionalTitle
            // counts as enabled; only an explicit false hides it.
            if (!productPromotionTitle.isNullOrEmpty() && showPromotionTitleStyle != false){

                // The first when places the badge and the second styles it. Icon, Rounded and
                // Ribbon share tvPromotionTitle, while CornerRibbon uses its own view. Any other
                // badge type leaves both views as they were.
                when(AppThemeConfig.productCellStyle.badgeType){
                    ProductCellBadgeType.Icon, ProductCellBadgeType.Rounded,ProductCellBadgeType.Ribbon -> {

                        // The existing layout params are edited in place, and the cast assumes the
                        // badge sits in a FrameLayout.
                        val params = viewBadges.tvPromotionTitle.layoutParams as FrameLayout.LayoutParams
                        var gravity = Gravity.NO_GRAVITY

                        // A 14 dp margin goes on whichever edge, top or bottom, the badge is
                        // pinned to.
                        if (AppThemeConfig.productCellStyle.badgePlacement == BadgePlacement.Top){
                            params.topMargin = dpToPx(14F)
                            gravity = gravity or Gravity.TOP
                        }else{
                            params.bottomMargin    = dpToPx(14F)
                            gravity = gravity or Gravity.BOTTOM
                        }

                        // Ribbon is centred with 8 dp on both sides; Icon and Rounded hug the
                        // start edge with an 8 dp end margin.
                        if (AppThemeConfig.productCellStyle.badgeType == ProductCellBadgeType.Ribbon){
                            val margins = dpToPx(8F)
                            params.marginEnd    = margins
                            params.marginStart  = margins
                            params.gravity = gravity or Gravity.CENTER
                        }else{
                            params.marginEnd       = dpToPx(8F)
                            params.gravity = gravity or Gravity.START
                        }
                        viewBadges.tvPromotionTitle.layoutParams   = params
                    }
                    ProductCellBadgeType.CornerRibbon -> {
                        // The corner ribbon goes in the top-start or bottom-start corner,
                        // depending on the badge placement.
                        val params = viewBadges.cornerRibbonView.layoutParams as FrameLayout.LayoutParams
                        var gravity = Gravity.NO_GRAVITY
                        if (AppThemeConfig.productCellStyle.badgePlacement == BadgePlacement.Top){
                            gravity = gravity or Gravity.TOP
                        }else{
                            gravity = gravity or Gravity.BOTTOM
                        }
                        params.gravity =gravity or Gravity.START

                    }
                    else -> {}
                }

                when(AppThemeConfig.productCellStyle.badgeType){
                    ProductCellBadgeType.Icon -> {
                        // The Icon badge uses the ic_badge1 shape, tinted with the theme's badge
                        // color.
                        viewBadges.tvPromotionTitle.background = getDrawableWithColor(
                            R.drawable.ic_badge1,
                            binding.root.context,
                            AppThemeConfig.badgeBackgroundColor
                        )
                        viewBadges.tvPromotionTitle.visibility = VISIBLE
                        viewBadges.tvPromotionTitle.text= productPromotionTitle
                        viewBadges.tvPromotionTitle.setTextColor(colorFromHex( AppThemeConfig.productCellStyle.badgeTitleColor ))

                    }
                    ProductCellBadgeType.CornerRibbon -> {

                        viewBadges.cornerRibbonView.visibility = VISIBLE

                        // Only an Arabic default locale counts as right-to-left here; other RTL
                        // languages are drawn left-to-right.
                        val isRtl = Locale.getDefault().language == "ar"
                        CornerRibbonView.setRibbonText(viewBadges.cornerRibbonView, productPromotionTitle, isRtl)

                    }

                    ProductCellBadgeType.Rounded ->{
                        val badgeColor = AppThemeConfig.badgeBackgroundColor
                        // The Rounded badge has all corners at 8 dp. A badge color of 0 leaves the
                        // drawable's default fill in place.
                        val drawable = DrawableFactory.createRoundedDrawable(0, 0, -1, dpToPxFloat(8F))
                        if (badgeColor != 0) {
                            drawable.color = ColorStateList.valueOf(badgeColor)
                        }
                        viewBadges.tvPromotionTitle.background = drawable
                        viewBadges.tvPromotionTitle.visibility = VISIBLE
                        viewBadges.tvPromotionTitle.text= productPromotionTitle
                        viewBadges.tvPromotionTitle.setTextColor(colorFromHex( AppThemeConfig.productCellStyle.badgeTitleColor ))
                    }
                    ProductCellBadgeType.Ribbon ->{
                        val badgeColor = AppThemeConfig.badgeBackgroundColor
                        // The Ribbon badge starts square, and radiiOf then supplies 8 dp and 0
                        // radii in alternation.
                        val drawable = DrawableFactory.createRoundedDrawable(0, 0, -1, 0F)
                        if (badgeColor != 0) {
                            drawable.color = ColorStateList.valueOf(badgeColor)
                        }
                        val radius = dpToPxFloat(8F)
                        drawable.cornerRadii = radiiOf(radius, 0F, radius, 0F)
                        viewBadges.tvPromotionTitle.background = drawable
                        viewBadges.tvPromotionTitle.visibility = VISIBLE
                        viewBadges.tvPromotionTitle.text= productPromotionTitle
                        viewBadges.tvPromotionTitle.setTextColor(colorFromHex( AppThemeConfig.productCellStyle.badgeTitleColor ))
                    }
                    else -> {}
                }
            }else{
                // When there is no title, both badge views are hidden, whichever badge type is
                // configured.
                viewBadges.tvPromotionTitle.visibility = GONE
                viewBadges.cornerRibbonView.visibility = GONE
            }

            // Promotion sub title
            viewPromotionSubTitle.text = product.promotion?.subTitle ?: ""
            // The subtitle follows the same rule as the title: it must be non-empty, and only an
            // explicit false showSubTitle hides it.
            viewPromotionSubTitle.visibility =   if (!product.promotion?.subTitle.isNullOrEmpty() && AppThemeConfig.productDetailsStyle.showSubTitle != false) VISIBLE else GONE


            viewProductName.text = product.name ?: ""

            // Product prices
            val hasSpecialPrice = (product.hasSpecialPrice != false)
            val priceToShow = if (product.hasSpecialPrice != false) product.salePrice else product.regularPrice
            viewPrice.setTextColor(if (hasSpecialPrice) getColorRes(R.color.red, viewPrice) else getDefaultTextColor())
            viewPrice.text = priceToShow?.formatPrice(currency = currencySymbol)

            // Regular price
            viewRegularPrice.visibility = if (product.hasSpecialPrice == true) VISIBLE else GONE
            viewRegularPrice.text = product.regularPrice?.formatPrice(currency = currencySymbol)
            viewRegularPrice.apply {
                // OR-ing in the strike-through flag is idempotent, so rebinding does not stack
                // effects.
                this.paintFlags = this.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            }

            // The logo is hidden when it is null, but loadImage is still called with the null
            // value.
            viewBrandLogo.visibility = if (product.brand?.logo == null) GONE else VISIBLE
            viewBrandLogo.loadImage(product.brand?.logo)
            ViewUtils.setClickListener(viewBrandLogo, ClickHandler(4, product, this@ProductDetailsViewHolder))

            // Sharing needs the holder so the handler can reach its context and its words.
            ViewUtils.setClickListener(btnShare, ShareProductHandler(product, this@ProductDetailsViewHolder))

            caloriesView.visibility = GONE
            product.calories?.let {
                // Calories below 1 leave the view hidden, so a reused view shows no earlier
                // product's calories.
                if ((it ?: 0.0) >= 1.0){
                    // The calories value is truncated, not rounded: 250.9 shows as a red, bold
                    // "250", with the localized "calories" word on the next line. The markup is
                    // turned into styled text by ViewUtils.fromHtml.
                    val content = "<font color=#E35D5D><b>${it.toInt()}</b></font><br><b>${WordsLookup.getWord(languageWords, "calories")}</b>"
                    caloriesView.visibility = VISIBLE
                    caloriesView.text = ViewUtils.fromHtml(content)
                }
            }

            val cartPageWords = languageWords.pages.cart
            // The tax note appears only when includedTax is exactly true; its text comes from the
            // cart page words.
            taxView.visibility           = if (product.includedTax == true) VISIBLE else GONE
            taxView.text                  = cartPageWords["prices_taxed"]

            remainingQuantityView.visibility = if (product.hideRemainingQuantity()) GONE else VISIBLE
            // The label is the localized "remaining_quantity" string followed by the product's raw
            // quantity.
            remainingQuantityView.text = "${languageWords.mobileApp.strings["remaining_quantity"]} ${product.quantity}"


            // The bar, the average and the count all hide on the same hideRatingContainer check,
            // so they appear or vanish together.
            ratingBar.visibility        = if (product.hideRatingContainer()) GONE else VISIBLE
            ratingBar.rating            = product.rating?.rate?.toFloat() ?: 0f

            ratingTextView.visibility   = if (product.hideRatingContainer()) GONE else VISIBLE
            // The English locale keeps ASCII digits and a dot separator, so a rate of 4.5 becomes
            // "4.50" in every app language.
            ratingTextView.text         = String.format(Locale.ENGLISH , "%.2f" , product.rating?.rate?.toFloat() ?: 0f)

            ratingCountView.visibility  = if (product.hideRatingContainer()) GONE else VISIBLE
            // A missing count prints as "(0.0)" because the fallback is a float.
            ratingCountView.text        = "(${product.rating?.count ?: 0.0f})"


            soldView.visibility = if (product.hideSoldQuantityView()) GONE else VISIBLE
            val productsPageWords = languageWords.pages.products
            // The localized "sold" label is followed by the sold quantity, formatted with the
            // "sold_times" template.
            soldView.text = "${productsPageWords["sold"]} ${ViewUtils.formatSoldText(WordsLookup.getWord(languageWords, "sold_times") as String?, product.soldQuantity)}"

            // Despite its name, true here means the picker is shown. That needs hideQuantity to be
            // exactly false, since null hides it, and maxItemsPerUser to be anything but 1, where
            // null still counts as allowed.
            val isQuantityHidden =      (product.hideQuantity == false && product.maxItemsPerUser != 1)
            quantityView.visibility =   if (isQuantityHidden) VISIBLE else GONE

            with(quantityView) {
                this.setOnChangeQuantity(QuantityChangeListener(binding, product, this@ProductDetailsViewHolder, 28))
                // A null per-user limit falls back to a maximum of 100.
                this.setMaxQuantity(product.maxItemsPerUser ?: 100)
                this.setQuantity(product.selectedProductQuantity)
            }

        }
    }

}
