/*
 * Parses a sign-in answer: the two tokens, and whether the customer is new or already known.
 */
package com.elmerio.models

import com.google.gson.annotations.SerializedName

/** Tokens from a verified sign-in, and whether the customer is new. */
data class LoginModel(
    var token: String? = null,
    @SerializedName("refresh_token") var refreshToken: String? = null,
    val case: Case? = null
) {
    /**
     * Any string other than the two listed ones reads as null.
     */
    enum class Case {
        @SerializedName("new_customer") NewCustomer,
        @SerializedName("authenticated") Authenticated
    }
}
