/*
 * Adapts a handler taking Any? to the (Int) -> Unit shape tab clicks use, boxing the position.
 */
package tabclicks

/** A tab click that hands the tab position to [handler]. */
class TabItemClickWrapper(
    @JvmField val handler: (Any?) -> Unit,
    @JvmField val kind: Int,
) : (Int) -> Unit {
    override fun invoke(position: Int) {
        handler(position)
    }
}
