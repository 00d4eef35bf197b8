package logserver

import java.security.MessageDigest
import java.security.PublicKey
import java.time.Instant

/**
 * Each key has a hash computed once at construction; operatorAt picks the earliest previous
 * operator whose validUntil is after the timestamp, else the current operator.
 */
data class LogServer(val key: PublicKey, val validUntil: Instant?, val operator: String,
                     val previousOperators: List<PreviousOperator>) {

  // SHA-256 hash of the encoded key
  val keyHash = MessageDigest.getInstance("SHA-256").digest(key.encoded)!!

  // Operator of the log at the given time: the earliest previous operator still valid then, else the current one
  fun operatorAt(timestamp: Instant) = previousOperators.sortedBy { it.validUntil }.firstOrNull { timestamp < it.validUntil }?.operator ?: operator
}
