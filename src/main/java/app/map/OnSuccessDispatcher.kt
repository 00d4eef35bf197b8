package app.map

import com.google.android.gms.tasks.OnSuccessListener

/** Task success listener that forwards the result to the wrapped callback. */
internal class OnSuccessDispatcher(
    private val kind: Int,
    private val callback: (Any?) -> Unit,
) : OnSuccessListener<Any?> {
    /**
     * The kind value is kept but never used; every result goes to the callback unchanged.
     */
    override fun onSuccess(result: Any?) {
        callback(result)
    }
}
