/*
 * Gives cached fetches a single error type. fromThrowable passes an ApplicationError through
 * unchanged and wraps anything else in a new one built from its message alone. log writes a
 * warning with the given cause.
 */
package app.storage

import com.elmerio.domain.responseHandler.ApplicationError

/** Turns any failure of a cached fetch into the app's error. */
object CacheError {
    fun fromThrowable(t: Throwable): Throwable = t as? ApplicationError ?: ApplicationError(t.message)
}

/** Logs a cache failure that the fetch recovers from. */
object ErrorLogger {
    fun log(error: Throwable, tag: String, cause: Throwable) {
        android.util.Log.w(tag, error.message, cause)
    }
}
