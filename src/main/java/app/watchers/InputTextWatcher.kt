package app.watchers

import android.text.Editable
import android.text.TextWatcher
import com.elmerio.models.ProductOption
import productoptions.InputFieldViewHolder

/**
 * Stores the typed text in the option's inputField and reports the option through the holder; the
 * holder keeps it as its watcher, for the next bind to take off.
 */
class InputTextWatcher(
    private val kind: Int,
    private val holder: InputFieldViewHolder,
    private val option: ProductOption
) : TextWatcher {
    init {
        holder.watcher = this
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        option.inputField = s?.toString() ?: ""
        holder.callback?.invoke(option)
    }
}
