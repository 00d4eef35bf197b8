package logserver

import java.security.SignatureException

/**
 * Returned to indicate that a public key signature could not be verified.
 */
data class SignatureFailure(val exception: SignatureException): CartRefreshLambda {

  /*
   * @returns The failure text followed by the exception's stack trace.
   */
  override fun toString() = "Invalid signature (public key) with ${exception.stackTraceToString()}"
}
