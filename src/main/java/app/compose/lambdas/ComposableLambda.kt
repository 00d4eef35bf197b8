/*
 * Adapts a composer-and-flags call to d_2.a. The passed flags must be a Number but are ignored;
 * the stored changed value, with bit 0 forced on, is sent instead.
 */
package app.compose.lambdas

import runtime.UiComposer

class ComposableLambda(
    val enabled: Boolean,
    val content: () -> Unit,
    val changed: Int,
    val flags: Int,
) : (Any?, Any?) -> Unit {
    override fun invoke(composerArg: Any?, changedArg: Any?) {
        val composer = composerArg as UiComposer
        (changedArg as Number).toInt()
        val changedDelta = changed or 1
        com.bumptech.glide.d_2.a(enabled, content, composer, changedDelta, flags)
    }
}
