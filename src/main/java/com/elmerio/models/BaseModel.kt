/*
 * A server reply that carries a plain message or a structured error, plus the paging state other
 * models reuse.
 */
package com.elmerio.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/** A reply that carries only a message, or an error. */
data class BaseModel(
    val message: String? = null,
    val error: Error? = null
) : Serializable {

    /**
     * For example, fields {"email": ["taken"], "name": ["short", "empty"]} give
     * "taken\nshort\nempty"; a null map, or lists that are all empty, fall back to message.
     */
    data class Error(
        val message: String? = null,
        val fields: Map<String, List<String>>? = null
    ) : Serializable {
        /** Every field message on its own line, or [message] when there are none. */
        val arrayErrorMessages: String?
            get() = fields?.values?.flatten()?.takeIf { it.isNotEmpty() }?.joinToString("\n") ?: message
    }

    /** Where a paged list stands; [next] is null on the last page. */
    data class Pagination(
        @SerializedName("current_page") var currentPage: Int = 1,
        val next: String? = null
    ) : Serializable
}
