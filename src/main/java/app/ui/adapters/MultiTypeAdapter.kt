/*
 * Drives one RecyclerView adapter whose behaviour is fixed by adapterType: 0 shows search product
 * cards plus one trailing footer row, 1 shows selected order options, 2 shows gift images, 3 shows
 * currencies, and any other value shows ListItem rows that bind themselves. Rows live in items,
 * while listenerOne and listenerTwo carry type-specific extras such as option callbacks, the two
 * source lists or the selected currency code. Callers fill rows through setLists, replaceItems or
 * the addItemsNClearOld overloads. RecyclerView then calls getItemCount, getItemViewType,
 * onCreateViewHolder and onBindViewHolder, and each of them branches on adapterType the same way.
 * So the extras must hold the kind of value that type's bind step casts them to.
 */
package app.ui.adapters

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.actions.CallbackAdapter
import app.binding.CellGiftImageBinding
import app.binding.CellOrderOptionSelectedBinding
import app.binding.CellSearchProductBinding
import app.binding.CellSettingsCurrencyBinding
import app.core.ViewUtils as ClickUtils
import app.core.TextEllipsizeMode
import app.list.ListItem
import app.listeners.ClickListener
import app.orders.ui2.OptionClickListener
import app.orders.ui2.OptionClickListener2
import app.orders.ui2.OrderViewHolder
import app.productdetails.adapter.SimpleViewHolder
import app.profile.ui.SimpleBindingViewHolder
import app.common.SectionTypeMapper
import app.translation.TranslationHelper
import app.ui.ItemClickDispatcher
import app.ui.callbacks.DispatchFunction
import app.core.ViewUtils
import app.ui.viewholders.StrokeViewHolder
import app.translation.TranslationHelper as WordsLookup
import productoptions.LoadingAction
import com.app.cardial.R
import com.elmerio.models.Currency
import com.elmerio.models.ImageModel
import com.elmerio.models.Product
import com.elmerio.models.SelectedOption
import java.io.File

class MultiTypeAdapter(
    val adapterType: Int
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Backing rows for every type; for type 0 it holds only products, and the footer is the
     * position just past its end.
     */
    var items = ArrayList<Any?>()

    // Extra state whose meaning depends on adapterType: option listeners, item lists or the selected currency code.
    var listenerOne: Any? = null
    var listenerTwo: Any? = null
    var onProductClick: ((Product) -> Unit)? = null
    var onItemClick: (() -> Unit)? = null

    fun setOnItemClickListener(listener: () -> Unit) {
        onItemClick = listener
    }

    /**
     * For the ListItem type (4), listenerOne and listenerTwo start as empty lists, so they hold
     * lists before setLists runs.
     */
    init {
        if (adapterType == 4) {
            listenerOne = ArrayList<Any?>()
            listenerTwo = ArrayList<Any?>()
            items = ArrayList<Any?>()
        }
    }

    /**
     * Concatenates first, then second, into a fresh list, keeping the source lists in listenerOne
     * and listenerTwo; e.g. 2 and 3 elements give 5 rows, with second's first element at position
     * 2.
     */
    fun setLists(first: List<Any?>, second: List<Any?>) {
        items = ArrayList<Any?>(first.size + second.size)
        items.addAll(first)
        items.addAll(second)
        listenerOne = first
        listenerTwo = second
    }

    /** Shows [list] with [selected] (type 3: the current currency code) kept in listenerTwo. */
    fun addItemsNClearOld(list: List<Any?>, selected: Any?) {
        // Stored before replaceItems so that the binds its notifications trigger already see the
        // new selection.
        listenerTwo = selected
        replaceItems(list)
    }

    /**
     * Types 0 and 1 redraw everything; other types report the whole new list as inserted at
     * position 0, after reporting the old rows as removed.
     */
    fun replaceItems(list: List<Any?>) {
        when(adapterType) {
            0 -> {
                items.clear()
                items.addAll(list)
                notifyDataSetChanged()
            }

            1 -> {
                items.clear()
                items.addAll(list)
                notifyDataSetChanged()
            }

            else -> {
                // The size is captured before clearing so that the removal covers every old row;
                // e.g. 4 old and 2 new rows report removal of 4 rows at 0, then insertion of 2
                // rows at 0.
                val removed = items.size
                items.clear()
                notifyItemRangeRemoved(0, removed)
                items.addAll(list)
                notifyItemRangeInserted(0, items.size)
            }
        }
    }

    override fun getItemCount(): Int {
        return when(adapterType) {
            // Type 0 adds one row after the products for the footer, so an empty list still yields
            // 1 row.
            0 -> items.size + 1
            1 -> items.size
            2 -> items.size
            3 -> items.size
            else -> {
                items.size
            }
        }
    }

    override fun getItemId(position: Int): Long {
        // Type 2 uses the position as the id, type 4 asks the ListItem, and other types fall back
        // to RecyclerView's default.
        return if (adapterType == 2) position.toLong() else if (adapterType != 4) super.getItemId(position) else (items[position] as ListItem).itemId
    }

    override fun getItemViewType(position: Int): Int {
        // Product rows get view type 0; the extra last row is 1 when at least 6 products are shown
        // and 2 otherwise. E.g. 6 products end with a 1 at position 6, while 3 products end with a
        // 2.
        return if (adapterType == 0) {
            if (position < items.size)
                0
            else if (items.size >= 6) 1 else 2
        } else if (adapterType != 4) {
            super.getItemViewType(position)
        } else {
            (items[position] as ListItem).viewType
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when(adapterType) {
            0 -> {
                // The view type indexes SectionTypeMapper.values(3), and that entry's ordinal
                // picks the branch, matching the same lookup in onCreateViewHolder.
                when(SectionTypeMapper.ordinal(SectionTypeMapper.values(3)[getItemViewType(position)])) {
                    0 -> {
                        val product = items[position] as Product
                        // Binding is skipped when a different holder type was created for this
                        // position.
                        if (holder is ProductViewHolder) {
                            val binding = holder.binding
                            binding.tvProductName.text = product.name ?: ""
                            ViewUtils.loadImage(binding.ivProduct, product.thumbnail, null, 6)
                            val startingPrice = product.startingPrice
                            val previousPrice = binding.tvPreviousPrice
                            val price = binding.tvPrice
                            val currencySymbol = holder.currencySymbol
                            // There are three cases. A starting price shows the translated
                            // starting_price word before it, with no old price. A special price
                            // shows the sale price in red, with the regular price in the
                            // struck-through previous-price view. Otherwise only the regular price
                            // shows, in the default color. Each case sets visibility and color
                            // because holders are recycled across cases.
                            if (startingPrice != null) {
                                previousPrice.setVisibility(View.GONE)
                                price.setTextColor(ViewUtils.defaultTextColor())
                                price.setText("${WordsLookup.get(holder.languageWords, "starting_price")} ${product.startingPrice?.formatPrice(currencySymbol = currencySymbol)}")
                            } else if (product.hasSpecialPrice == true) {
                                previousPrice.setVisibility(View.VISIBLE)
                                price.setTextColor(ViewUtils.getColor(R.color.red, price))
                                price.setText(product.salePrice?.formatPrice(currencySymbol = currencySymbol))
                                previousPrice.setText(product.regularPrice?.formatPrice(currencySymbol = currencySymbol))
                            } else {
                                previousPrice.setVisibility(View.GONE)
                                price.setTextColor(ViewUtils.defaultTextColor())
                                price.setText(product.regularPrice?.formatPrice(currencySymbol = currencySymbol))
                            }
                            // A row click is routed through DispatchFunction with this adapter and
                            // the bound product.
                            ClickUtils.setOnClick(holder.binding.root, DispatchFunction(12, this, product))
                        }
                    }

                    1 -> {
                        val itemView = holder.itemView
                        // The footer is wired only when its view is a LoadingAction; the bare-View
                        // footer needs no binding.
                        val loadingAction = itemView as? LoadingAction
                        if (loadingAction != null) {
                            ClickUtils.setOnClick(loadingAction, CallbackAdapter(this, 29))
                        }
                    }

                    2 -> {
                    }
                }
            }

            1 -> {
                // Type 1 relies on OrderViewHolder holders and SelectedOption rows; other contents
                // make these casts throw.
                val orderViewHolder = holder as OrderViewHolder
                val selectedOption = items[position] as SelectedOption
                val binding = orderViewHolder.binding
                binding.tvOptionName.setText(selectedOption.optionName)
                val elmerioTextWithIconView = binding.tvValueName
                elmerioTextWithIconView.setEllipsizeMode(TextEllipsizeMode.MIDDLE)

                // Both click targets get fresh listeners carrying this option and holder, so a
                // reused holder does not act on the previous row's option.
                val optionClickListener = OptionClickListener(selectedOption, orderViewHolder)
                elmerioTextWithIconView.setOnClickListener(optionClickListener)
                val elmerioTextWithIconView2 = binding.tvDownloadFile
                elmerioTextWithIconView2.setOnClickListener(OptionClickListener2(orderViewHolder, selectedOption))

                val colorImageView = binding.ivColor

                // The cases are checked in order: color, file, map, then any other. Each case sets
                // the visibility of all three views (8 is GONE, 0 is VISIBLE) because holders are
                // reused.
                if (selectedOption.isColor) {
                    elmerioTextWithIconView2.setVisibility(8)
                    elmerioTextWithIconView.setVisibility(8)
                    colorImageView.setVisibility(0)
                    // The swatch passes valueName to Color.parseColor as a color string; a null
                    // valueName skips this, and an unparseable one makes parseColor throw.
                    selectedOption.valueName?.let {
                        colorImageView.setBackgroundColor(Color.parseColor(it))
                    }
                } else if (selectedOption.isFile) {
                    colorImageView.setVisibility(8)
                    elmerioTextWithIconView2.setVisibility(0)
                    // The download view is titled with the translated browse word.
                    val myTranslation = TranslationHelper.translate(orderViewHolder.languageWords, "browse")
                    elmerioTextWithIconView2.title = myTranslation as String?
                    elmerioTextWithIconView.setVisibility(0)
                    // Only the file name is shown, in parentheses: valueName if set, else value's
                    // string form with a surrounding [ and ] removed. E.g. a value printing as
                    // [docs/a.pdf] becomes (a.pdf).
                    elmerioTextWithIconView.title = "(" + File(selectedOption.valueName ?:
                    selectedOption.value.toString().removePrefix("[").removeSuffix("]")).name + ")"
                    // Out-of-stock options get a red title; all others get the default text color.
                    elmerioTextWithIconView.titleColor = ViewUtils.getColor(if (!selectedOption.isOutOfStock) R.color.default_text_color else R.color.red, elmerioTextWithIconView)
                } else if (selectedOption.isMap) {
                    elmerioTextWithIconView2.setVisibility(8)
                    colorImageView.setVisibility(8)
                    elmerioTextWithIconView.setVisibility(0)
                    elmerioTextWithIconView.title = "(" + (selectedOption.valueName ?: selectedOption.value.toString()) + ")"
                    // Map options also carry an icon, which is colored red when out of stock, like
                    // the title.
                    elmerioTextWithIconView.setIcon("\ued3b")
                    elmerioTextWithIconView.iconColor = ViewUtils.getColor(if (selectedOption.isOutOfStock) R.color.red else R.color.default_text_color, elmerioTextWithIconView)

                    elmerioTextWithIconView.titleColor = ViewUtils.getColor(if (!selectedOption.isOutOfStock) R.color.default_text_color else R.color.red, elmerioTextWithIconView)
                } else {
                    elmerioTextWithIconView2.setVisibility(8)
                    colorImageView.setVisibility(8)
                    elmerioTextWithIconView.setVisibility(0)
                    elmerioTextWithIconView.title = "(" + (selectedOption.valueName ?: selectedOption.value.toString()) + ")"
                    elmerioTextWithIconView.titleColor = ViewUtils.getColor(if (!selectedOption.isOutOfStock) R.color.default_text_color else R.color.red, elmerioTextWithIconView)
                }
                // The callbacks come from listenerOne and listenerTwo, so for type 1 these must
                // hold those function types or null; a value of any other kind makes the cast
                // throw.
                orderViewHolder.onOptionSelected = listenerOne as Function1<String, Unit>?
                orderViewHolder.onMapSelected = listenerTwo as Function2<Any?, String?, Unit>?
            }

            2 -> {
                val stokeViewHolder = holder as StrokeViewHolder
                // The dispatcher receives the holder, this adapter and the position as it was at
                // bind time.
                ClickUtils.setOnClick(stokeViewHolder.binding.root, ItemClickDispatcher(stokeViewHolder, this, position, 4))
                // A null image model passes a null url to loadImage.
                val imageModel = items[position] as ImageModel?
                ViewUtils.loadImage(stokeViewHolder.binding.ivAttachment, imageModel?.url, null, 6)
            }

            3 -> {
                val bindingViewHolder = holder as SimpleBindingViewHolder
                val currency = items[position] as Currency
                val binding = bindingViewHolder.binding
                binding.tvOptionName.setText(currency.name.toString())
                // The holder's listener is this adapter, passed in onCreateViewHolder, so its
                // listenerTwo is the selected currency code.
                val adapter = bindingViewHolder.listener
                // The currency whose code equals the selected code is drawn with the dimmed text
                // color.
                if (currency.code == adapter.listenerTwo as String?) {
                    val optionName = binding.tvOptionName
                    optionName.setTextColor(ViewUtils.getColor(R.color.dimmed_text, optionName))
                }
                // Clicks are dispatched with the adapter and this row's currency.
                bindingViewHolder.itemView.setOnClickListener(ClickListener(25, adapter, currency))
            }

            else -> {
                (items[position] as ListItem).bind(holder.itemView)
            }
        }
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when(adapterType) {
            0 -> {
                // Uses the same SectionTypeMapper lookup as onBindViewHolder to create a product
                // card, a LoadingAction footer or a bare View footer.
                when (SectionTypeMapper.ordinal(SectionTypeMapper.values(3)[viewType])) {
                    0 -> {
                        // Inflated without a parent; ProductViewHolder then sets the card's layout
                        // params itself.
                        val binding = CellSearchProductBinding.inflate(
                            LayoutInflater.from(viewGroup.context)
                        )
                        ProductViewHolder(binding)
                    }
                    1 -> {
                        EmptyViewHolder(LoadingAction(viewGroup.context))
                    }
                    2 -> {
                        EmptyViewHolder(1, View(viewGroup.context))
                    }
                    else -> throw NoWhenBranchMatchedException()
                }
            }
            1 -> {
                val binding = CellOrderOptionSelectedBinding.inflate(
                    LayoutInflater.from(viewGroup.context)
                )
                OrderViewHolder(binding)
            }

            2 -> {
                val binding = CellGiftImageBinding.inflate(
                    LayoutInflater.from(viewGroup.context)
                )
                StrokeViewHolder(binding)
            }

            3 -> {
                // Inflated against the parent without attaching, so the parent's layout params
                // apply and RecyclerView attaches the view itself.
                val binding = CellSettingsCurrencyBinding.inflate(
                    LayoutInflater.from(viewGroup.context),
                    viewGroup,
                    false
                )
                SimpleBindingViewHolder(this, binding)
            }

            else -> {
                // For ListItem rows the view type is itself the layout resource to inflate.
                SimpleViewHolder(
                    LayoutInflater.from(viewGroup.context).inflate(viewType, viewGroup, false),
                    0
                )
            }
        }
    }

    /** Shows [list] in place of the current rows; [selected] is kept in listenerTwo (type 3: the current currency code). */
    fun addItemsNClearOld(list: ArrayList<Any>, selected: Any?) {
        // ArrayList<Any> arguments resolve to this overload. Unlike replaceItems, it always
        // redraws every row whatever adapterType is.
        listenerTwo = selected
        items.clear()
        items.addAll(list)
        notifyDataSetChanged()
    }
}
