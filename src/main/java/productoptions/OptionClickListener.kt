/*
 * Forwards a tap to the holder's onCheck with the option this listener was built for.
 * RadioCheckedListener uses the same callback.
 */
package productoptions

import android.view.View
import com.elmerio.models.ProductOption

/** Opens the value picker of a radio option shown as a summary field. */
class OptionClickListener(
    private val option: ProductOption,
    private val holder: RadioGroupViewHolder
) : View.OnClickListener {
    override fun onClick(v: View) {
        holder.onCheck?.invoke(option)
    }
}
