/*
 * Adapts a view click into a call of the timer holder's onFinish callback, when one is set.
 */
package app.checkout

import android.view.View
import kotlin.jvm.internal.Lambda

internal class ClickListenerAdapter(private val holder: TimerViewHolder) : Lambda<Unit>(1), (View) -> Unit {
    override fun invoke(it: View) {
        holder.onFinish?.invoke()
    }
}
