package com.elmerio.domain.responseHandler

/**
 * What kind of error was occured by the request process server-side error fetch error http error, etc.
 */
sealed interface ErrorType {

    /**
     * Error kinds that are not tied to an HTTP status code.
     */
    object JsonMappingException : ErrorType { override fun toString() = "JsonMappingException" }
    object ThrowableIsNotApplicationError : ErrorType { override fun toString() = "ThrowableIsNotApplicationError" }
    object UnexpectedErrorType : ErrorType { override fun toString() = "UnexpectedErrorType" }


    /**
     * An http server responded with an error code, indicating
     * that something is off with the request.
     */
    sealed class Network private constructor(): ErrorType {

        /**
         * 422 maps to BadRequest and 400 to IncorrectData, so names do not follow the usual HTTP
         * meanings.
         */
        enum class ClientSide(val code: Int? = null): ErrorType {
            Unauthorized(401),
            FORBIDDEN(403),
            NotFound(404),
            BadRequest(422),
            IncorrectData(400),
            TooManyRequests(429),
            NoInternetConnection,
            SocketTimeout,
            ConnectException,
            NoRouteToHostException,
            LoginWithCorrectAccount,
            CartAssignIssue;
            // CartAssignIssue: an assign request that got a 404

            companion object {
                /**
                 * Codeless entries all share the null key, so only the last of them survives in
                 * the map; lookups by Int never reach it.
                 */
                private val map: Map<Int?, ClientSide> by lazy(::ClientSideCodeMapBuilder)
                fun contains(code: Int): Boolean {
                    return map.containsKey(code)
                }
                /**
                 * Returns null for any code not listed, such as 302 or 405.
                 */
                fun fromStatusCode(code: Int): ClientSide? = map[code]
            }

            /**
             * Codeless entries print as "null NoInternetConnection".
             */
            override fun toString() = "$code $name"

        }

        object ServerSideError : Network() {
            /**
             * Any status from 500 upward counts as a server error.
             */
            val codeRange = 500..Int.MAX_VALUE
            override fun toString() = "ServerSideError"
        }

        object UnexpectedResponseCode : Network() {

            override fun toString() = "UnexpectedResponseCode"

        }

    }
}
