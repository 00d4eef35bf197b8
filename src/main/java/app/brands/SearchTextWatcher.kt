/*
 * Debounces brand search input with refs shared with the caller: busy marks a queued search and
 * lastText holds the last queued text. New, distinct text starts a lifecycle-scoped coroutine that
 * runs the delayed search.
 */
package app.brands

import android.text.Editable
import android.text.TextWatcher
import androidx.lifecycle.lifecycleScope
import com.elmerio.features.store.brands.BrandsFragment
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch

class SearchTextWatcher(
    private val busy: Ref.BooleanRef,
    private val lastText: Ref.ObjectRef<String?>,
    private val fragment: BrandsFragment
) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

    override fun afterTextChanged(s: Editable?) {
        // Clearing lastText lets the first change after the pending search finishes run, even if
        // its text is unchanged.
        if (busy.element) { lastText.element = null; return }
        val text = s.toString()
        if (lastText.element == text) return
        lastText.element = text
        busy.element = true
        fragment.lifecycleScope.launch {
            searchDebounceCoroutine(fragment, s, busy)
        }
    }
}
