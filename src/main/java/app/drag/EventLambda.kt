/*
 * Holds two one-argument callbacks chosen by kind. Kind 0 adds each pointer change to the speed
 * tracker and, when a helper check on the change returns false, consumes the change and offers its
 * delta to the event sink as a DragDelta, negated when reverseDirection is set. Any other kind
 * builds a SheetState from the initial value, the animation spec, the confirm callback and
 * reverseDirection.
 */
package app.drag

import animation.AnimSpec
import channels.EventSink
import geometry.PackedOffset
import input.PointerChange
import kotlin.jvm.internal.Lambda
import material.SheetState
import material.SheetValue
import uikit.UiFunctions
import velocity.SpeedTracker

class EventLambda(
    val first: Any?,
    val second: Any?,
    val reverseDirection: Boolean,
    val kind: Int
) : Lambda<Any?>(1), Function1<Any?, Any?> {

    override fun invoke(o: Any?): Any? {
        when (kind) {
            0 -> {
                val change = o as PointerChange
                UiFunctions.addChange(first as SpeedTracker, change)
                if (!com.bumptech.glide.d_2.t(change)) {
                    val delta = com.bumptech.glide.d_2.R(change, false)
                    change.consume()
                    (second as EventSink).offer(DragDelta(if (reverseDirection) PackedOffset.scale(-1.0f, delta) else delta))
                }
                return Unit
            }

            else -> {
                val initialValue = o as SheetValue
                val animationSpec = first as AnimSpec
                val confirmValueChange = second as Function1<*, *>
                return SheetState(animationSpec, initialValue, confirmValueChange, reverseDirection)
            }
        }
    }
}
