/*
 * Holds a date string and a time string in one full-width row and shows them in the inflated date
 * and time views. Picks made in the child views only update the stored strings. The date and time
 * properties update both the stored strings and the shown text.
 */
package com.elmerio.features.store.productOptions.sections

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import app.binding.SectionDateAndTimeBinding
import app.core.LayoutSize
import app.extensions.createLayoutParams

class DateTimeInputContainer(context: Context, attrs: AttributeSet?) :
    LinearLayout(context, attrs) {

    val binding: SectionDateAndTimeBinding =
        SectionDateAndTimeBinding.inflate(LayoutInflater.from(context))

    private var dateValue: String = ""
        set(value) {
            field = value
        }

    private var timeValue: String = ""
        set(value) {
            field = value
        }

    /**
     * Reads as the date part; set from "date time", it fills both parts.
     */
    internal var date: String
        get() = dateValue
        set(value) {
            // With limit 2, everything after the first space goes to the time, so "a b c" gives
            // date "a" and time "b c". A value with no space changes nothing.
            val split = value.split(" ".toRegex(), limit = 2)
            if (split.size > 1) {
                dateValue = split[0]
                timeValue = split[1]
                binding.dateView.text = dateValue
                binding.timeView.text = timeValue
            }
        }

    /** The time part; setting it shows it in the time field. */
    internal var time: String
        get() = timeValue
        set(value) {
            timeValue = value
            binding.timeView.text = value
        }

    internal var onSetTime: ((date: String) -> Unit)? = null


    init {
        layoutParams =
            createLayoutParams(widthSize = LayoutSize.FILL, heightSize = LayoutSize.WRAP)
        addView(binding.root)

        // A pick made in the child view is already shown there, so only the stored string is
        // updated.
        binding.dateView.onSetDate = { dateString ->
            dateValue = dateString
        }

        binding.timeView.onSetTime = { timeString ->
            timeValue = timeString
        }
    }
}
