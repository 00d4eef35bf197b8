/*
 * Binds one paged list of either notifications or orders to rows. The constructor's viewType fixes
 * the mode for every row and also picks the diff callback: Order's for 1, Notification's
 * otherwise. Mode 0 inflates notification rows into ContentViewHolder and fills the icon, tint,
 * time, title and subtitle from the notification's type. Any other mode inflates order rows into
 * SymbolBadgeViewHolder and shows the reference id, status, date, total and an item summary. In
 * both modes a row click passes the bound model to onItemClickListener, which is read when the
 * click happens.
 */
package app.notifications

import app.translation.TranslationHelper

import app.binding.ContentBinding as CellNotificationBinding
import databinding.SymbolBadgeBinding as CellOrderBinding
import app.cart.adapters.SymbolBadgeViewHolder
import app.core.DateUtils
import app.core.ViewUtils

import android.content.res.ColorStateList
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import androidx.paging.PagingDataAdapter as PagingItemAdapter

import com.elmerio.models.Notification
import com.elmerio.models.Order
import com.elmerio.models.appArchitecture.enums.getFont

import app.drawable.DrawableFactory

import app.extensions.dpFloat as dp

import orders.OrderDiffCallback

import store.holders.ContentViewHolder

import java.util.Locale

/**
 * viewType is fixed for the adapter's life, so every row in one adapter has the same layout and
 * binding.
 */
class NotificationListAdapter(
    private val viewType: Int
) : PagingItemAdapter<Any, RecyclerView.ViewHolder>(
    when (viewType) {
        /**
         * The unchecked casts let a callback typed for one model serve the adapter's Any items, so
         * the paged items must really be of that model when DiffUtil compares them.
         */
        1 -> OrderDiffCallback as DiffUtil.ItemCallback<Any>
        else -> NotificationDiffCallback as DiffUtil.ItemCallback<Any>
    }
) {

    // It is read on each click, not captured at bind time, so replacing it also affects rows that
    // are already bound.
    var onItemClickListener: ((Any) -> Unit)? = null

    // @JvmName gives this function its own JVM name so it does not clash with the setter generated
    // for the onItemClickListener property. Both branches store the same listener.
    @JvmName("listenOnItemClick")
    fun setOnItemClickListener(listener: (Any) -> Unit) {
        onItemClickListener = when (viewType) {
            0 -> listener
            else -> listener
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val context = parent.context
        val inflater = LayoutInflater.from(context)
        // This switches on the adapter's mode; the viewType parameter passed by RecyclerView is
        // ignored.
        return when (this.viewType) {
            0 -> ContentViewHolder(
                CellNotificationBinding.inflate(inflater, parent, false)
            )
            else -> SymbolBadgeViewHolder(
                CellOrderBinding.inflate(inflater, parent, false)
            )
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (viewType) {
            0 -> {
                // The cast holds because mode 0 always creates a ContentViewHolder in
                // onCreateViewHolder.
                holder as ContentViewHolder
                val notification = getItem(position) as Notification
                val binding = holder.binding
                val view = binding.root
                val viewNotification = binding.tvIcon
                val circleDrawable = DrawableFactory.createGradient(0, 0, -1, 180f.dp)
                val color = Color.parseColor(notification.color)
                // A transparent parse result leaves the drawable's own color instead of tinting
                // the circle invisible.
                if (color != Color.TRANSPARENT)
                    circleDrawable.setColor(ColorStateList.valueOf(color))
                viewNotification.background = circleDrawable
                val agoTime = notification.agoTime
                // A null agoTime sets no text, so a recycled row keeps what it showed before.
                if (agoTime != null)
                    binding.tvAgoTime.text = agoTime
                val hexIcon = notification.hexIcon
                if (hexIcon != null) {
                    val icon = hexIcon.toInt()
                    val textView = binding.tvIcon
                    // Positive codes are drawn from the icomoon font. Zero or negative codes fall
                    // back to one fixed glyph from the sallaicons font.
                    if (icon > 0) {
                        val typefaceIcon = getFont(view.context, "icomoon.ttf")
                        textView.typeface = typefaceIcon
                        textView.text = ViewUtils.iconText(icon)
                    } else {
                        val typefaceIcon = getFont(view.context, "sallaicons.ttf")
                        textView.typeface = typefaceIcon
                        textView.text = ViewUtils.iconText(60352)
                    }
                }
                val languageWords = holder.languageWords
                // The subtitle is hidden only for the Rating type and is visible for every other
                // type.
                binding.tvSubTitle.visibility =
                    if (notification.type.name == Notification.Type.Rating) View.GONE else View.VISIBLE
                val name = notification.type.name
                if (name != null) {
                    // The branch follows the enum constant's position, so reordering the constants
                    // changes which text each type gets. Ordinals outside 0..3 set no title or
                    // subtitle.
                    when (name.ordinal) {
                        0 -> {
                            // The title is the localized label, a space, '#' and the reference id;
                            // for example, the label "Order" with id 42 gives "Order #42". A
                            // missing key shows as the text null.
                            binding.tvTitle.text = "${(languageWords.pages.rating as HashMap<*, *>)["order_id"]} #${notification.type.referenceId}"
                            binding.tvSubTitle.text = "${(languageWords.pages.notifications as HashMap<*, *>)["order_status_changed"]} (${notification.status?.name ?: ""})"
                            // A non-empty note goes on a new line below the status text; a null or
                            // empty note adds nothing.
                            if (notification.note?.isEmpty() == false) {
                                val messageText = binding.tvSubTitle.text
                                val message = notification.note
                                binding.tvSubTitle.text = "$messageText\n$message"
                            }
                        }
                        1 -> {
                            // The cast to CharSequence? gives a null title when the key is absent.
                            binding.tvTitle.text = (languageWords.pages.notifications as HashMap<*, *>)["your_qus_answered"] as CharSequence?
                            binding.tvSubTitle.text = "${(languageWords.pages.notifications as HashMap<*, *>)["about"]} ${notification.type.name}"
                        }
                        // Only the title is set here; the subtitle keeps its earlier text. The
                        // reference id goes through toInt, and a null id clears the title.
                        2 -> {
                            val orderRated = (languageWords.pages.notifications as HashMap<*, *>)["order_rated"]
                            val orderID = notification.type.referenceId
                            binding.tvTitle.text = if (orderID != null) {
                                val orderIdInt = orderID.toInt()
                                "$orderRated #$orderIdInt"
                            } else {
                                null
                            }
                        }
                        // The campaign's title and content each fall back to empty text when the
                        // campaign or the field is null.
                        3 -> {
                            val campaign = notification.campaign
                            val title = campaign?.title ?: ""
                            binding.tvTitle.text = title
                            binding.tvSubTitle.text = notification.campaign?.content ?: ""
                        }
                    }
                }
                // The handler captures this row's notification, and a later rebind installs a new
                // handler for the new item.
                ViewUtils.setOnClick(view) {
                    onItemClickListener?.invoke(notification)
                }
            }
            else -> {
                holder as SymbolBadgeViewHolder
                val order = getItem(position) as Order
                val referenceId = order.referenceId
                val containerOrder = holder.binding
                if (referenceId != null) {
                    // Locale.ENGLISH keeps ASCII digits whatever the device locale; for example,
                    // id 1024 shows as "#1024".
                    val orderReferenceId = referenceId.toLong()
                    containerOrder.tvOrderId.title = "#%d".format(
                        Locale.ENGLISH, orderReferenceId
                    )
                }
                // A payment counts as pending only when the flag is true and the deadline is null
                // or below 1. A null deadline counts as 0 and qualifies; a deadline of 3600 does
                // not. When pending, the timeout message replaces the status name.
                val isPendingPayment =
                    order.isPendingPayment == true && (order.paymentDeadline ?: 0L) < 1L
                val languageWords = holder.lw
                if (isPendingPayment) {
                    containerOrder.tvStatus.text = (languageWords.pages.orders as HashMap<*, *>)["payment_timeout_msg"] as CharSequence?
                } else {
                    val orderStatus = order.status
                    if (orderStatus != null)
                        containerOrder.tvStatus.text = orderStatus.name
                }

                // The date is shown only when the date object, its string and the parsed millis
                // are all non-null, and it is formatted as day/month/year.
                val date = order.date
                if (date != null) {
                    val dateStr = date.date
                    if (dateStr != null) {
                        val dateAsMillis = DateUtils.parse(dateStr)
                        if (dateAsMillis != null) {
                            val formattedDate = DateUtils.format("dd/MM/yyyy", dateAsMillis)
                            containerOrder.tvDate.text = formattedDate
                        }
                    }
                }
                val total = order.total
                if (total != null)
                    // The total is formatted with the holder's currency symbol; a null total
                    // leaves the previous text.
                    containerOrder.tvTotal.text = total.formatPrice(currency = holder.currencySymbol)

                // This clears the text first because the loop below builds the summary by
                // appending to the view's current text, and a recycled row would otherwise keep
                // the previous order's items.
                containerOrder.tvItems.text = ""
                // The right-to-left or left-to-right mark matches the layout direction. It goes
                // before each segment so quantities and names keep their order in mixed-direction
                // text.
                val mark = (if (ViewUtils.isRtl()) "\u200F" else "\u200E")
                val orderItems = order.orderItems
                if (orderItems != null) {
                    // Lists the first two items, then a count of the remaining ones
                    for ((index, orderItem) in orderItems.withIndex()) {
                        val messageText = containerOrder.tvItems.text
                        if (index == 2) {
                            // With five items, the third pass adds a new line with "+3" and the
                            // localized other_products text, then stops.
                            containerOrder.tvItems.text = "$messageText\n" + "${mark}+${orderItems.size - 2} ${TranslationHelper.getChars(languageWords, "other_products")}"
                            break
                        }
                        // Only the second item gets the ", " separator. For example, (2, Shirt)
                        // and (1, Cap) give "x2 Shirt, x1 Cap", with a direction mark before each
                        // part.
                        val colon = if (index == 1) ", " else ""
                        val quantity = orderItem.quantity
                        val name = orderItem.name ?: ""
                        containerOrder.tvItems.text = "$messageText$colon" + "${mark}x$quantity $mark$name"
                    }
                }
                val root = containerOrder.root
                ViewUtils.setOnClick(root) {
                    onItemClickListener?.invoke(order)
                }
            }
        }
    }
}
