package search

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * Base of the search bar view. [kind] is the number the subclass passes to tell itself apart; it
 * is not a style attribute.
 */
open class BaseSearchView(
    context: Context,
    attrs: AttributeSet?,
    @Suppress("UNUSED_PARAMETER") kind: Int
) : FrameLayout(context, attrs)
