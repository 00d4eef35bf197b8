/*
 * Adapts a Handler or a Choreographer to Executor: kinds 0 and 1 post the runnable to the
 * handler's queue, and any other kind wraps it in a frame callback posted to the choreographer.
 */
package app.threading

import android.os.Handler
import android.view.Choreographer
import app.frames.RunnableFrameCallback
import java.util.concurrent.Executor

class ExecutorDispatcher(
    @JvmField val target: Any,
    @JvmField val kind: Int,
) : Executor {

    override fun execute(runnable: Runnable) {
        when (kind) {
            0 -> (target as Handler).post(runnable)
            1 -> (target as Handler).post(runnable)
            else -> (target as Choreographer).postFrameCallback(RunnableFrameCallback(runnable, 0))
        }
    }
}
