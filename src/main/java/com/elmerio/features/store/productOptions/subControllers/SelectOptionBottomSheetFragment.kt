/*
 * Bottom sheet that lists one product option's values: as radio buttons when isSingleChoice is
 * true, and as checkboxes otherwise. Each value is labelled with its name and, if it has a price,
 * the formatted price. Every choice is reported through onItemSelected as the previously reported
 * value plus the new one, and oldItem then becomes the new value. The caller therefore sees a
 * chain of changes that starts from the value passed as "arg_old_item". Each view's id is the
 * value's id as an Int, and that id is how a click or check is mapped back to its OptionValue.
 */
package com.elmerio.features.store.productOptions.subControllers

import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioGroup
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.appcompat.widget.AppCompatRadioButton
import androidx.fragment.app.viewModels
import androidx.viewbinding.ViewBinding as BindingHolder
import com.app.cardial.R
import com.elmerio.bases.BaseViewModel
import com.elmerio.bases.EmptyViewModel
import com.elmerio.models.ProductOption
import dagger.hilt.android.AndroidEntryPoint
import app.binding.SheetFragmentSelectOptionBinding
import app.core.LayoutSize
import app.prefs.CurrencyPreferences
import app.compat.OptionSheetProvider
import app.extensions.getSecondaryColor as accentColor
import app.core.ViewUtils.appendColoredText
import app.core.ViewUtils.setBackgroundColorCompat as applyBackground
import app.core.ViewUtils.getColor as color
import app.core.ViewUtils.layoutParams as createChildLayoutParams
import app.extensions.dp

@AndroidEntryPoint
class SelectOptionBottomSheetFragment :
    Hilt_SelectOptionBottomSheetFragment<SheetFragmentSelectOptionBinding, EmptyViewModel>() {

    override val viewModel: EmptyViewModel by viewModels()
    var onItemSelected: ((oldValue: ProductOption.OptionValue?, item: ProductOption.OptionValue) -> Unit)? =
        null

    var onItemChanged: ((oldValue: ProductOption.OptionValue?, item: ProductOption.OptionValue) -> Unit)? =
        null

    var selectionListener: CurrencyPreferences? = null

    /** The customer's currency, whose symbol follows the values' prices. */
    val userCurrency by lazy { CurrencyPreferences(requireContext()) }

    private val option: ProductOption by argument()

    private val isSingleChoice: Boolean by lazy { OptionSheetProvider(this, 0).invoke() as Boolean }
    private val currencyCode: String by string()
    private var oldItem: ProductOption.OptionValue =
        ProductOption.OptionValue()

    override fun createViewModel(): BaseViewModel = viewModel

    override fun onFirstViewCreated() {
        collapseOnShow()

        // Maps the checked button back to its value by id. An id that matches no value is ignored,
        // and oldItem stays unchanged.
        val radioListener: (group: RadioGroup, checkedId: Int) -> Unit =
            { group: RadioGroup, checkedId: Int ->
                option.values?.firstOrNull { it.id?.toInt() == checkedId }?.let { selectedValue ->
                    onItemSelected?.invoke(oldItem, selectedValue)
                    oldItem = selectedValue
                }
            }

        // The typed getParcelable overload exists only from API 33, so older versions use the
        // deprecated untyped one. A missing argument starts the chain from an empty OptionValue.
        oldItem = arguments?.let {
            if (Build.VERSION.SDK_INT >= 33) it.getParcelable("arg_old_item", ProductOption.OptionValue::class.java)
            else @Suppress("DEPRECATION") it.getParcelable<ProductOption.OptionValue>("arg_old_item")
        } ?: ProductOption.OptionValue()

        val option = option

        binding?.let {
            // Clears views left from an earlier build so that values are not listed twice.
            if (it.optionCheckBoxContainer.childCount > 0) {
                it.optionCheckBoxContainer.removeAllViews()
            }

            it.tvSection.apply {
                text = option.name
                textSize = 18f // 18 sp
                // Required options get a red asterisk after the name.
                if (option.required == true) appendColoredText(this, " *", Color.RED)

            }

            if (isSingleChoice) {
                // Both branches tint the button with the accent color, for the enabled state only.
                val states = arrayOf(
                    intArrayOf(android.R.attr.state_enabled)
                )

                val colors = intArrayOf(accentColor())
                val colorStateList = ColorStateList(states, colors)
                binding?.optionCheckBoxContainer?.let { checkBoxContainer ->
                    checkBoxContainer.setOnCheckedChangeListener(null)
                    option.values?.forEach { optionValue ->
                        val rb = AppCompatRadioButton(checkBoxContainer.context, null).apply {
                            // Each value needs a non-null id that parses as an Int, or building
                            // the list throws. Values with equal ids would map back to the first
                            // of them.
                            id = optionValue.id!!.toInt()
                            applyBackground(this, 0)
                            setPadding(6f.dp, 8f.dp, 6f.dp, 8f.dp)
                            textSize = 16f // 16 sp
                            textAlignment = View.TEXT_ALIGNMENT_VIEW_START
                            includeFontPadding = false
                            setTextColor(color(R.color.default_text_color, this))
                            supportButtonTintList = colorStateList
                            layoutParams =
                                createChildLayoutParams(
                                    widthSize = LayoutSize.FILL,
                                    heightSize = LayoutSize.WRAP
                                )
                            // A null price or amount counts as 0.0, so only values priced above
                            // zero get a suffix. For example, name "Large" with amount 2.5 shows
                            // "Large (", then the price formatted in currencyCode, then ")".
                            text = if (optionValue.price?.amount?:0.0 > 0.0) optionValue.name + " (${optionValue.price?.formatPrice(currency = currencyCode)})" else optionValue.name
                            isChecked = optionValue.isSelected
                        }
                        checkBoxContainer.addView(rb)
                    }
                    checkBoxContainer.setOnCheckedChangeListener(radioListener)
                }
            } else {
                val states = arrayOf(
                    intArrayOf(android.R.attr.state_enabled)
                )

                val colors = intArrayOf(accentColor())
                val colorStateList = ColorStateList(states, colors)
                binding?.optionCheckBoxContainer?.let { container ->
                    option.values?.forEachIndexed { _, optionValue ->
                        val cb = AppCompatCheckBox(container.context, null).apply {
                            id = optionValue.id!!.toInt()
                            applyBackground(this, 0)
                            setPadding(6f.dp, 6f.dp, 6f.dp, 6f.dp)
                            setTextColor(color(R.color.default_text_color, this))
                            supportButtonTintList = colorStateList
                            // Checkboxes report through their own click listener rather than the
                            // group. Every click, whether it checks or unchecks, calls
                            // onItemSelected with that value as the new item.
                            setOnClickListener { clickedView ->
                                option.values?.firstOrNull { it.id?.toInt() == clickedView.id }?.let { clickedValue ->
                                    onItemSelected?.invoke(oldItem, clickedValue)
                                    oldItem = clickedValue
                                }
                            }
                            textAlignment = View.TEXT_ALIGNMENT_VIEW_START
                            layoutParams =
                                createChildLayoutParams(
                                    widthSize = LayoutSize.FILL,
                                    heightSize = LayoutSize.WRAP
                                )
                            // Same label rule as the radio buttons: the price suffix appears only
                            // when the amount is above zero.
                            text = if (optionValue.price?.amount?:0.0 > 0.0) optionValue.name + " (${optionValue.price?.formatPrice(currency = currencyCode)})" else optionValue.name
                            isChecked = optionValue.isSelected

                        }
                        binding?.optionCheckBoxContainer?.addView(cb)
                    }
                }
            }
        }

    }



    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): BindingHolder =
        SheetFragmentSelectOptionBinding.inflate(
            inflater,
            container,
            false
        )


    companion object {

        const val DEFAULT_VALUE = 0

    }

}
