/*
 * Supplies a new random UUID string on every call.
 */
package app.compose.lambdas

import java.util.UUID

object UuidSupplier : () -> String {
    override fun invoke(): String {
        return UUID.randomUUID().toString()
    }
}
