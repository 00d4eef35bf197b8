package productoptions

import android.text.InputType
import android.text.TextWatcher
import androidx.recyclerview.widget.RecyclerView
import app.binding.SectionItemInputFieldBinding
import com.elmerio.models.ProductOption

/** Row with a title and one text field; numeric and multi-line rows differ only in input type. */
class InputFieldViewHolder(
    val binding: SectionItemInputFieldBinding,
    isNumeric: Boolean = false,
    multiline: Boolean = false
) : RecyclerView.ViewHolder(binding.root) {

    var callback: ((ProductOption?) -> Unit)? = null

    /** The field's watcher for the option bound last (each InputTextWatcher puts itself here). */
    var watcher: TextWatcher? = null

    init {
        when {
            isNumeric -> binding.etInputField.inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
            multiline -> {
                binding.etInputField.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_MULTI_LINE
                binding.etInputField.minLines = 3
            }
        }
    }
}
