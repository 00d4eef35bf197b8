/*
 * One listener type serves both one- and two-argument click callbacks of the new description row,
 * dispatching on a fixed kind.
 */
package app.description

/**
 * Clicks of the new-design description row chosen by [kind]: 3 edit options, 4 options total changed
 * (selected options to the main-info handler), 5 show more, 6 a tag.
 */
class NewDescriptionClickListener(private val holder: NewDescriptionHolder, private val kind: Int) :
    (Any?) -> Unit, (Any?, Any?) -> Unit {

    /**
     * The two-argument form ignores its first argument and dispatches only the second.
     */
    override fun invoke(first: Any?, second: Any?) = invoke(second)

    override fun invoke(value: Any?) {
        when (kind) {
            3 -> holder.onOptionsAction?.invoke(value)
            // Kind 4 passes its value to infoSectionHandler; kinds other than 3, 4 and 6 fall
            // through to onDescriptionClick.
            4 -> holder.infoSectionHandler?.invoke(value)
            6 -> holder.onNavigateClick?.invoke(value)
            else -> holder.onDescriptionClick?.invoke()
        }
    }
}
