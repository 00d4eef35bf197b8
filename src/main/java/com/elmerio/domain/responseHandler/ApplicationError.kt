package com.elmerio.domain.responseHandler

import com.elmerio.models.ErrorData

/** A failed request: what went wrong, the HTTP code and the server's message. */
class ApplicationError(
    var errorMessage: String? = null,
    val httpCode: Int? = null,
    val errorType: ErrorType = ErrorType.UnexpectedErrorType,
    var errorData: ErrorData? = null
) : Exception(errorMessage) {

    val errorCode: Int? get() = httpCode

    override val message: String? get() = errorMessage
}
