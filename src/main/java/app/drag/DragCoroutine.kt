/*
 * Coroutine body that ignores its TaskScope and runs the captured action.
 */
package app.drag

import coroutines.TaskScope

class DragCoroutine(
    val action: ScopedAction
) : suspend (TaskScope) -> Unit {

    override suspend fun invoke(scope: TaskScope) {
        action.run()
    }
}
