/*
 * Holds one catch-all helper type. It acts as a Sentry logger that prints to standard output, a
 * Sentry clock read from device uptime, and a summary provider for list preferences. Its companion
 * offers static helpers for navigation back-stack entries, checks on navigation argument types and
 * a compressing image copy. Instance methods percent-encode and decode byte strings, find text
 * direction and write a view's visibility bits by reflection. Many other methods are no-ops or
 * pass their argument straight back. The only shared mutable state is the companion's reflection
 * cache used by setVisibilityFlags.
 */
package app.util

import android.animation.ValueAnimator
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import androidx.exifinterface.media.ExifInterface
import android.content.Context
import android.os.Bundle
import android.os.SystemClock
import android.text.InputFilter
import android.text.TextUtils
import android.text.method.KeyListener
import android.text.method.TransformationMethod
import android.util.Log
import android.util.TypedValue
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputConnection
import androidx.lifecycle.Lifecycle
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavDestination
import androidx.navigation.NavType
import androidx.navigation.NavViewModelStoreProvider
import androidx.savedstate.SavedStateRegistryController
import androidx.savedstate.SavedStateRegistryOwner
import androidx.preference.ListPreference
import androidx.preference.Preference
import com.app.cardial.R
import app.actions.MessageEvent
import io.sentry.ILogger
import io.sentry.SentryLevel
import io.sentry.transport.ICurrentDateProvider
import java.io.File
import java.io.InputStream
import java.io.PrintWriter
import java.io.Serializable
import java.io.StringWriter
import java.lang.reflect.Field
import java.nio.ByteBuffer
import java.nio.charset.StandardCharsets
import java.util.UUID
import java.util.concurrent.Callable
import java.util.concurrent.Future
import java.util.concurrent.FutureTask
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.ResponseBody
import org.xmlpull.v1.XmlPullParserException

open class AppUtils() : Preference.SummaryProvider<Preference>, ILogger, ICurrentDateProvider {

    companion object {
        @JvmField
        var instance: AppUtils? = null

        /**
         * Cached reflective handle to View's private mViewFlags, filled by setVisibilityFlags; it
         * stays null when the lookup failed.
         */
        @JvmField
        var viewFlagsField: Field? = null

        /**
         * Set after the first lookup attempt whether it succeeded or not, so a missing field is
         * not looked up again; it lives in the companion and is shared by every instance.
         */
        @JvmField
        var viewFlagsFieldLoaded: Boolean = false

        @JvmField
        val instanceD: AppUtils = AppUtils()

        @JvmField
        val instanceE: AppUtils = AppUtils()

        @JvmField
        val instanceF: AppUtils = AppUtils()

        @JvmField
        val instanceG: AppUtils = AppUtils()

        /**
         * Only membership matters here: addIfValid accepts exactly these values, and their order
         * plays no part.
         */
        @JvmField
        val validValues: IntArray = intArrayOf(8, 13, 11, 2, 0, 1, 7)

        @JvmField
        val instanceL: AppUtils = AppUtils()

        @JvmField
        val instanceM: AppUtils = AppUtils()

        @JvmField
        val instanceN: AppUtils = AppUtils()

        @JvmField
        val instanceO: AppUtils = AppUtils()

        @JvmField
        val instanceP: AppUtils = AppUtils()

        @JvmField
        val instanceQ: AppUtils = AppUtils()

        @JvmField
        val instanceR: AppUtils = AppUtils()

        @JvmField
        val instanceS: AppUtils = AppUtils()

        @JvmField
        val instanceT: AppUtils = AppUtils()

        @JvmField
        val instanceU: AppUtils = AppUtils()

        /**
         * Indexed by a 4-bit value from 0 to 15 in toAsciiString to pick one escape digit.
         */
        @JvmField
        val hexDigits: ByteArray = byteArrayOf(48, 49, 50, 51, 52, 53, 54, 55, 56, 57, 65, 66, 67, 68, 69, 70)

        @JvmField
        val instanceW: AppUtils = AppUtils()

        @JvmField
        val instanceX: AppUtils = AppUtils()

        @JvmStatic
        fun mapToStringList(map: Map<*, *>): ArrayList<String> {
            // Each entry becomes "key:value"; for example, the entry "a" to 1 gives "a:1". A null
            // key prints as "null", and a non-String key fails the cast with ClassCastException.
            val arrayList: ArrayList<String> = ArrayList<String>(map.size)
            for (entry in map.entries) {
                arrayList.add((entry.key as String?) + ":" + entry.value)
            }
            return arrayList
        }

        @JvmStatic
        fun addIfValid(i: Int, list: ArrayList<Int?>) {
            // Keeps the list free of duplicates and admits only values present in validValues; any
            // other value is silently dropped.
            if (validValues.contains(i) && !list.contains(i)) {
                list.add(i)
            }
        }

        @JvmStatic
        fun validateNavType(
            value: TypedValue,
            navType1: NavType<*>?,
            expectedNavType: NavType<*>,
            navId: String?,
            foundType: String
        ): NavType<*> {
            // Compares by reference, not equals, so only the very same NavType instance counts as
            // a match. A null first type simply falls back to the expected one.
            if (navType1 != null && navType1 !== expectedNavType) {
                throw XmlPullParserException(
                    "Type is $navId but found $foundType: ${value.data}"
                )
            }
            return navType1 ?: expectedNavType
        }

        @JvmStatic
        suspend fun copyFileAsync(context: Context, file: File): File {
            // Moves the blocking file copy and bitmap work onto the IO dispatcher; the caller
            // suspends until the resulting file is ready.
            return withContext(Dispatchers.IO) { compressCopy(context, file) }
        }

        // Copies the picked image into the cache and rewrites it as a JPEG of at most 612x816 at quality 80,
        // turned upright as its orientation tag says (the JPEG written keeps no tag)
        private fun compressCopy(context: Context, file: File): File {
            // The copy sits under a "compressor" folder in the cache directory and keeps the
            // source file name. Two sources with the same name therefore overwrite each other's
            // copy.
            val copy = File(context.cacheDir, "compressor" + File.separator + file.name)
            copy.parentFile?.mkdirs()
            file.copyTo(copy, true)
            val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
            BitmapFactory.decodeFile(copy.absolutePath, bounds)
            // When the bounds pass cannot read a size, for example because the file is not an
            // image, the plain uncompressed copy is returned.
            if (bounds.outWidth <= 0 || bounds.outHeight <= 0) return copy
            var sample = 1
            // The sample size doubles only while halving again would keep both sides at or above
            // 612 and 816. For example, 4000x3000 stops at sample 2, because 4000/4=1000 passes
            // but 3000/4=750 does not, so the image decodes at 2000x1500.
            while (bounds.outWidth / (sample * 2) >= 612 && bounds.outHeight / (sample * 2) >= 816) sample *= 2
            val bitmap = BitmapFactory.decodeFile(copy.absolutePath, BitmapFactory.Options().apply { inSampleSize = sample })
                ?: return copy
            // Reads the orientation tag from the copy, not the source; they hold the same bytes
            // after copyTo.
            val degrees = ExifInterface(copy.absolutePath).rotationDegrees
            val upright = if (degrees == 0) bitmap
            else Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, Matrix().apply { postRotate(degrees.toFloat()) }, true)
            // When the source was already named .jpg, this is the same path as the copy, so the
            // JPEG overwrites it and the delete below is skipped.
            val result = File(copy.parentFile, copy.nameWithoutExtension + ".jpg")
            result.outputStream().use { upright.compress(Bitmap.CompressFormat.JPEG, 80, it) }
            if (result != copy) copy.delete()
            return result
        }

        @JvmStatic
        fun newBackStackEntry(
            context: Context?,
            destination: NavDestination,
            bundle: Bundle?,
            hostLifecycleState: Lifecycle.State,
            viewModel: NavViewModelStoreProvider?,
            id: String,
            savedInstanceState: Bundle?
        ): NavBackStackEntry {
            return NavBackStackEntry.create(context, destination, bundle, hostLifecycleState, viewModel, id, savedInstanceState)
        }

        @JvmStatic
        fun createController(owner: SavedStateRegistryOwner): SavedStateRegistryController {
            return SavedStateRegistryController.create(owner)
        }

        @JvmStatic
        fun createBackStackEntryWithId(
            context: Context?,
            destination: NavDestination,
            bundle: Bundle?,
            lifecycleState: Lifecycle.State,
            viewModel: NavViewModelStoreProvider?
        ): NavBackStackEntry {
            // Each call gets a fresh random UUID as its id and no saved instance state, so entries
            // never share an id.
            val id: String = UUID.randomUUID().toString()
            return newBackStackEntry(context, destination, bundle, lifecycleState, viewModel, id, null)
        }

        @JvmStatic
        fun getPreferencesName(context: Context): String {
            // use the default SharedPreferences name
            return context.packageName + "_preferences"
        }
    }

    constructor(value: Int) : this()

    constructor(value: Int, values: Int) : this()

    constructor(context: Context) : this() {
        getPreferencesName(context)
    }

    constructor(values: IntArray, animator: ValueAnimator) : this()

    override fun log(level: SentryLevel, message: String, vararg args: Any?) {
        // Formats the message with String.format before printing, so a message containing "%" with
        // mismatched arguments throws instead of printing.
        println("${level}: ${String.format(message, *args)}")
    }

    // Decodes %XX escapes; input without escapes or control bytes is read as is
    fun parseAsciiString(bytes: ByteArray): Any {
        // The first pass only looks for a byte that needs the decoding path. When none is found,
        // the bytes are read as ISO-8859-1, one char per byte.
        var i = 0
        while (i < bytes.size) {
            val b: Byte = bytes[i]
            // Bytes are signed, so anything from 0x80 up is negative and is caught by b < 32.
            // Non-ASCII input therefore also takes the UTF-8 decoding path.
            if (b < 32 || b >= 126 || (b == '%'.code.toByte() && i + 2 < bytes.size)) {
                val allocate: ByteBuffer = ByteBuffer.allocate(bytes.size)
                var i2 = 0
                while (i2 < bytes.size) {
                    // A "%" needs two bytes after it to count as an escape, so a trailing "%4" is
                    // copied as is. An unparsable pair such as "%zz" falls to the catch and is
                    // copied byte by byte.
                    if (bytes[i2] == '%'.code.toByte() && i2 + 2 < bytes.size) {
                        try {
                            allocate.put(java.lang.Integer.parseInt(String(bytes, i2 + 1, 2, StandardCharsets.US_ASCII), 16).toByte())
                            i2 += 3
                            continue
                        } catch (e: NumberFormatException) {
                            // not a valid escape, the byte is copied unchanged
                        }
                    }
                    allocate.put(bytes[i2])
                    i2++
                }
                // The buffer is as large as the input because decoding never grows it. Only the
                // bytes written up to position are turned into the string.
                return String(allocate.array(), 0, allocate.position(), StandardCharsets.UTF_8)
            }
            i++
        }
        return String(bytes, StandardCharsets.ISO_8859_1)
    }

    override fun isEnabled(level: SentryLevel?): Boolean {
        return true
    }

    fun onStream(stream: InputStream) {
    }

    override fun getCurrentTimeMillis(): Long {
        // Uptime counts from boot and excludes deep sleep, so these values are not wall-clock
        // times and cannot be compared across reboots.
        return SystemClock.uptimeMillis()
    }

    fun originalToTransformed(i: Int): Int {
        return i
    }

    fun onStart() {
    }

    fun setActive(active: Boolean) {
    }

    fun filterInputs(inputFilters: Array<InputFilter>): Array<InputFilter> {
        return inputFilters
    }

    fun wrapKeyListener(keyListener: KeyListener): KeyListener {
        return keyListener
    }

    fun getMappedValue(i: Int): Int {
        return if (i == 7) 6 else 3
    }

    fun isFallbackEnabled(): Boolean {
        return false
    }

    fun onItemSelected(position: Int) {
    }

    fun wrapInputConnection(inputConnection: InputConnection, editorInfo: EditorInfo): InputConnection {
        return inputConnection
    }

    fun onItemChanged(position: Int) {
    }

    fun setVisibleState(z: Boolean) {
    }

    fun onStateChanged(state: Int) {
    }

    fun setInputEnabled(z: Boolean) {
    }

    // Writes the visibility bits (mask 0xC) of the private mViewFlags field
    fun setVisibilityFlags(visibility: Int, view: View) {
        // Lookup happens lazily on first use; the private field name is resolved through
        // reflection on View.
        if (!viewFlagsFieldLoaded) {
            try {
                viewFlagsField = View::class.java.getDeclaredField("mViewFlags")
                viewFlagsField!!.isAccessible = true
            } catch (ignore: NoSuchFieldException) {
                Log.i("ViewUtilsBase", "fetchViewFlagsField: ")
            }
            viewFlagsFieldLoaded = true
        }
        val field: Field? = viewFlagsField
        if (field != null) {
            try {
                val flags: Int = field.getInt(view)
                // Clears bits 0xC and ORs in the new value, leaving all other flag bits alone. For
                // example, flags 0x1C with visibility 0x4 gives 0x10 or 0x4 = 0x14. A visibility
                // value with bits outside 0xC would set those bits too.
                field.setInt(view, visibility or (flags and 0xc.inv()))
            } catch (ignore: IllegalAccessException) {
            }
        }
    }

    fun wrapTransformationMethod(transformationMethod: TransformationMethod): TransformationMethod {
        return transformationMethod
    }

    fun flush() {
    }

    fun canUpdateZoom(): Boolean {
        return true
    }

    // Returns 0 for right-to-left, 1 for left-to-right and 2 while still unknown
    fun checkDirection(charSequence: CharSequence, count: Int): Int {
        // 2 means no strong character has been seen yet, and the loop stops at the first character
        // that settles the direction.
        var state = 2
        var index = 0
        while (index < count && state == 2) {
            // These are Java's directionality codes: 0 left-to-right, 1 and 2 right-to-left (plain
            // and Arabic), 14 and 15 left-to-right embedding and override, 16 and 17 right-to-left
            // embedding and override. For example, "12ab" skips the digits and returns 1 at 'a'. A
            // count larger than the sequence length throws.
            state = when (Character.getDirectionality(charSequence[index]).toInt()) {
                0 -> 1
                1, 2 -> 0
                14, 15 -> 1
                16, 17 -> 0
                else -> 2
            }
            index++
        }
        return state
    }

    fun isClosed(): Boolean {
        return false
    }

    fun isReady(): Boolean {
        return false
    }

    fun convert(value: Any?): Any {
        (value as ResponseBody).close()
        return Unit
    }

    fun l(millis: Long) {
    }

    fun isSupported(): Boolean {
        return true
    }

    // Percent-encodes control bytes, bytes from 126 up and '%'
    fun toAsciiString(serializable: Serializable): ByteArray {
        val str: String = serializable as String
        val bytes: ByteArray = str.toByteArray(StandardCharsets.UTF_8)
        var i: Int = 0
        while (i < bytes.size) {
            val b: Byte = bytes[i]
            // Signed bytes make every byte from 0x80 up negative, so b < 32 escapes them too, as
            // well as 126 and "%".
            if (b < 32 || b >= 126 || b == '%'.code.toByte()) {
                // Sized for the worst case, where every byte from i on triples. For example, "ab%"
                // has i=2, so the array is 3*1+2=5 and pos ends at 5.
                val bArr: ByteArray = ByteArray((bytes.size - i) * 3 + i)
                if (i != 0) {
                    System.arraycopy(bytes, 0, bArr, 0, i)
                }
                var pos: Int = i
                while (i < bytes.size) {
                    val b2: Byte = bytes[i]
                    if (b2 >= 32 && b2 < 126 && b2 != '%'.code.toByte()) {
                        bArr[pos] = b2
                        pos++
                    } else {
                        bArr[pos] = 37
                        // Masking with 15 after the shift is needed because a negative byte
                        // sign-extends. For example, byte -1 shifted right by 4 stays -1, and the
                        // mask turns it into index 15.
                        bArr[pos + 1] = hexDigits[(b2.toInt() shr 4) and 15]
                        bArr[pos + 2] = hexDigits[b2.toInt() and 15]
                        pos += 3
                    }
                    i++
                }
                return java.util.Arrays.copyOf(bArr, pos)
            }
            i++
        }
        // Input that needs no escaping comes back as the same UTF-8 array, with no copy made.
        return bytes
    }

    override fun provideSummary(preference: Preference): CharSequence? {
        // Only ListPreference instances may be given this provider; any other Preference fails the
        // cast.
        val listPreference = preference as ListPreference
        // Falls back to the not_set string when the selected entry is null or empty.
        return if (TextUtils.isEmpty(listPreference.entry)) listPreference.context.getString(R.string.not_set) else listPreference.entry
    }

    override fun log(level: SentryLevel, throwable: Throwable?, message: String, vararg args: Any?) {
        if (throwable == null) {
            // Without a throwable, this defers to the vararg log so the output has the same plain
            // format.
            log(level, message, *args)
        } else {
            val writer = StringWriter()
            // The stack trace is rendered into a string so it can be printed in the same println
            // as the message.
            throwable.printStackTrace(PrintWriter(writer))
            println("$level: ${String.format(message, *args)} \n $throwable\n$writer")
        }
    }

    fun transformedToOriginal(i: Int): Int {
        return i
    }

    fun shutdown() {
    }

    fun submit(runnable: Runnable): Future<*> {
        return FutureTask<Any?>(Callable { null })
    }

    fun t(runnable: Runnable): Future<*> {
        return FutureTask<Any?>(Callable { null })
    }

    fun onText(str: String) {
    }

    override fun log(level: SentryLevel, message: String, throwable: Throwable?) {
        if (throwable == null) {
            // With a null throwable, this resolves to the vararg overload with no format
            // arguments.
            log(level, message)
        } else {
            val writer = StringWriter()
            throwable.printStackTrace(PrintWriter(writer))
            // The message is formatted with the throwable's toString as its single argument, so a
            // "%s" in the message is replaced by it.
            println("${level}: ${(String.format(message, *arrayOf(throwable.toString())))}\n${writer}")
        }
    }

    fun areCompatible(slotId: Any?, reusableSlotId: Any?): Boolean {
        return false
    }

    fun onStop() {
    }

    fun onMessage(messageSink: MessageEvent) {
    }
}
