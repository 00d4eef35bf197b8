/*
 * Spinner filled from a list of strings through a plain ArrayAdapter that uses the platform's
 * one-line item layout.
 */
package com.elmerio.views.widgets

import android.content.Context
import android.util.AttributeSet
import android.widget.ArrayAdapter
import androidx.appcompat.widget.AppCompatSpinner

/** A spinner over a list of strings. */
class ElmerioSpinner @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatSpinner(context, attrs) {

    var isAlwaysShown = false
    var showSelectedValue = false

    fun setItems(items: List<String>, isAlwaysShown: Boolean = false, showSelectedValue: Boolean = false) {
        this.isAlwaysShown = isAlwaysShown
        this.showSelectedValue = showSelectedValue
        // Each call replaces the adapter, so items from an earlier call are dropped.
        adapter = ArrayAdapter(context, android.R.layout.simple_spinner_item, items)
    }
}
