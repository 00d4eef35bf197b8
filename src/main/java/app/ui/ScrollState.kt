/*
 * Keeps scroll position as snapshot-backed index values and hands the actual scrolling to a
 * DefaultScrollable, whose delta handling is a DeltaLambda bound to this instance. The forward and
 * backward availability flags are derived states computed by lambdas that read this object. A
 * companion saver pairs a save lambda with a restore lambda so the state can be persisted.
 */
package app.ui

import app.drag.DefaultScrollable
import app.drag.Scrollable
import app.drag.ScrollingScope
import composition.Runtime
import gestures.DeltaLambda
import interaction.DefaultInteractionSource
import restore.RestoreLambdas
import runtime.DerivedState
import runtime.EqualityPolicy
import runtime.SnapshotState
import saveable.LambdaSaver
import saveable.Savers

class ScrollState(initialIndex: Int) : Scrollable {
    var offset = 0f
    val index: SnapshotState = Runtime.mutableState(initialIndex, EqualityPolicy.INSTANCE)
    val previousIndex: SnapshotState = Runtime.mutableState(0, EqualityPolicy.INSTANCE)
    val mutatorMutex: DefaultInteractionSource = DefaultInteractionSource()

    /**
     * It starts at Int.MAX_VALUE, so no upper limit applies until it is set.
     */
    val maxIndex: SnapshotState = Runtime.mutableState(Int.MAX_VALUE, EqualityPolicy.INSTANCE)

    val scrollableState: DefaultScrollable = DefaultScrollable(DeltaLambda(this, 5))

    override val isScrollInProgress: Boolean get() = scrollableState.isScrollInProgress

    /**
     * Both scroll flags are derived states over this object, and each read casts the value to
     * Boolean.
     */
    val canScrollForwardState: DerivedState = Runtime.derivedState(ScrollStateLambda(this, 3))
    override val canScrollForward: Boolean get() = canScrollForwardState.value as Boolean

    val canScrollBackwardState: DerivedState = Runtime.derivedState(ScrollStateLambda(this, 2))

    override val canScrollBackward: Boolean get() = canScrollBackwardState.value as Boolean

    /**
     * Raw deltas and suspended scrolls both go through the same scrollable.
     */
    override fun dispatchRawDelta(delta: Float): Float = scrollableState.dispatchRawDelta(delta)

    override suspend fun scroll(
        scrollPriority: ScrollPriority,
        block: suspend ScrollingScope.() -> Unit
    ) {
        scrollableState.scroll(scrollPriority, block)
    }

    val currentIndex: Int get() = (index.value as Number).toInt()

    companion object {
        val defaultHint = io.sentry.hints.h_2(8, 0)
        val scrollStateSaver: LambdaSaver = Savers.create(ScrollStateSaveLambda.INSTANCE, RestoreLambdas.scrollState)
    }
}
