/*
 * Shows either an upload button, or a preview with a remove button, for one image option;
 * showImage switches between them. Taps are passed out through the two callbacks together with the
 * bound option. setData binds the option and shows its stored URL. After the host stores a newly
 * picked image, setData must be called again for the preview to appear.
 */
package productoptions

import android.content.Context
import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.elmerio.models.ProductOption
import com.elmerio.views.widgets.ElmerioButtonView

/**
 * Image option of the product options list: a tap on the upload button asks the host to pick an
 * image; once one is set it is previewed with a button that removes it.
 */
class ImageUploadView(context: Context) : LoadingAction(context, STYLE_PLAIN) {

    var onUploadImageClick: ((ProductOption?, HashMap<String, Any>?) -> Unit)? = null
    var onRemoveImageClick: ((ProductOption?, HashMap<String, Any>?) -> Unit)? = null

    private var option: ProductOption? = null
    /**
     * Eight density-independent pixels converted to pixels, e.g. 16 at density 2.0. It is declared
     * before the views because property initialisers run in order and the views use it.
     */
    private val padding = (8 * resources.displayMetrics.density).toInt()

    internal val titleView: TextView = TextView(context).apply {
        importantForAccessibility = IMPORTANT_FOR_ACCESSIBILITY_YES
        setTextColor(Color.GRAY)
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
    }

    internal val uploadButton: ElmerioButtonView = ElmerioButtonView(context).apply {
        text = "+"
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT).apply {
            setMargins(0, padding, 0, 0)
        }
        setOnClickListener { onUploadImageClick?.invoke(option, null) }
    }

    internal val imageView: ImageView = ImageView(context).apply {
        scaleType = ImageView.ScaleType.CENTER_CROP
        visibility = View.GONE
        // Twelve paddings square, e.g. 192 by 192 pixels at density 2.0.
        val size = padding * 12
        layoutParams = LayoutParams(size, size).apply { setMargins(0, padding, 0, 0) }
        // Tapping the preview asks for a new image, just like the upload button.
        setOnClickListener { onUploadImageClick?.invoke(option, null) }
    }

    internal val removeButton: TextView = TextView(context).apply {
        text = "\u2715"
        visibility = View.GONE
        setPadding(padding, padding, padding, padding)
        // Clears the entry and the preview first, then tells the host with a map whose value is an
        // empty string.
        setOnClickListener {
            option?.inputField = ""
            showImage(null)
            onRemoveImageClick?.invoke(option, hashMapOf("value" to ""))
        }
    }

    init {
        orientation = VERTICAL
        addView(titleView)
        addView(uploadButton)
        addView(imageView)
        addView(removeButton)
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
    }

    fun setData(item: ProductOption) {
        option = item
        titleView.text = requiredTitle(item)
        uploadButton.contentDescription = item.description ?: item.name
        // An empty entry counts as no image, so the upload button is shown.
        showImage(item.inputField.takeIf { it.isNotEmpty() })
    }

    private fun showImage(url: String?) {
        val shown = url != null
        imageView.visibility = if (shown) View.VISIBLE else View.GONE
        removeButton.visibility = if (shown) View.VISIBLE else View.GONE
        uploadButton.visibility = if (shown) View.GONE else View.VISIBLE
        // Glide loads the URL asynchronously. With no image, the drawable is cleared so the view
        // keeps no earlier picture.
        if (shown) Glide.with(imageView).load(url).into(imageView) else imageView.setImageDrawable(null)
    }
}
