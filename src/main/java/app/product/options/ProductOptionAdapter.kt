/*
 * Shows a product's configurable options as a RecyclerView list, optionally topped by a product
 * info row, and reports each user edit back through function-typed callback fields.
 * getItemViewType turns each option's type string, and for radio options its displayType, into a
 * FieldsType ordinal. onCreateViewHolder turns that ordinal back into a binding-based holder or a
 * custom section view. onBindViewHolder fills the holder from its ProductOption and wires the
 * holder's own callbacks to the adapter's fields. The showProductInfo flag shifts every option
 * index by one, and all three methods apply the same offset.
 */
package app.product.options

import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatCheckBox
import androidx.appcompat.widget.AppCompatRadioButton
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.app.cardial.R
import com.elmerio.models.FieldsType
import com.elmerio.models.ProductDetails
import com.elmerio.models.ProductOption
import com.elmerio.views.QuantityItemView

import app.binding.OptionSectionItemBinding as SectionColorPickerBinding
import app.binding.ProductInfoBinding as SectionInfoProductOptionBinding
import app.binding.SectionItemInputFieldBinding
import app.binding.SectionMapBinding
import app.binding.SectionRadioGroupWithTitleBinding
import app.binding.SectionUploadFileBinding
import app.core.IconPosition
import app.core.LayoutSize
import app.core.setOnSafeClickListener
import app.extensions.appendColoredText
import app.extensions.createLayoutParams
import app.extensions.defaultTextColor
import app.extensions.dpToPx
import app.extensions.loadImage
import app.extensions.resolveColor
import app.extensions.setTextStyle
import app.ui.adapters.EmptyViewHolder
import productoptions.DateOptionSectionView
import productoptions.FileUploadClickListener
import productoptions.ImageUploadView
import productoptions.MultiOptionSectionView
import productoptions.OptionSectionViewHolder
import productoptions.ProductInfoViewHolder
import productoptions.RadioCheckedListener
import productoptions.RadioGroupViewHolder
import productoptions.SingleOptionSectionView
import productoptions.TimeOptionSectionView
import productoptions.DateTimeOptionSectionView
import productoptions.MapViewHolder
import productoptions.FileUploadViewHolder
import productoptions.CheckboxViewHolder
import productoptions.InputFieldViewHolder
import productoptions.OptionClickListener

import app.listeners.ClickListener
import app.watchers.InputTextWatcher
import app.runnables.DelayedRunnable

/**
 * Rows are read from items at bind time, so a caller that changes the list has to notify the
 * adapter before the RecyclerView lays out again.
 */
class ProductOptionAdapter (val items: ArrayList<ProductOption>, val itemsFromServer: ArrayList<ProductOption>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var filteredItems : ArrayList<ProductOption>? = null
    var totalPrice : Double = 0.0
    /**
     * Called with the adapter's product each time the info row reports a change; in the code shown
     * that happens on a quantity change.
     */
    var onProductInfoChanged: ((ProductDetails?) -> Unit)? = null
    /**
     * Receives (option, extra) from date rows, datetime rows and the file row's select event.
     */
    var onOptionChanged : ((Any?, Any?) -> Unit)? = null
    /**
     * Called with the bound option from file rows, and from image rows only when the reported
     * option is non-null.
     */
    var onImageClick: ((Any?) -> Unit)? = null
    /**
     * Fed by time rows only; the extra argument those rows pass is dropped.
     */
    var onTimeSelected: ((Any?) -> Unit)? = null
    /**
     * Shared by text, textarea and number inputs, which pass null as the second argument, and by
     * color radios, image removals and the color picker, which pass their own extra.
     */
    var onValueChanged: ((Any?, Any?) -> Unit)? = null
    /**
     * Used by radio, image radio and checkbox rows; the second argument is always a list of option
     * values.
     */
    var onValueSelected : ((Any?, Any?) -> Unit)? = null

    var onQuantityChanged: ((Any?) -> Unit)? = null
    /**
     * Fed by map rows only; the extra argument is dropped.
     */
    var onLocationChanged: ((Any?) -> Unit)? = null
    /**
     * Read each time the info row binds. Assigning a new product therefore shows up only after
     * that row is bound again.
     */
    var product: ProductDetails
    /**
     * Used only for value prices in radio and checkbox rows; the info row formats with
     * currencySymbol instead. It is empty until a caller sets it.
     */
    var currencyCode: String = ""

    /**
     * Changing this shifts every option's position and the item count by one, so it must be
     * followed by a RecyclerView notify call before the next layout.
     */
    public var showProductInfo = true

    /**
     * Starts product as an empty ProductDetails, so the info row can bind before a caller assigns
     * a real product.
     */
    init{
        product = ProductDetails()
    }

    /**
     * Example: with 4 options and the info row shown, the list has 5 rows, and row 3 shows
     * items[2].
     */
    override fun getItemCount(): Int {
        val extra = if (showProductInfo) 1 else 0
        return items.size + extra
    }
    /**
     * Falls back to the position when the option id is null.
     */
    override fun getItemId(position: Int): Long = items[position].id?.toLong() ?: position.toLong()

    /**
     * The returned int is a FieldsType ordinal. onCreateViewHolder and onBindViewHolder index
     * FieldsType.values() with it to get the enum back.
     */
    override fun getItemViewType(position: Int): Int {
        // the first row is the product info when it is shown, so options start one position later
        val item = if (position == 0 && showProductInfo) {
            // This return leaves the function from inside the if expression, so the info row never
            // reaches the when below.
            return FieldsType.ProductInfo.ordinal
        } else {
            items[position - (if (showProductInfo) 1 else 0)]
        }
        // Only radio options look at displayType: "color" and "image" get their own section views,
        // and any other value falls back to plain radio buttons. An unknown type string maps to
        // None, which onCreateViewHolder renders as an empty View.
        return when (item.type) {
            "text" -> FieldsType.text.ordinal
            "textarea" -> FieldsType.textarea.ordinal
            "number" -> FieldsType.number.ordinal
            "radio" -> when (item.displayType) {
                "color" -> FieldsType.RadioColor.ordinal
                "image" -> FieldsType.RadioImage.ordinal
                else -> FieldsType.radio.ordinal
            }
            "checkbox" -> FieldsType.checkbox.ordinal
            "time" -> FieldsType.time.ordinal
            "datetime" -> FieldsType.datetime.ordinal
            "date" -> FieldsType.date.ordinal
            "file" -> FieldsType.file.ordinal
            "color_picker" -> FieldsType.color_picker.ordinal
            "map" -> FieldsType.map.ordinal
            "image" -> FieldsType.image.ordinal
            else -> FieldsType.None.ordinal
        }
    }

    /**
     * Looks up the row's view type, then casts the holder, or its itemView for custom section
     * views, with as?. A holder of an unexpected type is left unbound rather than failing. Each
     * branch reassigns the holder's callbacks on every bind, so a recycled holder reports to the
     * adapter fields for its current row.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val type = getItemViewType(position)
        if(type == FieldsType.ProductInfo.ordinal){
            (holder as? ProductInfoViewHolder)?.apply {
                // Both lambda arguments are ignored; the adapter's own product is always what
                // reaches onProductInfoChanged.
                onItemClick = { option, extra -> onProductInfoChanged?.invoke(product)  }
                product.let {product ->
                    binding.ivProduct.loadImage(product.images?.firstOrNull()?.url)
                    binding.productTitle.text = product.name
                    // A null hasSpecialPrice counts as no special price.
                    val isHasSpecialPrice = product.hasSpecialPrice == true
                    val priceStr = binding.productPrice
                    val oldPriceStr = binding.tvPreviousPrice
                    // Example: with a special price, tvPreviousPrice shows the regular price and
                    // productPrice shows the sale price in red. Without one, the old price is
                    // hidden and productPrice shows the regular price in the default color.
                    if (isHasSpecialPrice){
                        oldPriceStr.visibility = View.VISIBLE
                        priceStr.setTextColor(resolveColor(R.color.red, priceStr))
                        oldPriceStr.text = product.regularPrice?.formatPrice(currency = currencySymbol)
                        priceStr.text = product.salePrice?.formatPrice(currency = currencySymbol)
                    } else {
                        oldPriceStr.visibility = View.GONE
                        priceStr.setTextColor(defaultTextColor())
                        priceStr.text = product.regularPrice?.formatPrice(currency = currencySymbol)
                    }
                    // The quantity picker is hidden unless hideQuantity is exactly false, so null
                    // hides it too. It is also hidden when a user may buy only one item.
                    if (product.hideQuantity != false || product.maxItemsPerUser == 1) {
                        binding.containerQuantity.visibility = View.GONE
                    } else {
                        binding.quantityView.apply {
                            // A null per-user limit caps the picker at 100.
                            maxQuantity = product.maxItemsPerUser ?: 100
                            quantity = product.selectedProductQuantity
                            // Any quantity change reports the whole product through onItemClick,
                            // which forwards it to onProductInfoChanged, the new quantity kept on it.
                            onChangeQuantity = { newQuantity ->
                                product.selectedProductQuantity = newQuantity
                                onItemClick?.invoke(product, null)
                            }
                        }
                    }
                }
            }
        }else{
            // Uses the same offset as getItemViewType: with the info row shown, position 1 binds
            // items[0].
            val o = items[position - (if (showProductInfo) 1 else 0)]
            // Recomputes the view type and converts the ordinal back to FieldsType, so the branch
            // chosen always matches the holder that onCreateViewHolder built for this type.
            when (FieldsType.values()[getItemViewType(position)]) {
                FieldsType.text -> {
                    (holder as? InputFieldViewHolder)?.apply {
                        // The watcher delivers the edited option through this callback, and the
                        // second argument of onValueChanged is always null for text input.
                        callback = { option ->
                            onValueChanged?.invoke(option, null)
                        }
                        binding.tvSectionInputField.text = o.name
                        // The title text is set fresh just above, so the asterisk is appended once
                        // per bind and does not pile up on recycled rows.
                        if(o.required == true)
                            binding.tvSectionInputField.appendColoredText(" *", Color.RED)
                        binding.etInputField.removeTextChangedListener(watcher)
                        binding.etInputField.setText(o.inputField)
                        binding.etInputField.hint = o.description
                        // A new watcher is added on every bind. setText above runs before it is
                        // added, so filling in the stored value does not report a change.
                        // The watcher of the option bound before is taken off ahead of setText.
                        binding.etInputField.addTextChangedListener(InputTextWatcher(3, this, o))
                    }
                }
                // Binds exactly like text. The only difference is the multiline flag given to the
                // holder in onCreateViewHolder.
                FieldsType.textarea -> {
                    (holder as? InputFieldViewHolder)?.apply {
                        callback = { option ->
                            onValueChanged?.invoke(option, null)
                        }
                        binding.tvSectionInputField.text = o.name
                        if(o.required == true)
                            binding.tvSectionInputField.appendColoredText(" *", Color.RED)
                        binding.etInputField.removeTextChangedListener(watcher)
                        binding.etInputField.setText(o.inputField)
                        binding.etInputField.hint = o.description
                        binding.etInputField.addTextChangedListener(InputTextWatcher(3, this, o))
                    }
                }
                // Binds exactly like text. The only difference is the isNumeric flag given to the
                // holder in onCreateViewHolder.
                FieldsType.number -> {
                    (holder as? InputFieldViewHolder)?.apply {
                        callback = { option ->
                            onValueChanged?.invoke(option, null)
                        }
                        binding.tvSectionInputField.text = o.name
                        if(o.required == true)
                            binding.tvSectionInputField.appendColoredText(" *", Color.RED)
                        binding.etInputField.removeTextChangedListener(watcher)
                        binding.etInputField.setText(o.inputField)
                        binding.etInputField.hint = o.description
                        binding.etInputField.addTextChangedListener(InputTextWatcher(3, this, o))
                    }
                }
                FieldsType.radio -> {
                    (holder as? RadioGroupViewHolder)?.apply {
                        // The second argument is the values list of the option the holder reports,
                        // not of o.
                        onCheck = { option ->
                            onValueSelected?.invoke(option, option?.values!!)
                        }

                        // Buttons are rebuilt from scratch on each bind, because a recycled holder
                        // still has the previous option's buttons.
                        if (binding.radioGroup.childCount>0)
                            binding.radioGroup.removeAllViews()

                        // add title
                        binding.tvSection.text = o.name
                        if(o.required == true)
                            binding.tvSection.appendColoredText(" *", Color.RED)

                        // button tint for enabled and disabled states
                        val colorStateList = ColorStateList(
                            arrayOf(
                                intArrayOf(android.R.attr.state_enabled),
                                intArrayOf(-android.R.attr.state_enabled)
                            ),
                            intArrayOf(
                                defaultTextColor(),
                                ContextCompat.getColor(binding.root.context, R.color.red)
                            )
                        )

                        // Options with 5 or fewer values (or none) get inline radio buttons. With
                        // 6 or more, a single label shows the selected value, and tapping it is
                        // handled by OptionClickListener.
                        if(o.values?.size?:0 <= 5){
                            binding.radioGroup.visibility = View.VISIBLE
                            binding.tvSelectOptionName.visibility = View.GONE
                            // The checked listener is removed while buttons are added and their
                            // isChecked set, so restoring a stored selection does not report a
                            // change. It is attached again once all buttons exist.
                            binding.radioGroup.setOnCheckedChangeListener(null)
                            o.values?.forEach { value ->
                                val radioButton = AppCompatRadioButton(binding.root.context, null).apply {
                                    // Each value needs a non-null id, which becomes the button's
                                    // view id.
                                    id = value.id!!.toInt()
                                    setTextStyle(0)
                                    val p = 6f.dpToPx
                                    setPadding(p, p, p, p)
                                    includeFontPadding= false
                                    textAlignment = View.TEXT_ALIGNMENT_VIEW_START
                                    supportButtonTintList = colorStateList
                                    layoutParams = createLayoutParams(LayoutSize.FILL, LayoutSize.WRAP)
                                    var text = value.name
                                    // Example: a value named Large with a price amount of 2.5
                                    // reads "Large (…)" with the formatted price inside the
                                    // brackets. With a zero or missing amount, only the name is
                                    // shown.
                                    if (value.price?.amount ?: 0.0 > .0) {
                                        text = "${value.name} (${value.price?.formatPrice(currency = currencyCode)})"
                                    }
                                    setText(text)
                                    isChecked = value.isSelected
                                    // Text is red only when isOutOfStock is true. The button is
                                    // enabled only when it is exactly false, so a null flag also
                                    // disables it.
                                    setTextColor(resolveColor(if (value.isOutOfStock == true) R.color.red else R.color.default_text_color, this))
                                    isEnabled = value.isOutOfStock == false
                                }
                                binding.radioGroup.addView(radioButton)
                            }
                            binding.radioGroup.setOnCheckedChangeListener(RadioCheckedListener(0, this, o))
                        }else {
                            // If no value is selected, the label keeps whatever text it had
                            // before.
                            o.values?.firstOrNull { it.isSelected == true }?.let {
                                binding.tvSelectOptionName.text = it.name
                            }
                            binding.radioGroup.visibility = View.GONE
                            binding.tvSelectOptionName.visibility = View.VISIBLE
                            binding.tvSelectOptionName.setOnSafeClickListener(OptionClickListener(o, this))
                        }

                    }
                }
                FieldsType.RadioColor -> {
                    (holder.itemView as? MultiOptionSectionView)?.apply {
                        onItemClick = { option, extra ->
                            onValueChanged?.invoke(option, extra)
                        }
                        setData(o)
                    }
                }
                FieldsType.RadioImage -> {
                    (holder.itemView as? SingleOptionSectionView)?.apply {
                        onItemClick = { option, extra ->
                            onValueSelected?.invoke(option, o.values ?: mutableListOf<ProductOption.OptionValue>())
                        }
                        setData(o)
                    }
                }
                FieldsType.checkbox -> {
                    (holder as? CheckboxViewHolder)?.apply {
                        // Reports the option the holder gives, together with that option's values,
                        // or an empty list.
                        onChange = { option ->
                            onValueSelected?.invoke(option, option?.values ?: mutableListOf<ProductOption.OptionValue>())
                        }

                        // Boxes are cleared and rebuilt on each bind for the same reason as in the
                        // radio branch.
                        if (binding.radioGroup.childCount>0)
                            binding.radioGroup.removeAllViews()

                        // The selected values list of the holder gains every value of this option
                        // on each bind, cleared first.
                        selectedValues.apply {
                            clear()
                            addAll(o.values ?: mutableListOf())
                        }

                        // add title
                        binding.tvSection.text = o.name
                        if(o.required == true)
                            binding.tvSection.appendColoredText(" *", Color.RED)

                        // button tint for the enabled state
                        val colorStateList = ColorStateList(
                            arrayOf(intArrayOf(android.R.attr.state_enabled)),
                            intArrayOf(defaultTextColor())
                        )

                        // Uses the same 5-value threshold as radio: up to 5 values become inline
                        // checkboxes, and more become one summary label.
                        if(o.values?.size?:0 <= 5){
                            binding.radioGroup.visibility = View.VISIBLE
                            binding.tvSelectOptionName.visibility = View.GONE
                            o.values?.forEach { value ->
                                val radioButton = AppCompatCheckBox(binding.root.context, null).apply {
                                    id = value.id!!.toInt()
                                    setTextStyle(0)
                                    val p = 6f.dpToPx
                                    setPadding(p, p, p, p)
                                    setTextColor(resolveColor(R.color.default_text_color, this))
                                    supportButtonTintList = colorStateList
                                    // Every box reports its clicks to the holder itself, which
                                    // keeps selectedValues.
                                    setOnClickListener(holder as CheckboxViewHolder)
                                    textAlignment = View.TEXT_ALIGNMENT_VIEW_START
                                    layoutParams = createLayoutParams(LayoutSize.FILL, LayoutSize.WRAP)
                                    var text = value.name
                                    if (value.price?.amount ?: 0.0 > .0) {
                                        text = "$text (${value.price?.formatPrice(currency = currencyCode)})"
                                    }
                                    setText(text)
                                    // No checked listener is attached here, so setting isChecked
                                    // from the stored state reports nothing.
                                    isChecked = value.isSelected
                                }
                                binding.radioGroup.addView(radioButton)
                            }
                        }else{
                            // Only values whose isSelected is true are handed to summarize for the
                            // label.
                            val checkedValues = mutableListOf<ProductOption.OptionValue>()
                            selectedValues.forEach { value ->
                                if (value.isSelected == true) {
                                    checkedValues.add(value)
                                }
                            }

                            binding.tvSelectOptionName.text = summarize(checkedValues)

                            binding.radioGroup.visibility = View.GONE
                            binding.tvSelectOptionName.visibility = View.VISIBLE
                            binding.tvSelectOptionName.setOnClickListener(ClickListener(20, o, this))
                        }

                    }
                }
                FieldsType.time -> {
                    (holder.itemView as? TimeOptionSectionView)?.apply {
                        onSetTime = { option, extra ->
                            onTimeSelected?.invoke(option)
                        }
                        setData(o)
                    }
                }
                FieldsType.datetime -> {
                    (holder.itemView as? DateTimeOptionSectionView)?.apply {
                        onSetTime = { option, extra ->
                            onOptionChanged?.invoke(option, extra)
                        }
                        setData(o)
                    }
                }
                FieldsType.date -> {
                    (holder.itemView as? DateOptionSectionView)?.apply {
                        onSetDate = { option, extra ->
                            onOptionChanged?.invoke(option, extra)
                        }
                        setData(o)
                    }
                }
                FieldsType.map -> {
                    (holder as? MapViewHolder)?.apply {
                        onItemClick = { option, extra ->
                            onLocationChanged?.invoke(option)
                        }
                        // The holder keeps the option for this bind, so its own click handling
                        // acts on the current row.
                        option = o
                        // The subtitle is hidden when the description is null or empty.
                        binding.tvSectionSubtitle.visibility = if (o.description?.isNotEmpty() == true) View.VISIBLE else View.GONE
                        binding.tvSectionSubtitle.text = o.description
                        binding.tvSectionTitle.text = o.name
                        if(o.required == true)
                            binding.tvSectionTitle.appendColoredText(" *", Color.RED)
                        binding.tvLocation.setIconPosition(IconPosition.END)
                        // With no stored input values, only the set-location button shows.
                        // Otherwise the map shows and the button is hidden.
                        if (o.inputValues.isNullOrEmpty()){
                            binding.mapView.visibility = View.GONE
                            binding.btnSetLocation.visibility = View.VISIBLE
                            binding.tvLocation.visibility = View.GONE
                        }else{
                            // When inputField is empty, tvLocation keeps the visibility it already
                            // had.
                            if (o.inputField.isNotEmpty())
                                binding.tvLocation.apply {
                                    visibility = View.VISIBLE
                                    title = o.inputField
                                }

                            binding.mapView.visibility = View.VISIBLE
                            // The delayed runnable captures this holder and o as they are at bind
                            // time.
                            binding.btnSetLocation.visibility = View.GONE
                            // the map is filled in after a short delay
                            Handler(Looper.getMainLooper()).postDelayed(
                                DelayedRunnable(10, this, o), 500
                            )
                        }
                        // The set-location listener is attached in both branches, so the button
                        // works whenever it is visible.
                        binding.btnSetLocation.setOnClickListener(ClickListener(21, this, o))
                    }
                }
                FieldsType.file -> {
                    (holder as? FileUploadViewHolder)?.apply {
                        // Tapping the row's image reports the bound option o, not an option the
                        // holder passes.
                        onItemClick = {
                            onImageClick?.invoke(o)
                        }
                        onSelect = { option, extra ->
                            onOptionChanged?.invoke(option, extra)
                        }
                        binding.tvSectionSubtitle.visibility = if (o.description?.isNotEmpty() == true) View.VISIBLE else View.GONE
                        binding.tvSectionSubtitle.text = o.description
                        binding.tvSectionTitle.text = o.name
                        if(o.required == true)
                            binding.tvSectionTitle.appendColoredText(" *", Color.RED)
                        // The select-file button and the image caption get separate
                        // FileUploadClickListener instances that differ only in their last
                        // argument.
                        binding.tvSelectFile.title = "select file"
                        binding.tvSelectFile.setOnClickListener(FileUploadClickListener(this, o, 0))
                        val fileUploadClickListener = FileUploadClickListener(this, o, 1)
                        binding.imageCaption.setOnClickListener(fileUploadClickListener)

                        // Visibility is decided in order: with no first image URL, the picker
                        // button shows. A non-empty inputField then wins and shows the upload
                        // container with the file name, even when there is no URL.
                        if (o.imagesUrl?.isNotEmpty() != true || o.imagesUrl?.get(0)?.url == null){
                            binding.containerFileUpload.visibility = View.GONE
                            binding.tvSelectFile.visibility = View.VISIBLE
                        }

                        if (o.inputField.isNotEmpty()){
                            binding.containerFileUpload.visibility = View.VISIBLE
                            binding.tvSelectFile.visibility = View.GONE
                            binding.imageName.text = o.inputField
                        }

                        // Progress is shown only for a non-zero value, for example 40 shows "40%".
                        // At zero, the progress views are left as they were.
                        if (o.uploadProgress != 0){
                            binding.uploadProgress.visibility = View.VISIBLE
                            binding.progress.text = "${o.uploadProgress}%"
                            binding.uploadProgress.setProgress(o.uploadProgress)
                        }
                    }
                }
                FieldsType.image -> {
                    (holder.itemView as? ImageUploadView)?.apply {
                        // Image rows drop the extra argument on upload and skip the callback when
                        // the option is null. Removals pass both arguments to onValueChanged.
                        onUploadImageClick = { option, extra ->
                            option?.let {onImageClick?.invoke(it) }
                        }
                        onRemoveImageClick = { option, extra ->
                            onValueChanged?.invoke(option, extra)
                        }
                        setData(o)
                    }
                }
                FieldsType.color_picker -> {
                    (holder as? OptionSectionViewHolder)?.apply {
                        onItemClick = { option, extra ->
                            onValueChanged?.invoke(option, extra)
                        }
                        binding.tvSectionSubtitle.visibility = if (o.description?.isNotEmpty() == true) View.VISIBLE else View.GONE
                        binding.tvSectionSubtitle.text = o.description
                        binding.tvSectionTitle.text = o.name
                        if(o.required == true)
                            binding.tvSectionTitle.appendColoredText(" *", Color.RED)
                        if (o.inputField.isNotEmpty())
                            // inputField must be a color string that Color.parseColor accepts,
                            // such as #RRGGBB; otherwise parseColor throws
                            // IllegalArgumentException. An empty value shows the dimmed color
                            // instead.
                            binding.colorView.setBackgroundColor(Color.parseColor(o.inputField))
                        else
                            binding.colorView.setBackgroundColor(ContextCompat.getColor(binding.root.context, R.color.dimmed_text))
                        // Taps on the swatch container go to ClickListener with this holder and
                        // the bound option.
                        binding.containerColor.setOnClickListener(ClickListener(19, this, o))
                    }
                }
                else -> {}
            }
        }
    }

    /**
     * The when is an expression over FieldsType, so it must cover every enum constant. A new
     * constant will not compile until it gets a branch here.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (FieldsType.values()[viewType]) {
            // Text, number and textarea share one input layout and differ only in the holder
            // flags. Radio and checkbox likewise share one layout.
            FieldsType.text -> InputFieldViewHolder(SectionItemInputFieldBinding.inflate(LayoutInflater.from(parent.context)))
            FieldsType.radio -> RadioGroupViewHolder(SectionRadioGroupWithTitleBinding.inflate(LayoutInflater.from(parent.context)))
            FieldsType.checkbox -> CheckboxViewHolder(SectionRadioGroupWithTitleBinding.inflate(LayoutInflater.from(parent.context)))
            // Custom section views are wrapped in EmptyViewHolder, which is why onBindViewHolder
            // casts holder.itemView for these types.
            FieldsType.time -> EmptyViewHolder(TimeOptionSectionView(parent.context))
            FieldsType.date -> EmptyViewHolder(DateOptionSectionView(parent.context))
            FieldsType.datetime -> EmptyViewHolder(DateTimeOptionSectionView(parent.context))
            FieldsType.number -> InputFieldViewHolder(SectionItemInputFieldBinding.inflate(LayoutInflater.from(parent.context)), isNumeric = true)
            FieldsType.textarea -> InputFieldViewHolder(SectionItemInputFieldBinding.inflate(LayoutInflater.from(parent.context)), multiline = true)
            FieldsType.file -> FileUploadViewHolder(SectionUploadFileBinding.inflate(LayoutInflater.from(parent.context)))
            FieldsType.image -> EmptyViewHolder(ImageUploadView(parent.context))
            FieldsType.color_picker -> OptionSectionViewHolder(SectionColorPickerBinding.inflate(LayoutInflater.from(parent.context)))
            FieldsType.RadioImage -> EmptyViewHolder(SingleOptionSectionView(parent.context))
            FieldsType.RadioColor -> EmptyViewHolder(MultiOptionSectionView(parent.context))
            FieldsType.ProductInfo -> ProductInfoViewHolder(SectionInfoProductOptionBinding.inflate(LayoutInflater.from(parent.context)))
            FieldsType.map -> MapViewHolder(SectionMapBinding.inflate(LayoutInflater.from(parent.context)))
            // Unknown option types get a bare View, and onBindViewHolder's else branch binds
            // nothing to it.
            FieldsType.None -> EmptyViewHolder(11, View(parent.context))
        }
    }
}
