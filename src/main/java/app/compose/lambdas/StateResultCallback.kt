/*
 * Delivers activity results by reading a function out of a state and calling it with the result.
 * The state is either passed in directly or, with no arguments, built from EmojiCompat's load
 * status. That gives a fixed true state when the font is loaded, or a false mutable state handed
 * to an EmojiLoadCallback.
 */
package app.compose.lambdas

import androidx.activity.result.ActivityResultCallback
import androidx.emoji2.text.EmojiCompat
import emoji.EmojiLoadCallback
import emoji.FixedBooleanState
import runtime.ReadOnlyState
import runtimeutil.RuntimeUtils

class StateResultCallback : ActivityResultCallback<Any?> {
    var resultState: ReadOnlyState<*>?

    constructor(initialState: ReadOnlyState<*>?) {
        resultState = initialState
    }

    constructor() {
        // The state stays null when EmojiCompat is not configured.
        resultState = if (EmojiCompat.isConfigured()) {
            createResultState()
        } else {
            null
        }
    }

    override fun onActivityResult(result: Any?) {
        // The state must hold a one-argument function; a null state or any other value throws
        // here.
        @Suppress("UNCHECKED_CAST")
        val lambda = resultState!!.value as (Any?) -> Any?
        lambda.invoke(result)
    }

    fun createResultState(): ReadOnlyState<*> {
        val obj = EmojiCompat.get()
        // load state 1 means the emoji font is already available
        return if (obj.b() == 1) {
            FixedBooleanState(true)
        } else {
            val state = RuntimeUtils.newMutableState(false)
            // The returned state starts false and changes only through the callback registered
            // here with it and this object.
            obj.i(EmojiLoadCallback(state, this))
            state
        }
    }
}
