/*
 * Models a failed request as an IOException whose message tracks the mutable errorMessage.
 */
package com.elmerio.domain.responseHandler

import com.elmerio.models.ErrorData
import java.io.IOException

/** A failed request: what went wrong, the HTTP code and the server's message. An IOException, as OkHttp expects of what its interceptors throw. */
class ApplicationError(
    var errorMessage: String? = null,
    val httpCode: Int? = null,
    val errorType: ErrorType = ErrorType.UnexpectedErrorType,
    var errorData: ErrorData? = null
) : IOException(errorMessage) {

    val errorCode: Int? get() = httpCode

    /**
     * Reads errorMessage live, so a message set after construction replaces the one passed to
     * IOException.
     */
    override val message: String? get() = errorMessage
}
