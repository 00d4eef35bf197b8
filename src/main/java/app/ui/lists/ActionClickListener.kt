/*
 * Routes a row click to the owning adapter's callback. The kind value picks which adapter type
 * holder is cast to and how the item at position is found. ProductListAdapter creates kind 3 for
 * its order rows.
 */
package app.ui.lists

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.adapters.MixedListAdapter
import brand.details.BrandDetailsAdapter
import com.elmerio.models.OrderProduct
import com.elmerio.models.Product

// kind tells which adapter type created this listener and how a click on the row is handled
class ActionClickListener(val holder: RecyclerView.Adapter<*>, val position: Int,val kind: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        when(kind){
            0->{
                val mHolder = holder as OptionPickerHolder
                val selectedIndex = mHolder.selectedIndex
                val mOwner = mHolder.settingsDialog
                // Picking the option that is already selected skips selectOption, but the dialog
                // is still dismissed.
                if (position != selectedIndex) {
                    PlayerSettingsDialog.selectOption(
                        mOwner, mHolder.
                        options[position])
                }
                mOwner.dialog.dismiss()
            }
            2->{
                val mHolder = holder as MixedListAdapter
                mHolder.clickListener?.invoke(mHolder.items[position])
            }
	        1->{
                val mHolder = holder as BrandDetailsAdapter
                // Products are indexed one behind the adapter position, so position 1 passes
                // products[0].
                mHolder.onItemSelected?.invoke(mHolder.products[position-1])
            }
   		    else->{
                val mHolder = holder as ProductListAdapter
                val value = (mHolder.data as ArrayList<*>)[position] as OrderProduct
                (value.product)?.let { (mHolder.values as ((Product) -> Unit)?)?.invoke(it) }
            }

        }
    }
}
