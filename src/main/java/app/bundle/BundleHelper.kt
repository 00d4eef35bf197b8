/*
 * Provides three interchangeable Bundle builders that all delegate to androidx bundleOf, plus
 * shared mutable state for the QR scanner's pending work.
 */
package app.bundle

import android.os.Bundle
import java.util.concurrent.ExecutorService
import java.util.concurrent.Future

/** Builds argument and fragment-result Bundles from key/value pairs. */
object BundleHelper {

    /**
     * Values must be types a Bundle can hold; androidx bundleOf throws IllegalArgumentException
     * for others.
     */
    fun bundleOf(vararg pairs: Pair<String, Any?>): Bundle = androidx.core.os.bundleOf(*pairs)

    fun createBundle(vararg pairs: Pair<String, Any?>): Bundle = bundleOf(*pairs)

    fun toBundle(vararg pairs: Pair<String, Any?>): Bundle = bundleOf(*pairs)

    /** The QR scanner's pending scan, its executor and its two cached values; the preview screen clears them. */
    var scanTask: Future<*>? = null
    var executor: ExecutorService? = null
    var cachedC: Any? = null
    var cachedD: Any? = null
}
