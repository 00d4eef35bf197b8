/*
 * Shows a product's selected options in one of two modes fixed by the constructor viewType. Mode 0
 * binds real option rows with a name and a colour swatch, file name or text value. Any other value
 * shows animated cells. Callers fill the public items list directly. animateFirst limits mode 0 to
 * three rows, and in the other mode it lets the cell at position 0 animate once before the flag is
 * cleared.
 */
package app.productdetails.adapter

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import animatedcells.AnimatedCell
import animatedcells.AnimatedCellViewHolder
import app.binding.CellOptionSelectedBinding
import app.productgroup.SimpleBindingViewHolder
import com.app.cardial.R
import com.elmerio.models.SelectedOption
import java.io.File
import utils.color

class OptionAdapter(private val viewType: Int) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Mutated by callers; the adapter does not notify itself when the list changes.
     */
    val items = ArrayList<SelectedOption>()
    var animateFirst = true

    override fun getItemCount(): Int {
        val count = when(viewType) {
            // Example: with 5 options and animateFirst true this returns 3; once the flag is false
            // it returns 5.
            0 -> if (animateFirst && items.size > 3) 3 else items.size
            else -> items.size
        }
        return count
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Switches on the constructor value, not the viewType parameter, so every holder matches
        // the adapter's single mode.
        return when(this.viewType) {
            0 -> SimpleBindingViewHolder(CellOptionSelectedBinding.inflate(LayoutInflater.from(parent.context)))
            else -> AnimatedCellViewHolder(AnimatedCell(parent.context))
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when(viewType) {
            0 -> {
                val option = items[position]
                (holder as SimpleBindingViewHolder).binding.run {
                    tvOptionName.text = option.optionName
                    tvValueName.apply {
                        if (option.isColor){
                            isVisible = false
                            ivColor.isVisible = true
                            option.valueName?.let {
                                // valueName must be a string Color.parseColor accepts, such as
                                // #RRGGBB, or an exception is thrown; an empty string leaves the
                                // swatch background unchanged.
                                if (it.isNotEmpty()) ivColor.setBackgroundColor(Color.parseColor(it))
                            }
                        }else{
                            ivColor.isVisible = false
                            isVisible = true
                            //handle files
                            text = if (option.isFile) File(option.valueName ?: option.value.toString().removePrefix("[").removeSuffix("]")).name
                            else option.valueName ?: option.value.toString()

                            // Out-of-stock options are drawn in red; others use the default text
                            // colour.
                            setTextColor((if (option.isOutOfStock) R.color.red else R.color.default_text_color).color(this))
                        }
                    }
                }
            }
            else -> (holder as AnimatedCellViewHolder).cell.run {
                // Clearing the flag right after animating means only the first bind of position 0
                // plays the animation.
                if (animateFirst && position == 0) {
                    animate(true)
                    animateFirst = false
                }
            }
        }
    }
}
