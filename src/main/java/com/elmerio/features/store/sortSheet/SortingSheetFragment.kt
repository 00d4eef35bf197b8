/*
 * Builds one radio button per sort option when the view is created. The option matching the sort
 * id passed in is checked, or the first option when none was passed. The picked option is handed
 * to onSortSelected and the sheet closes. The options come from SortOptionsProvider, used as a
 * lazy function, and the previous choice is read through ArgumentValueSupplier. Each button's id
 * is its option's index, which lets the change listener look the option up directly in
 * sortOptions.
 */
package com.elmerio.features.store.sortSheet

import android.content.res.ColorStateList
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RadioGroup
import androidx.appcompat.widget.AppCompatRadioButton
import androidx.fragment.app.viewModels
import app.binding.SortingSheetBinding
import com.app.cardial.R
import com.elmerio.bases.BaseBottomSheetFragment
import com.elmerio.bases.BaseViewModel
import com.elmerio.bases.EmptyViewModel
import app.sort.SortOptionsProvider
import com.elmerio.models.ProductsCategory
import selriVik.ArgumentValueSupplier
import extensions.createLinearLayoutParams
import app.extensions.dpToPx
import extensions.getColorAttr
import app.extensions.primaryColor
import extensions.setButtonStyle
import app.core.LayoutSize
import java.util.Locale

class SortingSheetFragment : BaseBottomSheetFragment<SortingSheetBinding, EmptyViewModel>() {
    companion object {
        /**
         * Index checked when selectedSort is empty, meaning no previous sort was passed.
         */
        const val DEFAULT_SORT_INDEX = 0
    }

    override fun createViewModel(): BaseViewModel = viewModel

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?) =
        SortingSheetBinding.inflate(inflater, container, false)

    override val viewModel by viewModels<EmptyViewModel>()

    /**
     * An empty string here means no previous selection; the checked test in the loop relies on
     * that.
     */
    private val selectedSort by lazy { ArgumentValueSupplier(this, 5).readString() }

    @Suppress("UNCHECKED_CAST")
    private val sortOptions by lazy(SortOptionsProvider(this) as () -> ArrayList<ProductsCategory.SortOption>)

    /**
     * Receives a ProductsCategory.SortOption typed as Any?. If this is null, the pick is dropped,
     * but the sheet still dismisses.
     */
    var onSortSelected: ((Any?) -> Unit)? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // find the radio group that holds all options
        val rg = view.findViewById<RadioGroup>(R.id.radio_group)
        rg.orientation = LinearLayout.VERTICAL

        rg.layoutDirection = if (Locale.getDefault().language != "ar") {
            View.LAYOUT_DIRECTION_RTL
        } else {
            View.LAYOUT_DIRECTION_LTR
        }

        // define state lists
        val states = arrayOf(
            intArrayOf(android.R.attr.state_enabled)
        )
        // define colors
        val colors = intArrayOf(
            primaryColor
        )
        // create a color state list
        val myList = ColorStateList(states, colors)

        // Buttons are added in list order, so each view's position matches its index.
        for (i in sortOptions.withIndex()) {

            val item = i.value

            val radioButton = AppCompatRadioButton(context, null).apply {
                // For example, the third option gets id 2, and checkedId 2 in the listener maps
                // back to sortOptions[2].
                id = i.index

                setButtonStyle(0)
                val padding = 6f.dpToPx()
                setPadding(padding, padding, padding, padding)

                // With selectedSort empty, only the button at index 0 is checked. Otherwise the
                // button whose option id equals selectedSort is checked, and if no id matches, no
                // button starts checked.
                if (i.index == DEFAULT_SORT_INDEX && selectedSort.isEmpty()) {
                    isChecked = true
                } else if (selectedSort.isNotEmpty() && selectedSort == item.id)
                    isChecked = true

                setTextColor(getColorAttr(R.color.default_text_color, this))
                // The tint list has a single state, enabled, mapped to primaryColor.
                supportButtonTintList = myList
                textAlignment = View.TEXT_ALIGNMENT_VIEW_END

                layoutParams =
                    createLinearLayoutParams(LayoutSize.FILL, LayoutSize.WRAP, 0, 0, 12)
                text = item.name ?: ""
            }

            // Buttons are checked before they are added and before the listener below is attached,
            // so the initial check does not call onSortSelected.
            rg.addView(radioButton)
        }

        // radio button ids are the indexes of the sort options
        rg.setOnCheckedChangeListener { _, checkedId ->
            onSortSelected?.invoke(sortOptions[checkedId])
            // The sheet closes right after each pick, so only one selection is reported per
            // showing.
            dismiss()
        }
    }


}
