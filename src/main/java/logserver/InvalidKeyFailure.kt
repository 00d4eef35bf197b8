package logserver

import java.security.InvalidKeyException

/**
 * Returned to indicate that a public key signature could not be verified because of invalid key.
 */
data class InvalidKeyFailure(val exception: InvalidKeyException): CartRefreshLambda {

  /*
   * @returns The failure text followed by the exception's stack trace.
   */
  override fun toString() = "Invalid signature (public key) with ${exception.stackTraceToString()}"
}
