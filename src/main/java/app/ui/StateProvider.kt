/*
 * Copies the value of DragLocals.parent from the read scope into the given mutable value on each
 * provide call.
 */
package app.ui

import app.drag.DragLocals
import modifier.LocalConsumer
import modifier.LocalReadScope
import runtime.MutableValue

class StateProvider(val state: MutableValue) : LocalConsumer {
    override fun provide(scope: LocalReadScope) {
        val value = scope[DragLocals.parent]
        state.value = value
    }
}
