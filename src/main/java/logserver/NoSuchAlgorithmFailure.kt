package logserver

import java.security.NoSuchAlgorithmException

/**
 * Returned to indicate that a public key signature could not be verified because of unsupported
 * algorithm.
 */
data class NoSuchAlgorithmFailure(val exception: NoSuchAlgorithmException): CartRefreshLambda {

  /*
   * @returns The failure text followed by the exception's stack trace.
   */
  override fun toString() = "Invalid signature (public key) with ${exception.stackTraceToString()}"
}
