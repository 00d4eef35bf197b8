package productoptions

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

/** Base of the linear option and settings lists built in code. */
open class OptionsLinearLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs)
