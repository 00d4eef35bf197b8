package base

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * Base of the store screen's custom views. [kind] is the number each subclass passes to tell
 * itself apart; it is not a style attribute.
 */
open class BaseCustomView(
    context: Context,
    attrs: AttributeSet?,
    @Suppress("UNUSED_PARAMETER") kind: Int
) : FrameLayout(context, attrs)
