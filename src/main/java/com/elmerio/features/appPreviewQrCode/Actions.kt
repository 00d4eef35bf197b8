/*
 * Keeps the key as a compile-time constant so sender and listener match.
 */
package com.elmerio.features.appPreviewQrCode

/** Fragment-result keys of the app-preview QR screen. */
object Actions {
    const val APP_PREVIEW_QR_COMPLETED = "app_preview_qr_completed"
}
