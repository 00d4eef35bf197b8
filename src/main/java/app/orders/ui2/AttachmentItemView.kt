/*
 * A card row that shows one order attachment: the constructor inflates the cell layout into
 * itself, stretches it to full width and gives the browse label a rounded 8dp background, and
 * setData then fills in the file name.
 */
package app.orders.ui2

import android.content.Context
import android.content.res.ColorStateList
import android.view.LayoutInflater
import androidx.core.content.ContextCompat
import app.binding.CellAttachmentBinding
import app.core.LayoutSize
import app.drawable.DrawableFactory.createGradientDrawable
import app.ui.adapters.BaseCardView
import app.extensions.dpFloat as dp
import app.core.ViewUtils
import com.app.cardial.R
import com.elmerio.models.LanguageWords
import com.elmerio.models.OrderProduct

class AttachmentItemView(context: Context) : BaseCardView(context, 3) {

    val binding: CellAttachmentBinding

    init {
        val inflater = (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as? LayoutInflater)!!
        // The layout is inflated against this card so it gets layout params, but it is not
        // attached here; the addView call below is what places it.
        binding = CellAttachmentBinding.inflate(inflater, this, false)
        layoutParams = ViewUtils.newLayoutParams(LayoutSize.FILL, LayoutSize.WRAP)
        addView(binding.root)
        binding.tvBrowse.text = languageWords.mobileApp.strings["browse"] as CharSequence?
        val radius = 8f.dp
        val backgroundColor = ContextCompat.getColor(context, R.color.lighter_border)
        val drawable = createGradientDrawable(0, 0, -1, radius)
        // A color of 0 (fully transparent) leaves the drawable's fill as it was created.
        if (backgroundColor != 0) {
            drawable.setColor(ColorStateList.valueOf(backgroundColor))
        }
        binding.tvBrowse.background = drawable
    }

    lateinit var languageWords: LanguageWords

    internal fun setData(file: OrderProduct.Files) {
        // A null name leaves the text view unchanged.
        file.name?.let {
            binding.tvFileName.text = it
        }
        setOnClickListener {
        }
    }
}
