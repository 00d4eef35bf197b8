/*
 * Keeps one selected country, starting at the first table entry, and every way of changing it
 * (phone-code or ISO lookup, or a tap in the dialog) goes through select, so the change listener
 * fires only when a different country is chosen. Validation reads the registered EditText at call
 * time: nationalNumber keeps only the digits, strips an international or repeated country code and
 * leading zeros, and isValidNumber checks the result's length and first digit against the selected
 * entry. The dialog lists the preferred countries first, then the rest. The typeface and
 * background colour are read only when open runs, so set them before opening.
 */
package app.countrypicker

import android.app.AlertDialog
import android.content.Context
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.EditText
import android.widget.TextView
import java.util.Locale

/**
 * Country-code picker for a phone field: holds the selected country, lists the countries in a
 * dialog, and checks the number typed in the registered field against that country's mobile
 * number length and leading digits.
 */
class CountryPicker(private val context: Context) {

    /** [nsnLength] digits after the country code; a mobile number starts with one of [prefixes]. */
    private class Country(
        val nameCode: String,
        val phoneCode: Int,
        val nsnLength: IntRange,
        val prefixes: String
    ) {
        /**
         * Built from a locale with an empty language and nameCode as the region, so the name is in
         * the default locale's language.
         */
        val displayName: String get() = Locale("", nameCode).displayCountry
    }

    /**
     * Takes no argument; the listener reads the new selection through the getters.
     */
    fun interface OnCountryChangeListener {
        fun onCountrySelected()
    }

    private var selected: Country = COUNTRIES.first()
    /**
     * Kept in the order given to setCountryPreference, which is the order they head the dialog.
     */
    private var preferred: List<Country> = emptyList()
    /**
     * While null, the national number is empty, so isValidNumber is false and fullNumber is just
     * the code.
     */
    private var editText: EditText? = null
    private var listener: OnCountryChangeListener? = null
    /**
     * Null leaves the dialog's own background and font.
     */
    private var dialogBackgroundColor: Int? = null
    private var dialogTypeface: Typeface? = null

    /** Country code without the plus, e.g. "966". */
    val selectedCountryCode: String get() = selected.phoneCode.toString()

    /** ISO code, e.g. "SA". */
    val selectedCountryNameCode: String get() = selected.nameCode

    /**
     * For example, "+966" for Saudi Arabia.
     */
    val selectedCountryCodeWithPlus: String get() = "+" + selected.phoneCode

    /** Country code and national number as digits only, e.g. "966501234567". */
    val fullNumber: String get() = selectedCountryCode + nationalNumber()

    fun setDialogBackgroundColor(color: Int) {
        dialogBackgroundColor = color
    }

    fun setDialogTypeFace(typeface: Typeface?) {
        dialogTypeface = typeface
    }

    /**
     * An unknown code leaves the selection as it was.
     */
    fun setCountryForPhoneCode(phoneCode: Int) {
        COUNTRIES.firstOrNull { it.phoneCode == phoneCode }?.let { select(it) }
    }

    /**
     * Matched case-insensitively; an unknown code is ignored.
     */
    fun setDefaultCountryUsingNameCode(nameCode: String) {
        find(nameCode)?.let { select(it) }
    }

    /** Comma-separated ISO codes listed first in the dialog, e.g. "SA,US". */
    fun setCountryPreference(nameCodes: String) {
        // Unknown codes are dropped: "sa, XX ,us" gives [SA, US], and an empty string gives an
        // empty list.
        preferred = nameCodes.split(',').mapNotNull { find(it.trim()) }
    }

    fun setEditText_registeredCarrierNumber(editText: EditText?) {
        this.editText = editText
    }

    fun setOnCountryChangeListener(listener: OnCountryChangeListener) {
        this.listener = listener
    }

    /**
     * Example for SA with "050 123 4567" typed: the digits are "0501234567", the leading zero is
     * stripped to give "501234567", which has 9 digits and starts with '5', so the result is true.
     * The length test comes first, so an empty number never reaches first().
     */
    fun isValidNumber(): Boolean {
        val number = nationalNumber()
        return number.length in selected.nsnLength &&
            (selected.prefixes.isEmpty() || number.first() in selected.prefixes)
    }

    /** Shows the country list; picking one selects it. */
    fun open(anchor: View?) {
        // Preferred entries are filtered out of the rest, so no country appears twice.
        val countries = preferred + COUNTRIES.filter { it !in preferred }
        val labels = countries.map { "${it.displayName} (+${it.phoneCode})" }
        // Overrides getView only to apply the dialog typeface to each row's TextView.
        val adapter = object : ArrayAdapter<String>(context, android.R.layout.simple_list_item_1, labels) {
            override fun getView(position: Int, convertView: View?, parent: ViewGroup): View =
                super.getView(position, convertView, parent).also { view ->
                    dialogTypeface?.let { (view as? TextView)?.typeface = it }
                }
        }
        // The tap index maps to countries because labels was built from that same list in the same
        // order.
        val dialog = AlertDialog.Builder(anchor?.context ?: context)
            .setAdapter(adapter) { _, which -> select(countries[which]) }
            .create()
        // The window exists only after create(), so the colour is applied between create and show.
        dialogBackgroundColor?.let { dialog.window?.setBackgroundDrawable(ColorDrawable(it)) }
        dialog.show()
    }

    private fun select(country: Country) {
        // Compares by identity; the table holds each country once, so choosing the current country
        // again does not notify.
        val changed = country !== selected
        selected = country
        if (changed) listener?.onCountrySelected()
    }

    /** Digits typed in the field, without a leading trunk "0" or a repeated country code. */
    private fun nationalNumber(): String {
        // All non-digits are dropped: "+966 50-123" becomes "96650123".
        var digits = editText?.text?.toString().orEmpty().filter { it in '0'..'9' }
        val code = selectedCountryCode
        // For example, SA "00966501234567" becomes "501234567". A bare code is cut only when the
        // number is longer than the maximum length, so a 9-digit number that happens to start with
        // "966" is kept whole.
        if (digits.startsWith("00$code")) digits = digits.removePrefix("00$code")
        else if (digits.length > selected.nsnLength.last && digits.startsWith(code)) {
            digits = digits.removePrefix(code)
        }
        // Removes trunk zeros after any code has been stripped.
        return digits.trimStart('0')
    }

    private companion object {
        /**
         * Each entry gives the ISO code, the calling code, the allowed national length and the
         * allowed first digits; empty prefixes accept any first digit.
         */
        val COUNTRIES = listOf(
            Country("SA", 966, 9..9, "5"),
            Country("AE", 971, 9..9, "5"),
            Country("KW", 965, 8..8, "569"),
            Country("QA", 974, 8..8, "3567"),
            Country("BH", 973, 8..8, "36"),
            Country("OM", 968, 8..8, "79"),
            Country("EG", 20, 10..10, "1"),
            Country("JO", 962, 9..9, "7"),
            Country("IQ", 964, 10..10, "7"),
            Country("YE", 967, 9..9, "7"),
            Country("US", 1, 10..10, ""),
            Country("GB", 44, 10..10, "7"),
            Country("TR", 90, 10..10, "5"),
        )

        fun find(nameCode: String): Country? =
            COUNTRIES.firstOrNull { it.nameCode.equals(nameCode, ignoreCase = true) }
    }
}
