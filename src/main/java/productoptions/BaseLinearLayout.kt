package productoptions

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

/** Base of the linear store views built in code. */
open class BaseLinearLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs)
