/*
 * Binds one product's details into a RecyclerView item: an image slider that snaps one page at a
 * time, a promotion badge, prices, brand logo, share button, calories, tax note, remaining
 * quantity, rating and sold count. Localized words and the currency symbol are read once when the
 * holder is built and reused on every bind. The badge's position and look come from the global
 * AppThemeConfig cell style in two passes, the first setting layout params and the second setting
 * background, text and visibility. Most views get a visibility value on both branches, so a
 * recycled holder does not keep the previous product's state.
 */
package app.productdetails

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.GradientDrawable
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.PagerSnapHelper
import app.binding.ProductDetailsBinding2
import app.core.AppThemeConfig
import app.core.HtmlToString
import app.core.LayoutSize
import app.core.formatCount
import app.extensions.isTablet
import app.core.ViewUtils.screenSize
import app.extensions.setOnSingleClickListener as setSingleClick
import app.core.ViewUtils.cornerRadii as cornerRadiiOf
import app.extensions.createLayoutParams
import app.extensions.dp
import app.extensions.dpFloat
import app.core.ViewUtils.getColor as getColorValue
import app.extensions.parseColor
import app.extensions.primaryColor
import app.extensions.setRoundedImage
import app.graphics.getDrawableWithColor
import app.pageinfo.ClickHandler
import app.prefs.LanguageWordsPreferences
import app.prefs.SessionStore
import app.productdetails.adapter.ImageSliderAdapter
import app.util.AppUtils
import com.app.cardial.R
import com.elmerio.models.LanguageWords
import com.elmerio.models.Product
import com.elmerio.models.Brand
import com.elmerio.models.ProductDetails
import com.elmerio.models.appArchitecture.ComponentsStyle
import java.util.Locale

class ProductDetailsViewHolder2(val binding: ProductDetailsBinding2) : RecyclerView.ViewHolder(binding.root) {

    /**
     * One slider adapter per holder; each bind gives it a new image list and a new click listener.
     */
    val imagesAdapter = ImageSliderAdapter()
    var actionCallback : ((action : String, product: Product) -> Unit)? = null
    var selectCallback : ((action : String?) -> Unit)? = null

    /**
     * Read from LanguageWordsPreferences once, at construction, so later word changes reach only
     * holders created afterwards.
     */
    val languageWords: LanguageWords =
            LanguageWordsPreferences(binding.root.context).getLanguageWords()

    val currencySymbol: String

    init {
        // The symbol comes from the "current_symbol" key in the app's named preferences, falling
        // back to "SAR" both when the key is absent and when the stored value is null.
        currencySymbol = binding.root.context.getSharedPreferences(AppUtils.getPreferencesName(binding.root.context), Context.MODE_PRIVATE).getString(
                "current_symbol", "SAR") ?: "SAR"

    }

    val styleHelper: SessionStore = SessionStore(binding.root.context)

    var onInfoAction: ((Any?, Any?) -> Unit)? = null
    var onInfoClick: ((Any?) -> Unit)? = null
    // The brand logo's tap (ClickHandler kind 5) is the header's info click: the page opens the brand (ProductDetailsActions kind 8).
    val onBrandClick: ((Brand) -> Unit)? get() = onInfoClick

    /**
     * Thin alias so callers can use either name; all work happens in setData.
     */
    fun bind(product: ProductDetails) = setData(product)

    @SuppressLint("SetTextI18n")
    fun setData(
            product: ProductDetails
    ) {
        // Fixed at 1, it only feeds the divisors in getImageHeight below.
        val columnCount = 1
        binding.apply {
            productImages.apply {
                // The adapter and cache size are set again on every bind, which is harmless
                // because they are the same values each time.
                adapter = imagesAdapter
                setHasFixedSize(true)
                setItemViewCacheSize(10)
                // Clearing any existing fling listener comes first, because attachToRecyclerView(this) is
                // applied to the same RecyclerView.
                onFlingListener = null
                PagerSnapHelper().attachToRecyclerView(this)
            }

            // With columnCount 1, a tablet divides the screen width by 1.5 for large images or
            // 2.25 otherwise (width 1200 gives 800 or 533), and a phone divides by 1 or 2 (width
            // 1080 gives 1080 or 540).
            fun getImageHeight(): Int {
                return if (productImages.context?.isTablet() == true) {
                    if (AppThemeConfig.productDetailsStyle.imageSize == ComponentsStyle.ProductDetailsImageSize.large) {
                        (screenSize().width / (columnCount + 0.5)).toInt()
                    } else {
                        (screenSize().width / (columnCount + 1.25)).toInt()
                    }

                } else {
                    (if (AppThemeConfig.productDetailsStyle.imageSize == ComponentsStyle.ProductDetailsImageSize.large) {
                        screenSize().width / (columnCount)
                    } else {
                        screenSize().width / (columnCount + 1)
                    })
                }
            }

            // The computed height is passed through dp() before it becomes the slider's layout
            // height.
            productImages.layoutParams = createLayoutParams(LayoutSize.FILL, height = getImageHeight().dp())

            imagesAdapter.setData(product.images ?: arrayListOf(), false, false)
            // The click listener is rebuilt each bind so it holds the current product, not one
            // from an earlier bind.
            imagesAdapter.onImageClick = ProductImageClickListener(binding, product)

            // A missing favorite record counts as not liked.
            val isFavorited = product.favorite?.status ?: false
            likeButton.setLiked(isFavorited)
            likeButton.setOnLikeListener(ProductLikeListener(this@ProductDetailsViewHolder2, product, likeButton, 1))

            val title = product.promotion?.title
            val showPromotional = AppThemeConfig.productDetailsStyle.showPromotionalTitle
             // The badge shows only with a non-empty title; showPromotionalTitle hides it only
             // when it is exactly false, so null still shows it.
             if (title.isNullOrEmpty() || showPromotional == false)
                 this.viewBadges.apply {
                    tvPromotionTitle.isVisible = false
                    cornerRibbonView.isVisible = false
                 }else{
                    // First pass, positioning: Top placement gives a 14dp top margin and TOP
                    // gravity, any other placement gives a 14dp bottom margin and BOTTOM gravity;
                    // the text badge is then pinned to START with an 8dp end margin.
                    when (AppThemeConfig.productCellStyle.badgeType) {
                        ComponentsStyle.ProductCellBadgeType.Simple, ComponentsStyle.ProductCellBadgeType.Elliptic, ComponentsStyle.ProductCellBadgeType.Rounded -> {
                            val layoutParams = viewBadges.tvPromotionTitle.layoutParams as FrameLayout.LayoutParams
                            var gravity = Gravity.BOTTOM
                            if (AppThemeConfig.productCellStyle.badgePlacement == ComponentsStyle.BadgePlacement.Top) {
                                layoutParams.topMargin = 14f.dp()
                                gravity = Gravity.TOP
                            } else {
                                layoutParams.bottomMargin = 14f.dp()
                            }
                            if (AppThemeConfig.productCellStyle.badgeType == ComponentsStyle.ProductCellBadgeType.Ribbon) {
                                layoutParams.marginEnd = 8f.dp()
                                layoutParams.marginStart = 8f.dp()
                                layoutParams.gravity = gravity or Gravity.CENTER
                            } else {
                                layoutParams.marginEnd = 8f.dp()
                                layoutParams.gravity = Gravity.START or gravity
                            }
                                viewBadges.tvPromotionTitle.layoutParams = layoutParams
                        }
                        ComponentsStyle.ProductCellBadgeType.Ribbon -> {
                            // The ribbon is placed in the top-start or bottom-start corner; its
                            // params object is changed in place rather than reassigned.
                            val layoutParams = viewBadges.cornerRibbonView.layoutParams as FrameLayout.LayoutParams
                             layoutParams.gravity = ((if (AppThemeConfig.productCellStyle.badgePlacement == ComponentsStyle.BadgePlacement.Top) Gravity.TOP else Gravity.BOTTOM))or(Gravity.START)
                        }
                        else -> {}
                    }

                    // Second pass, appearance: each style sets the text badge or the ribbon
                    // visible with the title, while the other stays as it was.
                    when(AppThemeConfig.productCellStyle.badgeType){
                        ComponentsStyle.ProductCellBadgeType.Rounded ->{

                            val badgeColor = AppThemeConfig.badgeBackgroundColor
                            val border = GradientDrawable().apply {
                                // The drawable starts white with no stroke; a badgeBackgroundColor
                                // of 0 leaves it white, any other value replaces the fill.
                                setStroke(0, 0)
                                setColor(Color.WHITE)
                                cornerRadius = 0f
                            }
                            if (badgeColor != 0) {
                                border.setColor(ColorStateList.valueOf(badgeColor))
                            }
                            // rounded on the top-left and bottom-right corners only
                            val radius = 8f.dpFloat()
                            border.cornerRadii = cornerRadiiOf(radius, 0f, radius, 0f)
                            viewBadges.tvPromotionTitle.background = border
                            viewBadges.tvPromotionTitle.isVisible = true

                            viewBadges.tvPromotionTitle.text = title
                            viewBadges.tvPromotionTitle.setTextColor(parseColor(AppThemeConfig.productCellStyle.badgeTitleColor))

                        }
                        ComponentsStyle.ProductCellBadgeType.Ribbon -> {
                            viewBadges.cornerRibbonView.isVisible = true
                            // The ribbon text is laid out right to left only when the default
                            // locale's language is "ar".
                            viewBadges.cornerRibbonView.setTextIsRtl(title, Locale.getDefault().language == "ar")

                        }
                        ComponentsStyle.ProductCellBadgeType.Simple -> {

                            val badgeColor = AppThemeConfig.badgeBackgroundColor
                            val border = GradientDrawable().apply {
                                setStroke(0, 0)
                                setColor(Color.WHITE)
                                // Unlike Rounded, all four corners share the same 8dp radius.
                                cornerRadius = 8f.dpFloat()
                            }
                            if (badgeColor != 0) {
                                border.setColor(ColorStateList.valueOf(badgeColor))
                            }

                            viewBadges.tvPromotionTitle.background = border
                            viewBadges.tvPromotionTitle.isVisible = true

                            viewBadges.tvPromotionTitle.text = title
                            viewBadges.tvPromotionTitle.setTextColor(parseColor(AppThemeConfig.productCellStyle.badgeTitleColor))


                        }
                        ComponentsStyle.ProductCellBadgeType.Elliptic -> {
                            viewBadges.tvPromotionTitle.apply {
                                // Elliptic uses the ic_badge1 drawable built with the badge color
                                // instead of a GradientDrawable, so no white fallback applies
                                // here.
                                background = getDrawableWithColor(R.drawable.ic_badge1,
                                         binding.root.context, AppThemeConfig.badgeBackgroundColor)
                                isVisible = true
                                text = title
                                setTextColor(parseColor(AppThemeConfig.productCellStyle.badgeTitleColor))
                            }

                        }
                        else -> {}
                    }

                 }


            val promoSubtitle = product.promotion?.subTitle ?: ""
            promotionSubtitleText.text = "$promoSubtitle"
            // The subtitle shows only when it is non-empty and showSubTitle is not exactly false.
            promotionSubtitleText.visibility = if (product.promotion?.subTitle?.isNotEmpty() == true && AppThemeConfig.productDetailsStyle.showSubTitle != false) {
                View.VISIBLE
            } else {
                View.GONE
            }

            nameText.text = product.name ?: ""

            // A null hasSpecialPrice counts as special here, so salePrice is shown in red;
            // oldPriceText below needs exactly true, so with null the old price stays hidden.
            val hasSpecialPrice = product.hasSpecialPrice != false
            val priceToday = if (hasSpecialPrice) product.salePrice else product.regularPrice
            val symbol = currencySymbol

            // If the chosen price is null the text becomes null and the view shows nothing.
            salePriceText.text = priceToday?.formatPrice(symbol = symbol)

            val priceColor = if (hasSpecialPrice) getColorValue(R.color.red, salePriceText) else primaryColor()
            salePriceText.setTextColor(priceColor)

            oldPriceText.visibility = if (product.hasSpecialPrice == true)  View.VISIBLE else View.GONE
            oldPriceText.text = product.regularPrice?.formatPrice(symbol = currencySymbol)
            // The strike-through flag is OR-ed in, so rebinding adds nothing further.
            oldPriceText.paintFlags = oldPriceText.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG

            // A missing logo only hides the view; the image call and click handler are still set
            // up.
            brandLogo.visibility = if (product.brand?.logo == null) View.GONE else View.VISIBLE
            brandLogo.setRoundedImage(product.brand?.logo)
            // The handler receives this holder, so the tap can reach onInfoClick through it.
            brandLogo.setSingleClick(ClickHandler(5, product, this@ProductDetailsViewHolder2))

            btnShare.setSingleClick(ShareClickHandler(product, this@ProductDetailsViewHolder2))
            // The threshold is 1.0: 0.5 calories hides the text, while 245.7 shows "245" because
            // toInt truncates.
            val isCaloriesExists = (product.calories ?: 0.0) >= 1.0
            // When calories are absent caloriesText is hidden.
            if (isCaloriesExists) {
                 binding.caloriesText.apply {
                                isVisible = true
                                // The HTML puts the bold colored number on the first line and the
                                // bold localized "calories" word on the second.
                                text = "<font color=#E35D5D><b>${product.calories?.toInt()}</b></font><br><b>${languageWords.getLang("calories")}</b>".HtmlToString()
                 }
             } else {
                 binding.caloriesText.isVisible = false
             }
            // The indicator is set up only for two or more images; with one or none it is left
            // exactly as the previous bind set it.
            if ((product.images?.size ?: 0) > 1) {
                             binding.pagerIndicator.setupWithRecyclerView( binding.productImages, product.images?.size?: 0, true)
            }

            taxText.visibility = if (product.includedTax == true) {
                View.VISIBLE
            } else {
                View.GONE
            }
            // The tax label text is set even when the view is gone, so toggling visibility alone
            // is enough later.
            taxText.text = languageWords.pages.cart["prices_taxed"]

            remainingQuantityText.visibility = if (product.hideRemainingQuantity()) View.GONE else View.VISIBLE
            // The label and the quantity are joined with a single space.
            remainingQuantityText.text = "${languageWords.mobileApp.strings["remaining_quantity"]} ${product.quantity}"


            // Bar and value share the same hide condition, so they always appear or vanish
            // together.
            ratingBar.visibility = if (product.hideRatingContainer()) View.GONE else View.VISIBLE
            ratingBar.rating = product.rating?.rate ?: 0.0f
            ratingValueText.visibility = if (product.hideRatingContainer()) View.GONE else View.VISIBLE
            // Locale.ENGLISH keeps a dot and Latin digits whatever the device locale; a rate of
            // 4.5 shows "4.50", and a missing rating shows "0.00".
            ratingValueText.text = String.format(Locale.ENGLISH, "%.2f", product.rating?.rate ?: 0.0f)

            // The divider disappears only when both the rating block and the sold count are
            // hidden.
            ratingLineView.visibility = if (product.hideRatingContainer() && product.hideSoldQuantityView()) View.GONE else View.VISIBLE

            soldQuantityText.visibility = if (product.hideSoldQuantityView()) View.GONE else View.VISIBLE

            // The "sold" word comes from the products page and "sold_times" from getLang, cast to
            // a nullable String before formatCount receives it with soldQuantity.
            soldQuantityText.text = "${languageWords.pages.products["sold"]} ${(languageWords.getLang("sold_times") as String?).formatCount(product.soldQuantity)}"
        }




    }



}
