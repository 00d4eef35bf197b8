/*
 * Forwards a clicked position to the simple holder's position callback, if one is set.
 */
package app.home.section

internal class PositionClickAction(private val owner: SimpleSectionHolder) :
    ((Int) -> Unit) {
    override fun invoke(position: Int) {
        owner.onPositionClick?.invoke(position)
    }
}
