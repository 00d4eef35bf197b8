/*
 * A single process-wide instance whose values stay until clear() runs or the next scan overwrites
 * them.
 */
package com.elmerio.features.store.qrCode

import java.util.concurrent.ExecutorService
import java.util.concurrent.Future

/** The pending QR scan shared between the scanner and [QrCodeFragment]. */
object QrScanHolder {
    var scanResult: Future<String?>? = null
    var executor: ExecutorService? = null
    var scanInput: Any? = null
    var scanCallback: Any? = null

    /**
     * The executor is left set; only the result, input and callback are dropped.
     */
    fun clear() {
        scanResult = null
        scanInput = null
        scanCallback = null
    }
}
