/*
 * Network result variant that carries a raw byte array payload.
 */
package app.util

internal class BytesResult(val bytes: ByteArray) : NetworkResult
