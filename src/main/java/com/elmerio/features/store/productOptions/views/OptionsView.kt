/*
 * Shows a product's options as editable rows and reports the results to the host. Setting a
 * product fills the adapter and recalculates at once. Each row change goes through the matching
 * option handler, and OptionCallbackDispatcher then recomputes the totals. The totals come back
 * through onProductInfoChanged carrying a product other than the bound one, which refreshes
 * selectedOptionsList and fires the total callbacks. Picker results from the host (an image, a
 * file, a colour, a location) come back through the public setters into setEntry. changedOptionId
 * records which option caused the latest total, and uploadOptionId records the option being
 * uploaded.
 */
package com.elmerio.features.store.productOptions.views

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import app.core.OptionMerger
import com.elmerio.features.store.productOptions.subControllers.SelectOptionBottomSheetFragment
import app.prefs.CurrencyPreferences
import app.prefs.LanguageWordsPreferences
import app.product.options.OptionCallbackDispatcher
import app.product.options.OptionValueInputToggleHandler
import app.product.options.OptionValueReplaceHandler
import app.product.options.OptionValueReplaceHandlerAlt
import app.product.options.OptionValueSelectionReplaceHandler
import app.product.options.ProductOptionAdapter
import com.google.android.gms.maps.model.LatLng
import com.elmerio.models.ImageModel
import com.elmerio.models.LanguageWords
import com.elmerio.models.ProductDetails
import com.elmerio.models.ProductOption
import java.io.File
import productoptions.ProductInfoViewHolder

/**
 * A product's options as a list of rows ([ProductOptionAdapter]: a choice, colour or image row, a
 * text, number or text-area field, a date, time or date-and-time field, a file or image upload, a
 * colour picker, a location), headed in the options sheet by the product with its quantity field.
 * The rows' changes go through the option handlers of `app.product.options`; [selectedOptionsList]
 * then holds what the customer chose, one entry an option, as the cart takes it, and [quantity] the
 * quantity. The host hears the taps that need a picker (a file, an image, a colour, a location), the
 * total and whether the choice can be bought.
 */
class OptionsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    /** Tap on an image option's upload: the option's id and the product's. */
    var onUploadImageClick: ((Any?) -> Unit)? = null
    /** Tap on a file option's select button: the option's id and its values (the file types it takes). */
    var onUploadFileClick: ((Any?, Any?) -> Unit)? = null
    /** Tap on a location option's set-location button: the option's id and the option. */
    var onSetLocationClick: ((Any?, Any?) -> Unit)? = null
    /** Tap on a colour-picker option: the option's id and the product's. */
    var onSelectColorClick: ((Any?) -> Unit)? = null
    /** The total changed: the id of the option whose change moved it, and the total as shown. */
    var onTotalCostChange: ((Any?, Any?) -> Unit)? = null
    /** Whether the choice can be bought: true, or false with the chosen value out of stock. */
    var availableQuantity: ((Any?, Any?) -> Unit)? = null
    /** Opens the gallery for image option (id), after [onUploadImageClick]. */
    var onPickImage: ((Any?) -> Unit)? = null
    /** Opens the colour sheet for colour option (id), after [onSelectColorClick]. */
    var onPickColor: ((Any?) -> Unit)? = null
    /** The price of the quantity with its options, as shown. */
    var onTotalChange: ((Any?) -> Unit)? = null

    /**
     * Rebuilt in full each time the totals come back, never edited in place; it stays empty until
     * the first totals report.
     */
    val selectedOptionsList: ArrayList<ProductOption.OptionValue> = arrayListOf()

    /** The quantity chosen in the product's row (or on the product page). */
    val quantity: Int get() = adapter.product.selectedProductQuantity

    /** Subtitle the map sheet shows while a location option is being set. */
    var mapSubTitle: String? = null

    /**
     * Public so the host can read the bound product and items; rows in the list are this adapter's
     * rows.
     */
    val adapter = ProductOptionAdapter(arrayListOf(), arrayListOf())

    private val list = RecyclerView(context).apply {
        // Each row spans the list's width.
        layoutManager = object : LinearLayoutManager(context) {
            // The default would wrap both width and height; matching the parent's width makes each
            // row fill the list.
            override fun generateDefaultLayoutParams() =
                RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT)
        }
        adapter = this@OptionsView.adapter
        // Rows keep their views (and a field its focus) while the choices change.
        itemAnimator = null
    }

    /**
     * Cache for getLanguageWords; null until the first call.
     */
    private var words: LanguageWords? = null
    /**
     * Zero until showProgress or showUploadedFile records an option, so isImageType is false
     * before any upload unless an option has id 0.
     */
    private var uploadOptionId: Long = 0
    /**
     * Null until a change names an option; the totals report falls back to the product's id while
     * it is null.
     */
    private var changedOptionId: Long? = null

    init {
        orientation = VERTICAL
        // The product's row heads the options sheet only (see setProduct).
        adapter.showProductInfo = false
        // Weight 1 lets the list take the remaining height when this view is given a fixed height.
        addView(list, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, 1f))
        adapter.onProductInfoChanged = { info -> onProductInfo(info) }
        adapter.onValueChanged = { changed, extra -> onValueChanged(changed, extra) }
        adapter.onValueSelected = { changed, values -> onValueSelected(changed) }
        adapter.onOptionChanged = { changed, extra -> onOptionChanged(changed, extra) }
        // A picked time alters no option's selection here; only the totals are recomputed.
        adapter.onTimeSelected = { recalculate() }
        // Both file and image options arrive here; pick decides which host callback fires.
        adapter.onImageClick = { option -> (option as? ProductOption)?.let(::pick) }
        adapter.onLocationChanged = { option ->
            (option as? ProductOption)?.let {
                // The map sheet's subtitle is the option's description, falling back to its name
                // when the description is null.
                mapSubTitle = it.description ?: it.name
                onSetLocationClick?.invoke(it.id, it)
            }
        }
    }

    /**
     * Reads preferences only once; later calls return the cached words, even if the preferences
     * change afterwards.
     */
    fun getLanguageWords(): LanguageWords =
        words ?: LanguageWordsPreferences(context).getLanguageWords().also { words = it }

    /**
     * Shows [product]'s options as rows (on the product page: no product row). The rows work on the
     * product's own options, so what is chosen on the page travels with the product to its options
     * sheet; with [isInCart] and options already chosen for a cart line, those are shown.
     */
    fun bindOptions(product: ProductDetails, isInCart: Boolean) {
        // A cart line shows its saved choices only when there are some; an empty or null list
        // falls back to the product's full option list.
        val source = if (isInCart && !product.selectedOptions.isNullOrEmpty()) product.selectedOptions
        else product.options
        adapter.product = product
        adapter.currencyCode = CurrencyPreferences(context).getCurrencySymbol()
        // A product without a price starts the total at 0.0.
        adapter.totalPrice = product.price?.amount ?: 0.0
        adapter.items.clear()
        source?.let { adapter.items.addAll(it) }
        adapter.itemsFromServer.clear()
        // Always taken from product.options through copySelectedOption, even when the rows show a
        // cart line's saved choices.
        adapter.itemsFromServer.addAll(product.copySelectedOption(product.options))
        adapter.notifyDataSetChanged()
        // Hidden when the adapter reports no rows; the view shows again on the next bind that has
        // rows.
        visibility = if (adapter.itemCount == 0) GONE else VISIBLE
        // Runs straight after binding so the host hears a total and an availability before any
        // tap.
        recalculate()
    }

    /** The options sheet's form: the product's row (its picture, price and quantity field) above the options. */
    fun setProduct(product: ProductDetails, isInCart: Boolean) {
        // Must be set before bindOptions, because its notifyDataSetChanged and refresh's row
        // offset both depend on it.
        adapter.showProductInfo = true
        bindOptions(product, isInCart)
    }

    @JvmName("listenTotalCostChange")
    fun setOnTotalCostChange(listener: (Long, Any?) -> Unit) {
        // An id that is not a Long, such as null, reaches the listener as 0.
        onTotalCostChange = { id, total -> listener((id as? Long) ?: 0L, total) }
    }

    /** [listener] gets the option id and the product id. */
    @JvmName("listenUploadImageClick")
    fun setOnUploadImageClick(listener: (Long, Long) -> Unit) {
        // The product id is read at tap time, so it follows a later bindOptions.
        onUploadImageClick = { id -> listener((id as? Long) ?: 0L, adapter.product.id) }
    }

    /** [listener] gets whether the choice can be bought and the value that can't. */
    @JvmName("listenAvailableQuantity")
    fun setAvailableQuantity(listener: (Boolean?, Long?) -> Unit) {
        availableQuantity = { available, id -> listener(available as Boolean?, id as Long?) }
    }

    /** [listener] gets the option id and its values (the file types it takes). */
    @JvmName("listenUploadFileClick")
    @Suppress("UNCHECKED_CAST")
    fun setOnUploadFileClick(listener: (Long?, ArrayList<ProductOption.OptionValue>?) -> Unit) {
        onUploadFileClick = { id, values -> listener(id as Long?, values as ArrayList<ProductOption.OptionValue>?) }
    }

    /** [listener] gets this view and the option id. */
    @JvmName("listenSetLocationClick")
    fun setOnSetLocationClick(listener: (OptionsView, Long) -> Unit) {
        // The option object the row passed is dropped; the listener gets this view, so it can call
        // setLocation on it later.
        onSetLocationClick = { id, _ -> listener(this, (id as? Long) ?: 0L) }
    }

    /** [listener] gets the option id and the product id. */
    @JvmName("listenSelectColorClick")
    fun setOnSelectColorClick(listener: (Long, Long) -> Unit) {
        onSelectColorClick = { id -> listener((id as? Long) ?: 0L, adapter.product.id) }
    }

    /** Marks option [optionId] as uploading. */
    fun showProgress(optionId: Long) {
        // Records the option so that isImageType answers for it, and starts its bar at 0.
        uploadOptionId = optionId
        setUploadProgress(0, optionId)
    }

    fun setProgress(progress: Int, optionId: Long) = setUploadProgress(progress, optionId)

    /** Shows the upload progress (percent) on option [optionId]. */
    fun setUploadProgress(progress: Int, optionId: Long) {
        // An id that matches no option is ignored.
        option(optionId)?.let {
            it.uploadProgress = progress
            refresh(it)
        }
    }

    /** Whether the option being uploaded takes images. */
    fun isImageType(): Boolean = option(uploadOptionId)?.type == "image"

    /** The picked [file] is being uploaded for option [optionId]: its name shows while it goes. */
    fun showUploadedFile(file: File, view: Any?, optionId: Long) {
        // Only the shown name changes; the total does not move until showImage or addFile stores
        // the uploaded URL.
        uploadOptionId = optionId
        option(optionId)?.let {
            it.inputField = file.name
            refresh(it)
        }
    }

    /** Image option [optionId] now holds the uploaded image. */
    fun showImage(image: ImageModel, optionId: Long) = setEntry(optionId, image.url.orEmpty())

    /** File option [optionId] now holds the uploaded file. */
    fun addFile(view: Any?, file: ImageModel, optionId: Long) {
        // Replaces any earlier file with a single-entry list holding the new URL.
        option(optionId)?.imagesUrl = arrayListOf(ProductDetails.Image(url = file.url))
        setEntry(optionId, file.url.orEmpty())
    }

    fun clearUpload(optionId: Long) {
        // Resets the bar and empties the entry, which recalculates the total without the upload.
        option(optionId)?.uploadProgress = 0
        setEntry(optionId, "")
    }

    /** Colour option [optionId] now holds [color]. */
    fun setColor(color: String, optionId: Long?) = setEntry(optionId ?: 0L, color)

    /** Sets location option [optionId] to [location] (its address), kept with its coordinates. */
    fun setLocation(latLng: LatLng, optionId: Long, location: String?) {
        // Latitude first, then longitude, each stored as a value's name.
        option(optionId)?.inputValues = arrayListOf(
            ProductOption.OptionValue(name = latLng.latitude.toString()),
            ProductOption.OptionValue(name = latLng.longitude.toString())
        )
        // Without an address (null or empty), the entry shows the coordinates; latitude 1.5 and
        // longitude 2.25 give "1.5,2.25".
        setEntry(optionId, location?.takeIf { it.isNotEmpty() } ?: "${latLng.latitude},${latLng.longitude}")
    }

    /** Selects the value with id [valueId], or toggles it in a checkbox option. */
    fun onValueSelected(valueId: Long) {
        // Finds the first option that owns the value; with duplicate value ids, the earlier option
        // wins.
        val option = adapter.items.firstOrNull { o -> o.values?.any { it.id == valueId } == true } ?: return
        // Cannot fail to find the value, because the option was chosen for owning it.
        val value = option.values?.first { it.id == valueId } ?: return
        // A check box flips its own value and tells the toggle handler the new state; any other
        // type replaces the selection with this value.
        if (option.type == "checkbox") {
            value.isSelected = !value.isSelected
            OptionValueInputToggleHandler(adapter).invoke(value, value.isSelected)
        } else {
            OptionValueReplaceHandler(adapter).invoke(value, value)
        }
        refresh(option)
    }

    /**
     * With duplicate option ids, the first option in the list wins.
     */
    private fun option(optionId: Long): ProductOption? = adapter.items.firstOrNull { it.id == optionId }

    private fun setEntry(optionId: Long, entry: String) {
        option(optionId)?.let {
            it.inputField = entry
            // Records the option so that the next totals report names it as the cause.
            changedOptionId = optionId
            refresh(it)
            recalculate()
        }
    }

    /** Redraws option [option]'s row. */
    private fun refresh(option: ProductOption) {
        val index = adapter.items.indexOf(option)
        // Row 0 is the product's row when it is shown; an option at items index 2 then sits at
        // adapter position 3. An option no longer in items is skipped.
        if (index >= 0) adapter.notifyItemChanged(index + if (adapter.showProductInfo) 1 else 0)
    }

    /** The totals again, for the quantity as it stands (the quantity handler recomputes them). */
    private fun recalculate() = OptionCallbackDispatcher(adapter, 0).invoke(adapter.product.selectedProductQuantity)

    private fun onProductInfo(info: ProductDetails?) {
        // An identity check: only the bound product object itself signals a quantity edit. Any
        // other product, or null, is a totals result.
        if (info === adapter.product) {
            // The product row's quantity field changed: the typed quantity goes to the quantity handler.
            val holder = list.findViewHolderForAdapterPosition(0) as? ProductInfoViewHolder
            // Prefers the number typed in the product row's quantity field; if that row is off
            // screen, it uses the product's stored quantity.
            OptionCallbackDispatcher(adapter, 0).invoke(holder?.binding?.quantityView?.quantity ?: info.selectedProductQuantity)
            return
        }
        // Taken from the rows as they stand after the handlers ran.
        selectedOptionsList.clear()
        selectedOptionsList.addAll(OptionMerger.collectSelected(adapter.items))
        // A null result leaves the total null for both callbacks.
        val total = info?.price?.formatPrice(currency = adapter.currencyCode)
        onTotalChange?.invoke(total)
        onTotalCostChange?.invoke(changedOptionId ?: adapter.product.id, total)
    }

    /** A colour value, a field's text, a removed image, or a tap on a colour-picker option. */
    private fun onValueChanged(changed: Any?, extra: Any?) {
        when {
            changed is ProductOption.OptionValue && extra is ProductOption.OptionValue ->
                OptionValueReplaceHandler(adapter).invoke(changed, extra)
            // Must be tested before the general option branch; otherwise a tap on a colour-picker
            // option would only recalculate.
            changed is ProductOption && changed.type == "color_picker" && extra == null -> {
                onSelectColorClick?.invoke(changed.id)
                onPickColor?.invoke(changed.id)
            }
            // Any other option change, or a colour-picker change that carries an extra, names the
            // option and recalculates. Other argument pairs are ignored.
            changed is ProductOption -> {
                changedOptionId = changed.id
                recalculate()
            }
        }
    }

    /** A choice: an image value, a radio button, a check box (the row hands the option, or nothing). */
    private fun onValueSelected(changed: Any?) {
        // More than five values sends the option to the sheet before its type is checked, so a
        // check-box option with six values opens the sheet; five or fewer are handled in place.
        when (changed) {
            is ProductOption.OptionValue -> OptionValueSelectionReplaceHandler(adapter).invoke(changed, changed)
            is ProductOption -> when {
                (changed.values?.size ?: 0) > 5 -> choose(changed)
                // With no selected value, a non-check-box option does nothing.
                changed.type == "checkbox" -> toggled()
                else -> changed.values?.firstOrNull { it.isSelected }?.let { OptionValueReplaceHandlerAlt(adapter).invoke(it, it) }
            }
            else -> toggled()
        }
    }

    /**
     * An option with more values than its row lists opens them in the select-option sheet: a pick
     * there (or each tap, for check boxes) becomes the option's choice.
     */
    private fun choose(option: ProductOption) {
        // findFragment throws when the view is not inside a fragment; that case is caught and no
        // sheet opens.
        val host = runCatching { FragmentManager.findFragment<Fragment>(this) }.getOrNull() ?: return
        SelectOptionBottomSheetFragment().apply {
            arguments = bundleOf(
                "option" to option, "arg_is_radio_type" to (option.type != "checkbox"),
                "currencyCode" to adapter.currencyCode, "arg_old_item" to option.values?.firstOrNull { it.isSelected }
            )
            // The picked value is matched by id against the option's own values, so the change
            // lands on the option the rows show.
            onItemSelected = { _, picked ->
                option.values?.firstOrNull { it.id == picked.id }?.let { value ->
                    if (option.type == "checkbox") {
                        value.isSelected = !value.isSelected
                        // The toggle handler is given a list to work on even for an option that
                        // had no chosen values yet.
                        if (option.inputValues == null) option.inputValues = arrayListOf()
                        OptionValueInputToggleHandler(adapter).invoke(value, value.isSelected)
                    } else {
                        OptionValueReplaceHandler(adapter).invoke(value, value)
                        // A radio pick closes the sheet; check boxes keep it open for more taps.
                        dismiss()
                    }
                    refresh(option)
                    recalculate()
                }
            }
        }.show(host.childFragmentManager, "SelectOptionBottomSheetFragment")
    }

    /** The check box whose value's state no longer matches its option's chosen values was just tapped. */
    private fun toggled() {
        // The tapped box is the first value whose selected flag disagrees with its presence in
        // inputValues (compared by id). If A and B are selected but inputValues holds only A, B is
        // the one toggled on.
        adapter.items.filter { it.type == "checkbox" }.forEach { option ->
            option.values?.firstOrNull { value -> value.isSelected != (option.inputValues?.any { it.id == value.id } == true) }?.let {
                if (option.inputValues == null) option.inputValues = arrayListOf()
                OptionValueInputToggleHandler(adapter).invoke(it, it.isSelected)
                recalculate()
                // Ends the search after one mismatch, so one tap toggles one value; with no
                // mismatch, nothing runs and no total is recomputed.
                return
            }
        }
    }

    /** A date or date-and-time picked, a file taken off, or (from the totals) whether the choice can be bought. */
    private fun onOptionChanged(changed: Any?, extra: Any?) {
        // A Boolean comes from the totals and carries availability with the value id as extra;
        // null or any other type only recalculates and keeps the previous changedOptionId.
        when (changed) {
            is Boolean -> availableQuantity?.invoke(changed, extra)
            is ProductOption -> {
                changedOptionId = changed.id
                recalculate()
            }
            else -> recalculate()
        }
    }

    /** A file option asks the host for a file of its types; an image option for an image. */
    private fun pick(option: ProductOption) {
        // Recorded before the host opens its picker, so the total reported after the upload names
        // this option.
        changedOptionId = option.id
        if (option.type == "image") {
            onUploadImageClick?.invoke(option.id)
            onPickImage?.invoke(option.id)
        } else {
            // Every non-image type reaches the file callback with the option's values.
            onUploadFileClick?.invoke(option.id, option.values)
        }
    }
}
