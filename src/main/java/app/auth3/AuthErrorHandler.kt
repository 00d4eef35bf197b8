/*
 * Turns any throwable into an ApplicationError, using the unexpected-error type when it isn't one,
 * prints its stack trace and forwards it to the optional handler.
 */
package app.auth3

import com.elmerio.domain.responseHandler.ApplicationError
import com.elmerio.domain.responseHandler.ErrorType

class AuthErrorHandler(private val handler: (suspend (ApplicationError) -> Unit)? = null) {
    suspend fun handle(error: Throwable) {
        val applicationError = error as? ApplicationError
            ?: ApplicationError(errorType = ErrorType.UnexpectedErrorType)
        error.printStackTrace()
        handler?.invoke(applicationError)
    }
}
