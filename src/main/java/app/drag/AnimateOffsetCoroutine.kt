/*
 * Animates a float from zero to target with the given spec, passing each frame to a kind-1
 * ComposeLambda that scrolls the adapter by the change.
 */
package app.drag

import animation.AnimSpec
import coroutines.CoroutineFunctions
import kotlin.jvm.internal.Ref

class AnimateOffsetCoroutine(
    val target: Float,
    val animationSpec: AnimSpec,
    val offsetRef: Ref.FloatRef
) : suspend (CallbackAdapter) -> Unit {

    override suspend fun invoke(scope: CallbackAdapter) {
        CoroutineFunctions.animate(0.0f, target, 0.0f, animationSpec, ComposeLambda(1, offsetRef, scope))
    }
}
