/*
 * Keeps its state in the Ref holders passed in, so whoever created them shares it.
 * afterTextChanged cancels the pending search before anything else. As a result, typing back to
 * the last searched text cancels the pending search without posting a new one.
 */
package search

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import kotlin.jvm.internal.Ref

/**
 * Debounces typing in the search bar: each edit cancels the pending search ([pendingSearch]) and
 * posts a new one on [view]; text equal to the last searched text is not searched again.
 */
class SearchTextWatcher(
    private val lastSearchText: Ref.ObjectRef<String>,
    private val view: View,
    private val pendingSearch: Ref.ObjectRef<Any?>,
    private val onTextChanged: (String) -> Unit
) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

    override fun afterTextChanged(s: Editable?) {
        (pendingSearch.element as? Runnable)?.let { view.removeCallbacks(it) }
        val text = s?.toString().orEmpty()
        if (text == lastSearchText.element) return
        // lastSearchText changes only when a search actually runs, so text typed and then reverted
        // within the delay is never searched.
        val search = Runnable {
            lastSearchText.element = text
            onTextChanged(text)
        }
        pendingSearch.element = search
        // Each edit within the 500 ms delay pushes the search back.
        view.postDelayed(search, 500L)
    }
}
