package app.ui.adapters

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * Base of the app's card views. [kind] is the number each subclass passes to tell itself apart;
 * it is not a style attribute.
 */
open class BaseCardView(
    context: Context,
    attrs: AttributeSet?,
    @Suppress("UNUSED_PARAMETER") kind: Int
) : FrameLayout(context, attrs) {

    constructor(context: Context) : this(context, null, 0)

    constructor(context: Context, kind: Int) : this(context, null, kind)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
}
