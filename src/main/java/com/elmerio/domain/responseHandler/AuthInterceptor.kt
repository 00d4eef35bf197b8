package com.elmerio.domain.responseHandler

import android.content.Context
import com.google.gson.Gson
import com.google.gson.stream.JsonReader
import com.elmerio.models.LoginModel
import java.io.IOException
import java.io.StringReader
import okhttp3.Interceptor
import okhttp3.Response
import app.prefs.SessionStore
import app.util.AppUtils

/**
 * Adds a Bearer Authorization header; with isRefresh the refresh token from the stored login
 * replaces the session token.
 */
class AuthInterceptor(
    private val userShared: SessionStore,
    private val isRefresh: Boolean = false,
) : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        /** Get the request from current chain */
        val requestBuilder = chain.request().newBuilder()
        /** Set Token header */
        val token = if(isRefresh){
            // An absent "token" preference reads as an empty string, which gives no LoginModel and
            // so no token.
            val shared = userShared.context.getSharedPreferences(AppUtils.getPreferencesName(userShared.context),Context.MODE_PRIVATE)
            // The stored login is read leniently; anything that isn't a LoginModel gives no token
            val reader = JsonReader(StringReader(shared.getString("token","")?:""))
            reader.isLenient = true
            (Gson().fromJson<Any>(reader, LoginModel::class.java) as? LoginModel)?.refreshToken
        }else userShared.getToken()
        // A missing token still sends the header, as "Bearer " with nothing after it.
        requestBuilder.addHeader("Authorization", "Bearer ${token?:""}")
        /** Start the request */
        val response = chain.proceed(requestBuilder.build())
        return response
    }

}
