/*
 * Shows a quantity counter with add and remove buttons around an ElmerioCounterEditText and
 * reports new quantities to onChangeQuantity. Button taps change the text directly. Every text
 * change, typed or set, is debounced on a main-thread handler, so only the last value within 800
 * ms is reported. Adding stops at maxQuantity and shows a toast with the current count instead.
 */
package com.elmerio.views

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.text.parseAsHtml
import androidx.core.widget.addTextChangedListener
import app.binding.ViewQuantityItemBinding
import app.core.showToast
import app.extensions.hideKeyboard
import app.prefs.LanguageWordsPreferences
import com.elmerio.views.widgets.ElmerioCounterEditText

class QuantityItemView @kotlin.jvm.JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?
): ConstraintLayout(context, attrs) {

    private val binding: ViewQuantityItemBinding
    private val languageWords = LanguageWordsPreferences(context).getLanguageWords()
    internal var maxQuantity = 100
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Holds the last scheduled report so the next text change can cancel it; it starts as a no-op.
     */
    private var pendingRunnable: Runnable = Runnable {}

    internal var onChangeQuantity: ((Int) -> Unit)? = null

    companion object {
        const val DEFAULT_FLAG = 0
    }


    /**
     * Reading prefers the parsed text of the edit field and falls back to the last set value when
     * that text is empty or not a number. Setting rewrites the text, which also schedules a
     * debounced report.
     */
    internal var quantity: Int = 0
        get() = binding.etCount.text.toString().toIntOrNull() ?: field
        set(value) {
            field = value
            binding.etCount.setText(value.toString())
    }

    init {
        binding = ViewQuantityItemBinding.inflate(
            LayoutInflater.from(context),
            this,
            true
        )
        binding.imgItemAdd.setOnClickListener {
            //checking that the new value does not exceed the quantity limit
            if ((binding.etCount.text.toString().toIntOrNull() ?: 0) < maxQuantity) {
                binding.etCount.increase(onChangeQuantity = {
                    binding.etCount.hideKeyboard()
                    quantity = it
                })
            } else
                context.showToast("${languageWords.blocks.products["available"]} ${binding.etCount.text} ".parseAsHtml())
        }

        binding.etCount.addTextChangedListener {
            // Cancelling first means that typing "1", "12", "120" quickly reports only 120.
            handler.removeCallbacks(pendingRunnable)
            pendingRunnable = Runnable {
                it.toString().toIntOrNull()?.let { q -> onChangeQuantity?.invoke(q) }
            }
            handler.postDelayed(pendingRunnable, 800)//post delay of 800 ms
        }

        binding.imgItemRemove.setOnClickListener {
            // Decrease has no bound check here; the limit, if any, comes from
            // ElmerioCounterEditText.
            binding.etCount.decrease(onChangeQuantity = {
                quantity = it
            })
        }

    }


    internal fun getEditText(): ElmerioCounterEditText {
        return binding.etCount
    }

}
