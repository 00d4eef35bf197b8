/*
 * Routes a click to one of the default description holder's callbacks, based on the kind fixed at
 * construction.
 */
package app.description

/** Clicks of the default description row chosen by [kind]: 2 edit options, 3 a tag, 4 show more. */
class DescriptionClickListener(private val holder: DefaultDescriptionHolder, private val kind: Int) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        // Any kind other than 2 or 3, including 4, calls onDescriptionClick and discards the
        // value.
        when (kind) {
            2 -> holder.onOptionsAction?.invoke(value)
            3 -> holder.onNavigateClick?.invoke(value)
            else -> holder.onDescriptionClick?.invoke()
        }
    }
}
