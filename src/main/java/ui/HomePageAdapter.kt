/*
 * Turns the home-page sections in items into rows. getItemViewType maps each section's component
 * type to a case number through a switch-map table, onCreateViewHolder picks a holder or plain
 * view for that number, and onBindViewHolder fills it from the section model and its settings.
 * Taps flow back out through the nullable callback fields, which the owner sets. Banner and image
 * taps go through BannerClickListener, which is given this adapter, the model and a small kind
 * number. openLink turns a section's link into one of those callbacks.
 */
package ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding.BannerSectionBinding
import app.binding.CountdownBinding
import app.binding.FeatureSectionBinding
import app.binding.ProductSectionBinding
import app.binding.SectionBinding
import app.binding.TestimonialsBinding
import app.cache.HomePageComponentTypeMapping
import app.core.DateUtils
import app.core.ViewUtils
import app.extensions.loadImage
import app.home.section.CountdownTimer
import app.home.section.CountdownViewHolder
import app.home.section.FixedBannerView
import app.home.section.PlaceholderCellView
import app.home.section.ProductSectionHolder
import app.home.section.SimpleSectionHolder
import app.home.section.SliderSectionHolder
import app.home.section.SnapSectionHolder
import app.home.section.StaggeredSectionHolder
import app.home.section.StoreFeaturesHolder
import app.home.section.TestimonialsHolder
import com.elmerio.models.BlogArticle
import com.elmerio.models.HomePageModel
import com.elmerio.models.Product

/** The home page's list: one row per section the store sends, each in its kind's holder. */
class HomePageAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The owner fills this and notifies the adapter itself; getItemViewType and onBindViewHolder
     * index it directly, so changing it without a notify call leaves row types and contents stale.
     */
    val items: ArrayList<HomePageModel> = ArrayList()

    /**
     * Each callback stays null until the owner sets it; calls here go through ?.invoke, so an
     * unset callback makes the matching tap do nothing.
     */
    var onProductClick: ((Product) -> Unit)? = null
    var onBlogClick: ((BlogArticle) -> Unit)? = null
    var onBlogsShowAll: ((String?) -> Unit)? = null
    var onShowAll: ((String?, HomePageModel.ShowAllTypes?) -> Unit)? = null
    var onUrlClick: ((String?) -> Unit)? = null
    var onBrandClick: ((String?) -> Unit)? = null
    var onPageClick: ((String?) -> Unit)? = null
    /** A product card's "+" (product id, type), heart (product id, liked) and notify-me (product id, channels). */
    var onAddToCart: kotlin.jvm.functions.Function2<Long, Any?, Unit>? = null
    var onLike: kotlin.jvm.functions.Function2<Long, Any?, Unit>? = null
    var onNotifyMe: kotlin.jvm.functions.Function2<Long, Product.AvailabilityNotify, Unit>? = null

    /**
     * Holder for rows whose view is built in code rather than from a binding: the placeholder
     * cell, the fixed banner and the empty view for unknown types. onBindViewHolder tells them
     * apart by the class of itemView.
     */
    private class RowHolder(view: View) : RecyclerView.ViewHolder(view)

    override fun getItemCount(): Int = items.size

    /** The section kind's case number (0 for a kind this app doesn't know). */
    override fun getItemViewType(position: Int): Int =
        items[position].type?.let { HomePageComponentTypeMapping.`$SwitchMap$com$elmerio$models$HomePageModel$ComponentType`[it.ordinal] } ?: 0

    /**
     * Some layouts are shared: 8 and 9 share ProductSectionHolder, 5 and 11 share SectionBinding,
     * and 4 and 6 share FeatureSectionBinding. Type 0 or any unlisted number gets an empty View,
     * which the RowHolder branch of onBindViewHolder leaves unbound.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            1 -> RowHolder(PlaceholderCellView(parent.context))
            2 -> RowHolder(FixedBannerView(parent.context))
            3 -> SnapSectionHolder(BannerSectionBinding.inflate(inflater, parent, false))
            4 -> SimpleSectionHolder(FeatureSectionBinding.inflate(inflater, parent, false))
            5 -> StaggeredSectionHolder(SectionBinding.inflate(inflater, parent, false))
            6 -> StoreFeaturesHolder(FeatureSectionBinding.inflate(inflater, parent, false))
            7 -> TestimonialsHolder(TestimonialsBinding.inflate(inflater, parent, false))
            8, 9 -> ProductSectionHolder(ProductSectionBinding.inflate(inflater, parent, false))
            10 -> CountdownViewHolder(CountdownBinding.inflate(inflater, parent, false))
            11 -> SliderSectionHolder(SectionBinding.inflate(inflater, parent, false))
            else -> RowHolder(View(parent.context))
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val model = items[position]
        // A section without settings binds with a default Settings object, so the branches below
        // read default values and need no null checks.
        val settings = model.settings ?: HomePageModel.Settings()
        when (holder) {
            is RowHolder -> when (val view = holder.itemView) {
                is PlaceholderCellView -> {
                    view.image.loadImage(settings.image)
                    view.label.text = model.title
                    ViewUtils.setClickListener(view, BannerClickListener(this, model, 0))
                }
                is FixedBannerView -> {
                    view.setData(settings)
                    ViewUtils.setClickListener(view, BannerClickListener(this, model, 1))
                }
            }
            is SnapSectionHolder -> {
                // Holders are recycled, so each branch clears the inner adapter's items before
                // adding this section's, then calls notifyDataSetChanged; orEmpty turns a null
                // list into an empty row.
                holder.adapter.items.clear()
                holder.adapter.items.addAll(model.photos.orEmpty())
                // Image taps reach BannerClickListener with kind 2 and the tapped item; the same
                // lambda goes to the inner adapter so its cells can call it.
                holder.onItemClick = { BannerClickListener(this, model, 2).invoke(it) }
                holder.adapter.itemClickListener = holder.onItemClick
                // The horizontal layout manager is created only when the holder has none, so a
                // recycled holder keeps the one it already has.
                with(holder.binding.recyclerView) { if (layoutManager == null) layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false) }
                holder.adapter.notifyDataSetChanged()
            }
            is SimpleSectionHolder -> {
                holder.adapter.items.clear()
                holder.adapter.items.addAll(model.photos.orEmpty())
                // Each design setting overrides the inner adapter's value only when present; a
                // null setting leaves whatever value the recycled holder's adapter last had.
                settings.squareImagesDesign?.let { holder.adapter.squareImagesDesign = it }
                settings.imageDimensionDesign?.let { holder.adapter.imageDimensionDesign = it }
                settings.countSquareImagesDesign?.let { holder.adapter.countDesign = it }
                holder.binding.tvSectionTitle.text = model.title
                // Columns follow the count design, so style_3 gives a 3-column grid; a new manager
                // on every bind makes a recycled holder take this section's count.
                holder.binding.recyclerView.layoutManager = GridLayoutManager(holder.itemView.context, columns(holder.adapter.countDesign))
                holder.onPositionClick = { BannerClickListener(this, model, 3).invoke(it) }
                holder.adapter.clickListener = holder.onPositionClick
                holder.adapter.notifyDataSetChanged()
            }
            is StaggeredSectionHolder -> {
                holder.binding.tvSectionTitle.text = model.title
                showAll(holder.binding.tvDisplayAll, settings)
                holder.adapter.items.clear()
                holder.adapter.items.addAll(model.products.orEmpty())
                // Product taps go straight to onProductClick; cardSlot only recasts the (id,
                // value) handlers to the inner adapter's slot types.
                holder.adapter.itemClickListener = onProductClick
                holder.adapter.addToCartListener = cardSlot(onAddToCart)
                holder.adapter.likeListener = cardSlot(onLike)
                holder.adapter.notifyMeListener = cardSlot(onNotifyMe)
                holder.adapter.notifyDataSetChanged()
            }
            is ProductSectionHolder -> {
                holder.binding.tvSectionTitle.text = model.title
                showAll(holder.binding.tvDisplayAll, settings)
                holder.adapter.items.clear()
                holder.adapter.items.addAll(model.products.orEmpty())
                holder.adapter.itemClickListener = onProductClick
                holder.adapter.addToCartListener = cardSlot(onAddToCart)
                holder.adapter.likeListener = cardSlot(onLike)
                holder.adapter.notifyMeListener = cardSlot(onNotifyMe)
                holder.adapter.notifyDataSetChanged()
            }
            is CountdownViewHolder -> model.specialOffer?.let { offer ->
                holder.binding.tvTitle.text = offer.title ?: model.title
                // Counts down to the offer's end; a rebind stops the holder's old timer first.
                holder.timer?.cancel()
                // If endDate parses to 10:00 and the clock reads 09:58, the remainder is 120000
                // ms; a missing endDate counts from 0, which gives a negative remainder.
                val remaining = (offer.endDate?.let { DateUtils.parse(it) } ?: 0L) - System.currentTimeMillis()
                // Only a positive remainder starts a timer, and it is stored on the holder so that
                // the next bind can cancel it.
                holder.timer = if (remaining > 0) CountdownTimer(remaining, 0L, holder).also { it.start() } else null
                // An ended offer, or one without an end date, shows a zero count, not the previous offer's.
                if (holder.timer == null) CountdownTimer(0L, 0L, holder).onTick(0L)
            }
            is SliderSectionHolder -> {
                holder.binding.tvSectionTitle.text = model.title
                // Taps on the blog section's title go to onBlogsShowAll through the holder, and
                // "Display all" sends the section's title to the same callback.
                holder.onTitleClick = onBlogsShowAll
                ViewUtils.setClickListener(holder.binding.tvDisplayAll) { onBlogsShowAll?.invoke(model.title) }
                holder.adapter.replaceItems(model.blogs ?: ArrayList())
                // Clicks arrive untyped; only BlogArticle items reach onBlogClick, and any other
                // item is ignored.
                holder.adapter.setClickListener { item: Any? -> (item as? BlogArticle)?.let { article -> onBlogClick?.invoke(article) } }
            }
            is StoreFeaturesHolder -> {
                holder.adapter.items.clear()
                holder.adapter.items.addAll(model.storeFeatures.orEmpty())
                holder.adapter.design = settings.storeFeatureDesign
                // Only the wide design lays features out horizontally; any other value, including
                // null, stacks them vertically.
                val across = if (settings.storeFeatureDesign == HomePageModel.StoreFeatureDesign.wide) RecyclerView.HORIZONTAL else RecyclerView.VERTICAL
                holder.binding.recyclerView.layoutManager = LinearLayoutManager(holder.itemView.context, across, false)
                holder.adapter.notifyDataSetChanged()
            }
            is TestimonialsHolder -> {
                holder.adapter.items.clear()
                holder.adapter.items.addAll(model.testimonials.orEmpty())
                holder.adapter.design = settings.testimonialDesign
                holder.adapter.notifyDataSetChanged()
            }
        }
    }

    /** "Display all" shows when the section names the list it opens: that list, in the section's category. */
    private fun showAll(view: View, settings: HomePageModel.Settings) {
        // The view is hidden only when there is neither a show-all type nor a category; categoryId
        // 0 means no category here.
        view.visibility = if (settings.showAll == null && settings.categoryId == 0) View.GONE else View.VISIBLE
        ViewUtils.setClickListener(view) {
            // A categoryId of 0 becomes null. So categoryId 12 with no showAll calls
            // onShowAll("12", null), and a showAll type with category 0 calls onShowAll(null, that
            // type).
            onShowAll?.invoke(settings.categoryId.takeIf { it != 0 }?.toString(), settings.showAll)
        }
    }

    /** The card adapters' listener slots are typed loosely; the cards call them with (product id, value). */
    @Suppress("UNCHECKED_CAST")
    private fun cardSlot(handler: kotlin.jvm.functions.Function2<Long, *, Unit>?) = handler as Function2<Product, Any, Unit>?

    private fun columns(design: HomePageModel.CountSquareImagesDesign): Int = when (design) {
        // style_1 shows one image per row; designs not listed below fall through to four columns.
        HomePageModel.CountSquareImagesDesign.style_1 -> 1
        HomePageModel.CountSquareImagesDesign.style_2, HomePageModel.CountSquareImagesDesign.double_ -> 2
        HomePageModel.CountSquareImagesDesign.style_3 -> 3
        else -> 4
    }

    /**
     * Opens what a tapped banner or image points to: the section's own link for a banner (position 0),
     * else the link of the image at [position].
     */
    fun openLink(model: HomePageModel, position: Int) {
        // Promotion and FixedBanner sections carry a single link in their settings, so position is
        // ignored for them. Other sections index photos, and an out-of-range position or a missing
        // link ends the call with no callback.
        val link = when (model.type) {
            HomePageModel.ComponentType.Promotion, HomePageModel.ComponentType.FixedBanner -> model.settings?.link
            else -> model.photos?.getOrNull(position)?.link
        } ?: return
        // "product" needs a numeric value, or nothing happens. "offers" passes the literal
        // "offers" as the category argument. "blogs" passes the link's label, not its value. Any
        // other type, null included, goes to onUrlClick.
        when (link.type) {
            "product" -> link.value?.toLongOrNull()?.let { onProductClick?.invoke(Product(it)) }
            "category" -> onShowAll?.invoke(link.value, null)
            "offers" -> onShowAll?.invoke("offers", null)
            "brand" -> onBrandClick?.invoke(link.value)
            "page" -> onPageClick?.invoke(link.value)
            "blogs" -> onBlogsShowAll?.invoke(link.label)
            else -> onUrlClick?.invoke(link.value)
        }
    }
}
