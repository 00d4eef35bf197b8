/*
 * Activity-result contracts for the product options sheet's gallery and file uploads, plus the
 * upload type that takes images or videos. PickForResult accepts either a ready Intent or a
 * PickVisualMediaRequest and returns the raw ActivityResult. PickFile hands both of its steps to
 * the platform's OpenDocument contract.
 */
package com.elmerio.features.store.productOptions

import android.content.Context
import android.content.Intent
import androidx.activity.result.ActivityResult
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContract
import androidx.activity.result.contract.ActivityResultContracts

/** Upload types of the options sheet's media picker. */
object GalleryLauncher {
    /** An upload option that takes images or videos. */
    const val UPLOAD_MEDIA_TYPE = "media"

    /**
     * The options sheet's gallery: opens the picker an [Intent] names, or the media picker for a
     * [PickVisualMediaRequest], and hands back the whole result (its data is the picked item).
     */
    class PickForResult : ActivityResultContract<Any, Any?>() {
        /**
         * An Intent input is used as given; any other input is cast to PickVisualMediaRequest, so
         * another type throws ClassCastException.
         */
        override fun createIntent(context: Context, input: Any): Intent =
            input as? Intent ?: ActivityResultContracts.PickVisualMedia().createIntent(context, input as PickVisualMediaRequest)

        /**
         * The result code and data are returned together, so a cancelled pick still yields an
         * ActivityResult, not null.
         */
        override fun parseResult(resultCode: Int, intent: Intent?): Any? = ActivityResult(resultCode, intent)
    }

    /** The options sheet's file picker: a document of the given types; hands back its address, or null. */
    class PickFile : ActivityResultContract<Array<String>, Any?>() {
        /**
         * One OpenDocument instance both builds the intent and parses the result.
         */
        private val document = ActivityResultContracts.OpenDocument()

        override fun createIntent(context: Context, input: Array<String>): Intent = document.createIntent(context, input)

        override fun parseResult(resultCode: Int, intent: Intent?): Any? = document.parseResult(resultCode, intent)
    }
}
