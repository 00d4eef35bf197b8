/*
 * Runs one of four actions chosen by kind, reading owner, payload and flag as that action needs:
 * posting a wrapper of itself onto an executor, dispatching a lifecycle event once, settling a
 * swipe-dismiss drag, or forwarding a message to a dispatcher. The two specialised constructors
 * fix kind at 0 or 1, while the general one accepts any kind.
 */
package app.tasks

import android.view.View

// Runnable whose action is selected by [kind].
class DeferredTask : Runnable {
    val kind: Int
    val owner: Any?
    val payload: Any?
    var flag: Boolean = false

    constructor(registry: androidx.lifecycle.a0_2, event: androidx.lifecycle.o_2) {
        kind = 1
        owner = registry
        payload = event
        flag = false
    }

    constructor(payload: Any?, owner: Any?, flag: Boolean, kind: Int) {
        this.kind = kind
        this.payload = payload
        this.owner = owner
        this.flag = flag
    }

    constructor(taskHolder: TaskHolder, executor: java.util.concurrent.Executor) {
        kind = 0
        payload = taskHolder
        flag = false
        owner = executor
    }

    override fun run() {
        when (kind) {
            0 -> {
                val executor = owner as java.util.concurrent.Executor
                executor.execute(androidx.activity.b_2(this, 5))
            }
            1 -> {
                // flag turns true after the first dispatch, so later runs of the same instance
                // return without dispatching again.
                if (flag) {
                    return
                }
                val registry = owner as androidx.lifecycle.a0_2
                val event = payload as androidx.lifecycle.o_2
                registry.f(event)
                flag = true
            }
            2 -> {
                val behavior = payload as com.google.android.material.behavior.SwipeDismissBehavior
                val dragHelper = behavior.a
                // While the drag helper's h() returns true, this same runnable is scheduled again
                // on the view through d4.l0_2.m; once h() returns false, the dismiss listener is
                // told only if flag is set.
                if (dragHelper != null && dragHelper.h()) {
                    val view = owner as View
                    val viewStateMap = d4.d1.a
                    d4.l0_2.m(view, this)
                } else if (flag) {
                    val dismissListener = behavior.b
                    if (dismissListener != null) {
                        dismissListener.F(owner as View)
                    }
                }
            }
            else -> {
                // Any kind other than 0, 1 or 2 lands here and forwards flag along with the
                // message.
                val dispatcher = payload as messaging.ActionDispatcher
                val message = owner as messaging.Message
                dispatcher.handler.dispatch(message, flag)
            }
        }
    }
}
