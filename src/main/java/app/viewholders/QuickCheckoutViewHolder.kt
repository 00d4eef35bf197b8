/*
 * Holds the quick-order row, sized to full width and wrapped height. It also carries the quick
 * checkout setting and the checkout callback that QuickCheckoutClickHandler reads on each click.
 */
package app.viewholders

import androidx.recyclerview.widget.RecyclerView
import app.binding.QuickOrderSectionBinding
import app.core.LayoutSize
import app.prefs.SchemaCache
import app.extensions.createMarginLayoutParams
import com.elmerio.models.AppSetting

class QuickCheckoutViewHolder(val binding: QuickOrderSectionBinding) :
    RecyclerView.ViewHolder(binding.root) {
    /**
     * Read once, when the holder is built.
     */
    val quickCheckout = SchemaCache(binding.root.context).getAppSetting().quickCheckout
    var onCheckoutClick: ((
        AppSetting.QuickCheckout,
    ) -> Unit)? = null

    init {
        binding.root.apply {
            layoutParams = createMarginLayoutParams(
                width = LayoutSize.FILL,
                height = LayoutSize.WRAP
            )
        }
    }
}
