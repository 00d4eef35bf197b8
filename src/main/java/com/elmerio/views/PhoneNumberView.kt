/*
 * Wraps a country picker and a phone edit text in one view, keeping the chosen country's ISO code
 * and dialing prefix in two fields that the country listener updates. Each text change reruns the
 * picker's validity check and passes the result to doAfterTextChanged. getData then bundles the
 * country and the local number into an AuthModel. The picker is built during field initialization,
 * before init inflates the layout, and bindViews registers the edit text with it before any
 * validation or number read.
 */
package com.elmerio.views

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.core.widget.doAfterTextChanged
import app.binding.ViewPhoneNumberBinding
import app.core.AppThemeConfig
import app.core.onSingleClick
import app.countrypicker.CountryPicker
import app.extensions.hideKeyboard
import com.app.cardial.R
import com.elmerio.models.AuthModel
import com.elmerio.models.appArchitecture.enums.getFont

class PhoneNumberView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs, 0) {

    private var binding: ViewPhoneNumberBinding? = null

    internal var doAfterTextChanged: ((Boolean) -> Unit)? = null

    /**
     * These defaults match the picker's initial Saudi selection until the country listener
     * overwrites them.
     */
    internal var countryIso:String = "SA"
    internal var countryKey : String = "+966"

    private val countryPicker = CountryPicker(context).apply {
        setDialogBackgroundColor(Color.WHITE)
        setDialogTypeFace(context.getFont(AppThemeConfig.fontFileName))
    }

    companion object {
        const val DEFAULT_FLAG = 0
    }

    init {

        val view = LayoutInflater.from(context).inflate(R.layout.view_phone_number, this, false)
        addView(view)
        bindViews(view)

    }


    private fun bindViews(view: View) {

        binding = ViewPhoneNumberBinding.bind(view).apply {

            iconArrowDown.onSingleClick {
                countryPicker.open(etPhoneNumber)
            }

            countryCode.onSingleClick {
                countryPicker.apply {
                    open(etPhoneNumber)
                }
            }

            etPhoneNumber.doAfterTextChanged {
                doAfterTextChanged?.invoke(countryPicker.isValidNumber())
            }
        }

        countryPicker.apply {

            setCountryForPhoneCode(966)

            setDefaultCountryUsingNameCode("SA")

            setCountryPreference("SA,US")

            setEditText_registeredCarrierNumber(binding?.etPhoneNumber)

            setOnCountryChangeListener {
                binding?.countryCode?.text = countryPicker.selectedCountryCode
                countryIso = countryPicker.selectedCountryNameCode
                countryKey = countryPicker.selectedCountryCodeWithPlus
            }

        }
    }

    fun isValid():Boolean = countryPicker.isValidNumber()

    val fullMobileNo get() = "+${countryPicker.fullNumber}"

    /**
     * Hides the keyboard as a side effect before reading the number.
     */
    internal fun getData(): AuthModel {
        binding?.etPhoneNumber?.hideKeyboard()
        return AuthModel(
            type = AuthModel.TabType.Mobile,
            countryKey = countryKey,
            countryCode = countryIso,
            mobile = phoneNum
        )
    }

    /**
     * Setting writes raw text into the field. Reading strips the selected country code's
     * characters from the front of the picker's full number, e.g. full "966501234567" with code
     * "966" gives "501234567".
     */
    internal var phoneNum: String
        set(phone){
            binding?.etPhoneNumber?.setText(phone)
        }
        get() {
           return countryPicker.run {
                fullNumber.orEmpty().substring(selectedCountryCode.orEmpty().length)
            }
        }

}
