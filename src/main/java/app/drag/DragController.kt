/*
 * Turns a delta callback into a draggable target. applyDelta hands each delta straight to onDelta,
 * and drag runs the block in a DragSession that carries this controller and the priority.
 */
package app.drag

import foundation.InteractionMutex
import foundation.InteractionPriority
import scopes.ScopeFunctions

class DragController(
    val onDelta: (Float) -> Unit
) : DraggableTarget {

    val dragCallback: DragCallback = DragCallback(this)

    val mutatorMutex: InteractionMutex = InteractionMutex()

    /**
     * Actual dragging drags by delta
     */
    override fun applyDelta(delta: Float) {
        onDelta(delta)
    }

    override suspend fun drag(priority: InteractionPriority, block: Function2<Any?, Any?, Any?>) {
        ScopeFunctions.runInScope(DragSession(this, priority, block, null))
    }
}
