/*
 * Shared no-op callbacks for calls whose results are ignored.
 */
package app.callbacks

object SharedCallbacks {
    /** Success callback for requests whose result needs no handling. */
    val ON_SUCCESS: (Any?) -> Unit = {}
}
