/*
 * A RecyclerView adapter that shows a single kind of row per instance, chosen by an integer fixed
 * when the adapter is built. Every override branches on that integer to pick a holder, cast the
 * stored item and wire clicks. Callers fill the list through updateItems or replaceItems and
 * register callbacks through the setters. Most rows report taps through one shared click listener.
 * Blog tags and blog articles also fire their own typed callbacks.
 */
package app.adapters

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import app.binding.ActionOrderOptionsCellBinding
import app.binding.BlogCellBinding
import app.binding.SocialMediaCellBinding
import app.binding.TagCellBinding

import app.brand.BrandGridItemView
import app.brand.BrandGridViewHolder
import app.brand.BrandListItemView
import app.brand.BrandListViewHolder

import app.core.onClick
import app.core.faText

import app.home.BlogArticleViewHolder
import app.home.BlogCardSize

import app.orders.OrderAction
import app.orders.OrderActionBase
import app.orders.ui.BindingViewHolder

import app.productgroup.TagViewHolder

import app.profile.ui.CardViewHolder
import app.profile.ui.SocialLinkClickHandler

import app.core.ViewUtils.getColor as getColorFromResources

import com.app.cardial.R
import com.elmerio.models.BlogArticle
import com.elmerio.models.BlogTag
import com.elmerio.models.Brand
import com.elmerio.models.StoreAbout
import com.elmerio.models.Tag
import com.elmerio.models.appArchitecture.enums.getFont

import java.util.ArrayList

/**
 * Rows are not mixed inside one instance; each adapter renders only the kind set by its
 * constructor.
 */
class MixedListAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Fixed for the adapter's lifetime and unrelated to the per-row view type RecyclerView passes
     * in. Swapping content kinds needs a new adapter.
     */
    private val viewType: Int
    /**
     * Items are cast to the model for the adapter's kind only when bound or asked for an id, so a
     * list of the wrong model fails then with a ClassCastException, not when it is added.
     */
    private val items: ArrayList<Any> // the items can be any object related to the view type
    /*
    0 = Blog Tags
    1 = Grid Brands
    2 = List Brands
    3 = Blog Articles
    4 = Order Actions
    5 = Tags
    6 = Tags
    7 = Store About social links
     */

    // For View Type 5
    constructor(items: ArrayList<Any>) {
        // The items list passed in becomes the adapter's list, so later updates change the
        // caller's list too.
        this.viewType = 5
        this.items = items
    }

    // For any view type, starting with an empty list
    constructor(viewType: Int) {
        this.items = ArrayList()
        this.viewType = viewType
    }

    // Convenience method to update the items list and notify the adapter of the change.
    // Mode 1 replaces the list, any other mode appends to it.
    fun updateItems(mode: Int, itemList: ArrayList<out Any>) {
        // Every view type follows the same replace-or-append logic here.
        when (viewType) {
            1 -> {
                if (mode == 1) {
                    items.clear()
                    items.addAll(itemList)
                    this.notifyDataSetChanged()
                } else {
                    // Appends notify only the new range; with 10 rows and 4 added, rows 10 to 13
                    // are announced as inserted, so existing rows are not rebound.
                    val preSize = items.size
                    items.addAll(itemList)
                    this.notifyItemRangeInserted(preSize, itemList.size)
                }
            }

            else -> {
                if (mode == 1) {
                    items.clear()
                    items.addAll(itemList)
                    this.notifyDataSetChanged()
                } else {
                    val preSize = items.size
                    items.addAll(itemList)
                    this.notifyItemRangeInserted(preSize, itemList.size)
                }
            }
        }

    }

    // Replace items list and notify adapter
    fun replaceItems(newItems: ArrayList<out Any>) {

        // Every branch clears, copies and redraws everything, whatever the adapter's kind.
        when (viewType) {

            3 -> {
                this.items.clear()
                this.items.addAll(newItems)
                this.notifyDataSetChanged()
            }

            0, 6 -> {
                this.items.clear()
                this.items.addAll(newItems)
                this.notifyDataSetChanged()
            }

            else -> {
                this.items.clear()
                this.items.addAll(newItems)
                this.notifyDataSetChanged()
            }
        }

    }

    /**
     * Ids come from the hash of each model's id, so equal ids give equal row ids; RecyclerView
     * uses these only when stable ids are enabled.
     */
    override fun getItemId(position: Int): Long {
        return when (viewType) {
            0 -> (items[position] as BlogTag).id.hashCode().toLong()

            1 -> (items[position] as Brand).id.hashCode().toLong()

            2 -> (items[position] as Brand).id.hashCode().toLong()

            3 -> (items[position] as BlogArticle).id.hashCode().toLong()

            // Order actions have no model id, so the row's position serves as its id and changes
            // when rows move.
            4 -> position.toLong()

            // A tag with a null id falls back to its position; a tag at index 2 with no id gets id
            // 2.
            5 -> (items[position] as Tag).id?.hashCode()?.toLong() ?: position.toLong()

            6 -> (items[position] as Tag).id.hashCode().toLong()

            // If the view type doesn't match, return the parent's implementation
            else -> super.getItemId(position)
        }
    }

    // Returns the click listener
    fun getClickListener(): ((data: Any?) -> Unit)? = when (viewType) {
        // The same shared listener is returned for every kind.
        0 -> clickListener
        5 -> clickListener
        else -> clickListener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        // The viewType argument RecyclerView supplies is ignored; the holder depends only on the
        // adapter's own kind.
        return when (this.viewType) {

            0 -> inflateTagHolder(parent)

            5 -> inflateTagHolder(parent)

            6 -> inflateTagHolder(parent)


            1 -> {
                // Brand cells are built in code from the parent's context rather than inflated
                // from a layout.
                BrandGridViewHolder(BrandGridItemView(parent.context))
            }

            2 -> {
                BrandListViewHolder(BrandListItemView(parent.context))
            }

            3 -> {
                // attachToRoot is false because RecyclerView attaches the row view itself.
                val binding = BlogCellBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                BlogArticleViewHolder(binding, BlogCardSize.FIXED)
            }

            4 -> {
                val binding = DataBindingUtil.inflate<ActionOrderOptionsCellBinding>(
                    LayoutInflater.from(parent.context), R.layout.cell_action_order_options, parent, false
                )
                BindingViewHolder(binding)
            }

            else -> {
                // This block will be executed for View Type 7
                val binding = DataBindingUtil.inflate<SocialMediaCellBinding>(
                    LayoutInflater.from(parent.context), R.layout.cell_social_media, parent, false
                )
                // The social-link holder receives this adapter as well as its binding.
                CardViewHolder(this, binding)
            }
        }
    }

    override fun getItemCount(): Int {
        // Every branch returns the list size, so an empty list shows no rows for any kind.
        return when (viewType) {
            0 -> items.size

            3 -> items.size

            6 -> items.size


            5 -> items.size

            1 -> items.size

            2 -> items.size

            7 -> items.size

            4 -> items.size

            else -> items.size
        }
    }


    override fun getItemViewType(position: Int): Int {
        return when (viewType) {
            // Kind 7 gives each row its own view type equal to its position, so a holder is only
            // reused for the same position; onCreateViewHolder still builds the same social cell
            // for each of them.
            7 -> position
            else -> super.getItemViewType(position)
        }
    }


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        return when (viewType) {

            0 -> {
                bindCell(holder as TagViewHolder, position)
            }

            5 -> {
                bindCell(holder as TagViewHolder, position)
            }

            6 -> {
                bindCell(holder as TagViewHolder, position)
            }

            1 -> {
                // The click handler is set again on each bind, capturing this position's brand, so
                // a recycled cell reports the brand it now shows.
                val holder = holder as BrandGridViewHolder
                val item = items[position] as Brand
                holder.brandGrdItemCell.onClick {
                    clickListener?.invoke(item)
                }

                holder.brandGrdItemCell.data = item
            }

            2 -> {
                val holder = holder as BrandListViewHolder
                val item = items[position] as Brand
                holder.cell.onClick {
                    clickListener?.invoke(item)
                }
                holder.cell.data = item
            }


            3 -> {
                val holder = holder as BlogArticleViewHolder
                val item = items[position] as BlogArticle
                holder.bind(item)
                holder.binding.root.onClick {
                    clickListener?.invoke(item)
                    // Article taps fire both the generic listener and onItemClick, which gets the
                    // card container view rather than the root.
                    onItemClick?.invoke(holder.binding.cardContainer, item, position)
                }
            }

            4 -> {
                val holder = holder as BindingViewHolder
                // Order-action clicks pass the OrderActionBase item, which the sheet's host handles.
                holder.binding.root.setOnClickListener { clickListener?.invoke(items[position]) }
                val data = items[position] as OrderActionBase

                // Only the cancel action is drawn in red; every other action uses the default text
                // color.
                val color = if (data.action == OrderAction.CancelOrder) {
                    getColorFromResources(R.color.red, holder.binding.actionView)
                } else {
                    getColorFromResources(R.color.default_text_color, holder.binding.actionView)
                }

                // Title and icon share one color so each action row is tinted uniformly.
                with(holder.binding.actionView) {
                    title = data.title
                    icon = data.icon
                    titleColor = color
                    iconColor = color
                }
            }

            else -> {
                // Reached for kind 7 and for any kind not listed above, all of which expect
                // StoreAbout items.
                val holder = holder as CardViewHolder
                val item = items[position] as StoreAbout
                val binding = holder.binding
                // TikTok's icon lives in a different icon font
                if (item.type == StoreAbout.ContactType.tiktok) {
                    binding.iconView.typeface = getFont(binding.root.context, "awesome.ttf")
                } else {
                    // Every contact type other than TikTok uses this icon font.
                    binding.iconView.typeface = getFont(binding.root.context, "sallaicons.ttf")
                }
                // A null icon leaves the icon text empty.
                binding.iconView.text = item.icon?.let { faText(it) }
                // A new handler is made per bind, tied to this holder and this row's contact
                // entry.
                binding.iconView.setOnClickListener(SocialLinkClickHandler(holder, item))
            }
        }
    }

    // Binds a tag item and its click handler
    fun bindCell(holder: TagViewHolder, position: Int) {
        // Kinds 0, 5 and 6 share this path; only kind 0 adds the typed tag callback.
        when (viewType) {
            0 -> {
                val item = items[position]
                holder.bind(item)

                // v is the tapped view. The typed callback fires only when the item is really a
                // BlogTag, after the generic listener.
                holder.binding.root.onClick { v ->
                    clickListener?.invoke(item)
                    (item as? BlogTag)?.let { tagClickListener?.invoke(v, it, position) }
                }
            }

            5 -> {
                val item = items[position]
                holder.bind(item)

                holder.binding.root.onClick {
                    clickListener?.invoke(item)
                }
            }

            else -> {
                val item = items[position]
                holder.bind(item)

                holder.binding.root.onClick {
                    clickListener?.invoke(item)
                }
            }
        }

    }

    // Sets the click listener
    fun setClickListener(listener: ((data: Any?) -> Unit)?) {
        // The listener is stored the same way for every kind and is shared by all rows.
        when (viewType) {
            0 -> this.clickListener = listener
            5 -> this.clickListener = listener
            else -> this.clickListener = listener
        }
    }

    // Inflates the ViewHolder for tag cells
    fun inflateTagHolder(parent: ViewGroup): TagViewHolder {
        // Cells are inflated without a parent, so the root's XML layout params are not applied and
        // RecyclerView sets its own defaults.
        return when (viewType) {
            0 -> {
                val binding = TagCellBinding.inflate(LayoutInflater.from(parent.context))
                TagViewHolder(binding)
            }

            5 -> {
                val binding = TagCellBinding.inflate(LayoutInflater.from(parent.context))
                TagViewHolder(binding)
            }

            else -> {
                val binding = TagCellBinding.inflate(LayoutInflater.from(parent.context))
                TagViewHolder(binding)
            }
        }
    }

    /**
     * Declared after its users; it starts as null, so taps do nothing until setClickListener is
     * called.
     */
    private var clickListener: ((data: Any?) -> Unit)? = null

    /** Kind 3 (blog articles): the tapped card, its article and position. */
    var onItemClick: ((View, BlogArticle, Int) -> Unit)? = null

    /**
     * Only read when binding kind 0 rows.
     */
    private var tagClickListener: ((View, BlogTag, Int) -> Unit)? = null

    /** Kind 0 (blog tags): the tapped cell, its tag and position. */
    fun setClickListener(listener: (View, BlogTag, Int) -> Unit) {
        // This overload is the one chosen when the lambda takes three parameters, so it never
        // replaces the generic listener.
        tagClickListener = listener
    }


}
