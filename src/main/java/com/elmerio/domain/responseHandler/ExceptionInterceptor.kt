package com.elmerio.domain.responseHandler

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.elmerio.models.BaseModel
import com.elmerio.models.ErrorData
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

class ExceptionInterceptor: Interceptor {

    private fun getErrorData(response: Response,throwableErrorType: ErrorType,code: Int,request: Request): ApplicationError {
        // A 404 on an assign request is reported as a cart assign issue
        val errorType = if(request.url.toString().contains("assign") && code==404){ ErrorType.Network.ClientSide.CartAssignIssue }else{ throwableErrorType }
        /** Create object of AppError with the http code and error type */
        val appError = ApplicationError(httpCode = code, errorType = errorType)
        /** Get raw http response */
        val rawResponse =  String(response.body!!.bytes())
        /** try to get the errorMessage from the server */
        appError. errorMessage = try {
            // A body that is not a BaseModel leaves the message null instead of failing.
            val baseModelObject = Gson().fromJson(rawResponse, BaseModel::class.java)
            baseModelObject?.error?.arrayErrorMessages
        }catch (_: Throwable){ null }
        //Check if error of Log out or cart_id(codeCart optional)
        var errorData: ErrorData? = null
        try {
            if (errorType == ErrorType.Network.ClientSide.Unauthorized){
                errorData = ErrorData(isAuthIssue = true)
            }else if(response.code == 303){
                val id = Gson().fromJson(rawResponse, JsonObject::class.java).getAsJsonObject("data").get("cart_id").asLong
                errorData = ErrorData(cartId = id)
            }
        }catch (_: Throwable){ }
        appError. errorData = errorData
        return appError
    }

    override fun intercept(chain: Interceptor.Chain): Response {

        val request = chain.request()
        /** Start the request */
        val response = chain.proceed(request)
        /** Get the HTTP response status code */
        val statusCode = response.code
        // Codes from 300 to 499 and from 500 up never return; they close the response and throw an
        // ApplicationError. Codes below 300 pass through unchanged.
        when(statusCode){
            in 300 until 500 -> {
                // Listed 4xx codes keep their own type; others, including every 3xx, become
                // UnexpectedResponseCode.
                val throwableErrorType = ErrorType.Network.ClientSide.fromStatusCode(statusCode)?: ErrorType.Network.UnexpectedResponseCode
                // The body is read here, before the response is closed, because it cannot be read
                // afterwards.
                val errorData = getErrorData(response,throwableErrorType,statusCode,request)
                response.close()
                throw errorData
            }
            in ErrorType.Network.ServerSideError.codeRange -> {
                // Server errors carry only the status message; the body is not parsed.
                val error = ApplicationError(errorMessage =  response.message, httpCode = statusCode, errorType = ErrorType.Network.ServerSideError)
                response.close()
                throw error
            }
            else -> return response
        }
    }
}
