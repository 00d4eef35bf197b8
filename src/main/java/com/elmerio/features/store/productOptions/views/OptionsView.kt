package com.elmerio.features.store.productOptions.views

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import app.prefs.LanguageWordsPreferences
import com.google.android.gms.maps.model.LatLng
import com.elmerio.models.ImageModel
import com.elmerio.models.LanguageWords
import com.elmerio.models.ProductDetails
import com.elmerio.models.ProductOption
import com.elmerio.views.widgets.ElmerioTextView

/**
 * A product's options, each as its title over its values. Tapping a value selects it (checkbox
 * options toggle it instead); [selectedOptionsList] always holds every selected value.
 */
class OptionsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    var onUploadImageClick: ((Any?) -> Unit)? = null
    var onUploadFileClick: ((Any?, Any?) -> Unit)? = null
    var onSetLocationClick: ((Any?, Any?) -> Unit)? = null
    var onSelectColorClick: ((Any?) -> Unit)? = null
    var onTotalCostChange: ((Any?, Any?) -> Unit)? = null
    var availableQuantity: ((Any?, Any?) -> Unit)? = null

    val selectedOptionsList: ArrayList<ProductOption.OptionValue> = arrayListOf()
    var quantity: Int = 1

    /** Subtitle the map sheet shows while a location option is being set. */
    var mapSubTitle: String? = null
    private var uploadOptionId: Long = 0

    private var product: ProductDetails? = null
    private var options: ArrayList<ProductOption> = arrayListOf()
    private val valueViews = HashMap<Long, TextView>()
    private var words: LanguageWords? = null
    private val padding = (8 * resources.displayMetrics.density).toInt()

    init {
        orientation = VERTICAL
    }

    fun getLanguageWords(): LanguageWords =
        words ?: LanguageWordsPreferences(context).getLanguageWords().also { words = it }

    /** Shows [product]'s options; with [isInCart] its already selected options are shown. */
    fun bindOptions(product: ProductDetails, isInCart: Boolean) {
        this.product = product
        quantity = product.selectedProductQuantity
        val source = if (isInCart && !product.selectedOptions.isNullOrEmpty()) product.selectedOptions
        else product.options
        options = product.copySelectedOption(source)
        render()
    }

    fun setProduct(product: ProductDetails, isInCart: Boolean) = bindOptions(product, isInCart)

    @JvmName("listenTotalCostChange")
    fun setOnTotalCostChange(listener: (Long, Any?) -> Unit) {
        onTotalCostChange = { id, selected -> listener((id as? Long) ?: 0L, selected) }
    }

    /** [listener] gets the option id and the product id. */
    @JvmName("listenUploadImageClick")
    fun setOnUploadImageClick(listener: (Long, Long) -> Unit) {
        onUploadImageClick = { option -> listener(optionId(option), product?.id ?: 0L) }
    }

    @JvmName("listenAvailableQuantity")
    fun setAvailableQuantity(listener: (Any?, Any?) -> Unit) {
        availableQuantity = listener
    }

    /** [listener] gets this view and the option id. */
    @JvmName("listenSetLocationClick")
    fun setOnSetLocationClick(listener: (OptionsView, Long) -> Unit) {
        onSetLocationClick = { option, _ -> listener(this, optionId(option)) }
    }

    /** [listener] gets the option id and the option's type. */
    @JvmName("listenUploadFileClick")
    fun setOnUploadFileClick(listener: (Long, String?) -> Unit) {
        onUploadFileClick = { option, _ -> listener(optionId(option), (option as? ProductOption)?.type) }
    }

    /** [listener] gets the option id and the product id. */
    @JvmName("listenSelectColorClick")
    fun setOnSelectColorClick(listener: (Long, Long) -> Unit) {
        onSelectColorClick = { option -> listener(optionId(option), product?.id ?: 0L) }
    }

    /** Marks option [optionId] as uploading. */
    fun showProgress(optionId: Long) {
        uploadOptionId = optionId
        option(optionId)?.uploadProgress = 0
    }

    fun setProgress(progress: Int, optionId: Long) {
        option(optionId)?.uploadProgress = progress
    }

    /** Whether the option being uploaded takes images. */
    fun isImageType(): Boolean = option(uploadOptionId)?.type == "image"

    fun showImage(image: ImageModel, optionId: Long) {
        option(optionId)?.inputField = image.url.orEmpty()
    }

    fun addFile(view: Any?, file: ImageModel, optionId: Long) {
        option(optionId)?.inputField = file.url.orEmpty()
    }

    fun clearUpload(optionId: Long) {
        option(optionId)?.apply {
            uploadProgress = 0
            inputField = ""
        }
    }

    /** Sets location option [optionId] to [location], or to the coordinates when it has no address. */
    fun setLocation(latLng: LatLng, optionId: Long, location: String?) {
        option(optionId)?.inputField = location ?: "${latLng.latitude},${latLng.longitude}"
    }

    fun getProductSubmitContainer(): SubmitContainer =
        SubmitContainer(product?.id ?: 0L, quantity, ArrayList(selectedOptionsList), options)

    private fun option(optionId: Long): ProductOption? = options.firstOrNull { it.id == optionId }

    private fun optionId(option: Any?): Long = when (option) {
        is ProductOption -> option.id ?: 0L
        is Number -> option.toLong()
        else -> 0L
    }

    /** Selects the value with id [valueId], or toggles it in a checkbox option. */
    fun onValueSelected(valueId: Long) {
        val option = options.firstOrNull { o -> o.values?.any { it.id == valueId } == true } ?: return
        val values = option.values ?: return
        if (option.type == TYPE_CHECKBOX) {
            values.first { it.id == valueId }.let { it.isSelected = !it.isSelected }
        } else {
            values.forEach { it.isSelected = it.id == valueId }
        }
        refreshSelection()
        onTotalCostChange?.invoke(product?.id, selectedOptionsList)
    }

    private fun render() {
        removeAllViews()
        valueViews.clear()
        options.forEach { option ->
            addView(ElmerioTextView(context).apply {
                setTextColor(Color.GRAY)
                text = if (option.required == true) "${option.name.orEmpty()} *" else option.name
                setPadding(0, padding, 0, padding / 2)
            })
            option.values?.forEach { value ->
                val id = value.id ?: return@forEach
                val view = ElmerioTextView(context).apply {
                    text = value.displayValue ?: value.name
                    setPadding(padding, padding / 2, padding, padding / 2)
                    isEnabled = !value.isOutOfStock
                    setOnClickListener { onValueSelected(id) }
                }
                valueViews[id] = view
                addView(view)
            }
        }
        visibility = if (options.isEmpty()) View.GONE else View.VISIBLE
        refreshSelection()
    }

    private fun refreshSelection() {
        selectedOptionsList.clear()
        options.forEach { option ->
            option.values?.forEach { value ->
                if (value.isSelected) selectedOptionsList.add(value)
                value.id?.let { valueViews[it] }?.apply {
                    setTypeface(null, if (value.isSelected) Typeface.BOLD else Typeface.NORMAL)
                    isSelected = value.isSelected
                }
            }
        }
    }

    /** What the options sheet submits: the product, its quantity, the chosen values and the options with their inputs. */
    data class SubmitContainer(
        val productId: Long,
        val quantity: Int,
        val selectedOptions: ArrayList<ProductOption.OptionValue>,
        val options: List<ProductOption>
    )

    private companion object {
        const val TYPE_CHECKBOX = "checkbox"
    }
}
