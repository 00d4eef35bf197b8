/*
 * Shows a bottom sheet that lists the gift messages passed in the arguments as radio buttons and
 * reports the user's pick through onMessageSelected. Buttons are built in code and added to the
 * layout's radio group. Each message id becomes its button's view id, so the checked-change
 * listener can map the checked id back to the message. The button whose text equals the earlier
 * choice starts checked, and any later check sends that message's text and closes the sheet.
 */
package com.elmerio.features.store.productDetails.subControllers.giftingSystem.subControllers

import android.content.res.ColorStateList
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioGroup
import androidx.appcompat.widget.AppCompatRadioButton
import androidx.fragment.app.viewModels
import com.app.cardial.R
import com.elmerio.bases.BaseBottomSheetFragment
import com.elmerio.bases.EmptyViewModel
import com.elmerio.models.ProductDetails
import databinding.GiftMessagesSheetBinding
import app.core.LayoutSize
import app.extensions.createLayoutParams
import app.extensions.dp
import app.extensions.getColor
import app.extensions.getSecondaryColor
import app.extensions.setLineSpacing

class SelectGiftMessagesSheetFragment :
    BaseBottomSheetFragment<GiftMessagesSheetBinding, EmptyViewModel>() {

    /**
     * Null when the "list_messages" argument is missing, and then no buttons are created.
     */
    private val giftTexts by lazy { arguments?.getParcelableArrayList<ProductDetails.GiftIText>("list_messages") }
    private val selectedMessage by lazy { arguments?.getString("old_gift_text") ?: "" }

    /**
     * Set by the caller before a choice is made; it gets an empty string if the checked id matches
     * no message.
     */
    var onMessageSelected: ((message: String) -> Unit)? = null

    companion object {

        const val DEFAULT_VALUE = 0
    }

    override val viewModel: EmptyViewModel by viewModels()

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): GiftMessagesSheetBinding {
        return GiftMessagesSheetBinding.inflate(inflater, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val colorStateList = ColorStateList(
            arrayOf(intArrayOf(android.R.attr.state_enabled)),
            intArrayOf(getSecondaryColor())
        )

        giftTexts?.forEach {
            val radioButton = AppCompatRadioButton(context)

            with(radioButton) {
                // The id is read with !!, so a message with a null id throws here.
                id = it.id!!.toInt()
                setLineSpacing(DEFAULT_VALUE)
                val padding = 6f.dp
                setPadding(padding, padding, padding, padding)

                includeFontPadding = false
                setTextColor(R.color.default_text_color.getColor(this))
                supportButtonTintList = colorStateList

                layoutParams = createLayoutParams(width = LayoutSize.FILL, height = LayoutSize.WRAP)
                text = it.text
                isChecked = selectedMessage.isNotEmpty() && selectedMessage == it.text
            }

            view.findViewById<RadioGroup>(R.id.radio_group).addView(radioButton)
        }

        view.findViewById<RadioGroup>(R.id.radio_group).setOnCheckedChangeListener { _, checkedId ->
            val checkedGiftText = giftTexts?.firstOrNull { it.id == checkedId.toLong() }
            onMessageSelected?.invoke(checkedGiftText?.text ?: "")
            // Any check change closes the sheet, so one tap both picks and dismisses.
            dismiss()
        }
    }
}
