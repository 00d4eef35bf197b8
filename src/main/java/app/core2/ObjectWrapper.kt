/*
 * Wraps one payload object behind many unrelated callback interfaces, with an integer kind
 * recorded by the constructor that built it. Each interface method casts the payload to the one
 * type it needs, so a method works only on an instance whose payload has that type; any other
 * payload makes the cast throw. The sequence loader methods treat the payload as an array of
 * loaders and combine their answers. The path methods append nodes to a list payload, and the
 * colour writer writes into a parcel payload.
 */
package app.core2

import accessibility.ViewAction

import android.animation.AnimatorSet
import android.content.pm.PackageManager
import android.content.pm.ProviderInfo
import android.content.res.AssetFileDescriptor
import android.content.res.Resources
import android.hardware.camera2.params.DynamicRangeProfiles
import android.net.Uri
import android.os.Build
import android.os.Parcel
import android.util.Log
import android.view.View
import android.widget.TextView

import androidx.appcompat.app.n0_2

import capture.FadeAnimator
import capture.SessionController
import capture.StateNames
import capture.StoppableSession

import checks.Checks

import com.bumptech.glide.load.data.g_2
import com.bumptech.glide.manager.SupportRequestManagerFragment
import com.bumptech.glide.manager.o_2
import com.google.android.material.behavior.SwipeDismissBehavior

import concurrent.Completer
import concurrent.CompleterResolver

import db.Registry

import dynamicrange.ProfilesCompatImpl
import dynamicrange.RangeConversions

import encode.DataEncoder
import encode.EncodeOptions

import fontinfo.FontEntry

import fontrequest.FontQuery

import fonts.FontStyleReader

import futures.ChainedFuture
import futures.ResultCallback

import hints.HintState

import holder.HeldValue

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.nio.ByteBuffer
import java.util.ArrayDeque
import java.util.ArrayList
import java.util.Collections
import java.util.HashMap
import java.util.HashSet
import java.util.concurrent.CancellationException

import kotlinx.coroutines.flow.p1_2

import loader.ByteArrayConverter
import loader.LoaderFactory
import loader.ModelLoader
import loader.MultiLoaderFactory
import loader.ResourceLoader

import loading.SequenceLoader

import mapping.MapSource

import menu.MenuBuilder
import menu.MenuCallback

import paging.HintFlow
import paging.LoadType
import paging.Logger

import pool.BufferPool

import quirks.DeviceQuirk
import quirks.QuirkRegistry

import range.DynamicRange

import session.Session
import session.SessionProvider

import signatures.SignatureReader

import streams.FileStreams

import textunit.UnitType
import textunit.UnitValue

import textview.TextViewEmojiSupport

import vector.Close
import vector.CurveTo
import vector.LineTo
import vector.MoveTo
import vector.PathNode
import vector.ReflectiveCurveTo
import vector.RelativeCurveTo
import vector.RelativeHorizontalTo
import vector.RelativeLineTo
import vector.RelativeReflectiveCurveTo
import vector.RelativeVerticalTo
import vector.VerticalTo

open class ObjectWrapper : MenuCallback, ResultCallback, ProfilesCompatImpl, SessionProvider, CompleterResolver, FontStyleReader, ByteArrayConverter, LoaderFactory, DataEncoder, g_2, o_2, SequenceLoader, ViewAction {

    /**
     * Set by every constructor, but toString is the only code here that reads it (checking for
     * 24); the other methods go by the payload's runtime type alone.
     */
    @JvmField
    var kind: Int = 0

    /**
     * The object each method casts to; which methods can be called depends on what was stored
     * here.
     */
    @JvmField
    var payload: Any? = null

    /**
     * The cast requires a DynamicRangeProfiles; any other value, null included, throws here rather
     * than in a later profile method.
     */
    constructor(profiles: Any?) {
        this.kind = 4
        this.payload = profiles as DynamicRangeProfiles
    }

    /**
     * Stores any value under the caller's kind; the HeldValue constructor delegates here with kind
     * 26.
     */
    constructor(value: Any?, arg: Int) {
        this.kind = arg
        this.payload = value
    }

    /**
     * The argument is ignored; the payload is always a new Registry(5) under kind 28.
     */
    constructor(unused: Int) {
        this.kind = 28
        this.payload = Registry(5)
    }

    /**
     * The second argument is ignored; kinds 9, 10, 15 and 19 each get a fresh payload, for example
     * kind 9 an empty list that the path methods append to.
     */
    constructor(kind: Int, unused: Int) {
        this.kind = kind
        when (kind) {
            9 -> {
                this.payload = ArrayList<Any>()
            }
            10 -> {
                // The parcel taken here is the one writeByte2 and writeFloat2 write into.
                val obtain = Parcel.obtain()
                this.payload = obtain
            }
            15 -> {
                // The hint state is handed this wrapper while it is still being constructed.
                this.payload = HintState(this)
            }
            19 -> {
                this.payload = ArrayDeque<Any>()
            }
            else -> {
                // Any other kind ends up holding the device quirk under kind 5
                this.kind = 5
                this.payload = QuirkRegistry.get(DeviceQuirk::class.java) as DeviceQuirk
            }
        }
    }

    constructor(source: MapSource) {
        this.kind = 18
        // The entries are copied into a new HashMap first, so later changes to the source's map do
        // not show through, and the wrapper rejects writes.
        val unmodifiableMap = Collections.unmodifiableMap(HashMap(source.entries))
        this.payload = unmodifiableMap
    }

    constructor(value: HeldValue) : this(value, 26)

    constructor() {
        this.kind = 13
        // The payload class is chosen by SDK level, 28 and above taking the first branch.
        this.payload = if (Build.VERSION.SDK_INT >= 28) {
            androidx.emoji2.text.d_2()
        } else {
            androidx.emoji2.text.c_2()
        }
    }

    constructor(view: TextView) {
        this.kind = 14
        Checks.checkNotNull(view, "textView cannot be null")
        this.payload = TextViewEmojiSupport(view)
    }

    override fun setFutureResult(future: Completer): String {
        // The completer may be set only once; a second call fails this state check before anything
        // is overwritten.
        Checks.checkState("The result can only set once!", (this.payload as ChainedFuture).completer == null)
        (this.payload as ChainedFuture).completer = future
        return "FutureChain[" + (this.payload as ChainedFuture) + "]"
    }

    /**
     * Returns the smallest next timestamp over all loaders, skipping Long.MIN_VALUE, which marks a
     * loader with nothing pending. For loaders reporting 500, MIN_VALUE and 300 the result is 300;
     * if every loader reports MIN_VALUE, or the array is empty, the result is MIN_VALUE.
     */
    override fun getNextTimestamp(): Long {
        var j = Long.MAX_VALUE

        for (loader in this.payload as Array<SequenceLoader>) {
            val r = loader.getNextTimestamp()
            if (r != Long.MIN_VALUE) {
                j = Math.min(j, r)
            }
        }
        return if (j == Long.MAX_VALUE) Long.MIN_VALUE else j
    }

    override fun getSession(): Session {
        return this.payload as Session
    }

    /**
     * Stops at the first loader that is loading; an empty array gives false.
     */
    override fun isLoading(): Boolean {
        for (loader in this.payload as Array<SequenceLoader>) {
            if (loader.isLoading()) {
                return true
            }
        }
        return false
    }

    /**
     * Same reduction as getNextTimestamp, applied to each loader's minimum next time.
     */
    override fun getMinNextTime(): Long {
        var j = Long.MAX_VALUE

        for (loader in this.payload as Array<SequenceLoader>) {
            val r = loader.getMinNextTime()
            if (r != Long.MIN_VALUE) {
                j = Math.min(j, r)
            }
        }
        return if (j == Long.MAX_VALUE) Long.MIN_VALUE else j
    }

    /**
     * Repeats rounds until no loader makes progress. Each round finds the overall next timestamp,
     * then seeks every loader whose own next timestamp equals it or is at or before j. For j =
     * 1000 and loaders at 200 and 1500, only the first is sought in the first round. The loop ends
     * early once no loader has a timestamp, and the result tells whether any round made progress.
     */
    override fun seekAll(j: Long): Boolean {
        var z = false
        var z3: Boolean
        do {
            val next = getNextTimestamp()
            if (next == Long.MIN_VALUE) {
                return z
            }
            z3 = false
            for (loader in this.payload as Array<SequenceLoader>) {
                val r = loader.getNextTimestamp()
                if (r == next || (r != Long.MIN_VALUE && r <= j)) {
                    z3 = z3 or loader.seekAll(j)
                }
            }
            z = z or z3
        } while (z3)
        return z
    }

    /**
     * Forwards the same position to every loader, in array order.
     */
    override fun setPosition(j: Long) {
        for (loader in this.payload as Array<SequenceLoader>) {
            loader.setPosition(j)
        }
    }

    /**
     * The entry must be a FontEntry, or the cast throws.
     */
    override fun getCount(entry: Any?): Int {
        return (entry as FontEntry).count
    }

    override fun isFlagged(entry: Any?): Boolean {
        return (entry as FontEntry).flagged
    }

    /**
     * Feature id 108 is passed through unchanged; the result is true whether or not R() supplies a
     * callback.
     */
    override fun notifyMenuOpened(menu: MenuBuilder): Boolean {
        val callback = (this.payload as n0_2).R()
        if (callback != null) {
            callback.onMenuOpened(108, menu)
            return true
        }
        return true
    }

    override fun onMenuModeChange(menu: MenuBuilder?, z: Boolean) {
        (this.payload as n0_2).I(menu)
    }

    override fun m() {
    }

    /**
     * When a(view) accepts the view, it is moved one full width sideways and made transparent,
     * then the listener b, if set, is told. The move goes toward the start (negative) when
     * direction is 0 in a right-to-left layout or 1 in a left-to-right one; a 300-pixel view with
     * direction 1 in left-to-right moves by -300.
     */
    override fun dismissView(view: View): Boolean {
        if ((this.payload as SwipeDismissBehavior<*>).a(view)) {
            val views = ViewRegistry.views
            // Layout direction 1 is View.LAYOUT_DIRECTION_RTL.
            val isRtl = LayoutDirectionHelper.getLayoutDirection(view) == 1
            val direction = (this.payload as SwipeDismissBehavior<*>).e
            val towardsStart = (direction == 0 && isRtl) || (direction == 1 && !isRtl)
            val width = view.width
            val offset = if (towardsStart) 0 - width else width
            view.offsetLeftAndRight(offset)
            view.alpha = 0.0f

            val b = (this.payload as SwipeDismissBehavior<*>).b
            b?.F(view)
            return true
        }
        return false
    }

    override fun getProfilesFor(range: DynamicRange): Set<*> {
        // A range with no matching profile yields null, which the argument check below rejects
        // before the profile is dereferenced.
        val profile = RangeConversions.toSupportedProfile(range, this.payload as DynamicRangeProfiles)
        Checks.checkArgument("DynamicRange is not supported: $range", profile != null)
        val profileCaptureRequestConstraints = (this.payload as DynamicRangeProfiles).getProfileCaptureRequestConstraints(profile!!)
        return convertProfiles(profileCaptureRequestConstraints)
    }

    override fun getSupportedProfiles2(): Set<Any?> {
        // Converts every profile the device supports into DynamicRange objects.
        return convertProfiles((this.payload as DynamicRangeProfiles).supportedProfiles)
    }

    override fun getProfiles(): DynamicRangeProfiles {
        return this.payload as DynamicRangeProfiles
    }

    /**
     * Under the controller's lock, the session is always stopped first. Only for state ordinals 3,
     * 5 and 6, and only when the failure is not a cancellation, is it logged and the controller
     * released.
     */
    override fun onFailure(th: Throwable) {
        synchronized((this.payload as SessionController).lock) {
            ((this.payload as SessionController).holder.session as StoppableSession).stop()
            val f = StateNames.ordinalOf((this.payload as SessionController).state)
            if (f == 3 || f == 5 || f == 6) {
                if (th !is CancellationException) {
                    Logger.warn("CaptureSession", "Opening session with fail ${StateNames.nameOf((this.payload as SessionController).state)}", th)
                    (this.payload as SessionController).release()
                }
            }
        }
    }

    override fun t(): Any {
        val byteBuffer = this.payload as ByteBuffer
        // Rewinds to 0 so each caller reads the buffer from its start.
        byteBuffer.position(0)
        return this.payload as ByteBuffer
    }

    override fun recycle(obj: Any?) {
    }

    override fun createResourceFetcher(factory: MultiLoaderFactory): ModelLoader {
        // The factory supplies the Uri to AssetFileDescriptor loader that the resource loader
        // delegates to.
        return ResourceLoader(this.payload as Resources, factory.build(Uri::class.java, AssetFileDescriptor::class.java))
    }

    override fun getDataClass(): Class<*> {
        return ByteBuffer::class.java
    }

    override fun wrapBuffer(bArr: ByteArray): Any {
        // The buffer is backed by the given array, so writes to either show in both.
        return ByteBuffer.wrap(bArr)
    }

    /**
     * Borrows a 64 KiB array from the pool and copies the stream in chunks until read returns -1,
     * then closes the output and returns true. An IOException is logged at debug level (3) and
     * gives false. The finally block closes the output again, ignoring errors, and always returns
     * the array to the pool.
     */
    override fun writeStreamToFile(obj: Any?, file: File, options: EncodeOptions): Boolean {
        val inputStream = obj as InputStream
        val pool = this.payload as BufferPool
        val buffer = pool.get(ByteArray::class.java, 65536) as ByteArray
        var written = false
        var output: io.sentry.instrumentation.file.d_2? = null
        try {
            val fileOutputStream = FileOutputStream(file)
            output = FileStreams.wrapOutput(fileOutputStream, file)
            while (true) {
                val read = inputStream.read(buffer)
                if (read == -1) {
                    break
                }
                output.write(buffer, 0, read)
            }
            output.close()
            written = true
        } catch (e: IOException) {
            if (Log.isLoggable("StreamEncoder", 3)) {
                Log.d("StreamEncoder", "Failed to encode data onto the OutputStream", e)
            }
        } finally {
            if (output != null) {
                try {
                    output.close()
                } catch (e2: IOException) {
                }
            }
            val pool2 = this.payload as BufferPool
            pool2.put(buffer)
        }
        return written
    }

    /**
     * The payload must be a mutable list; kind 9 instances get one from their constructor.
     */
    fun addPathOp(node: PathNode) {
        (this.payload as MutableList<Any?>).add(node)
    }

    fun addClose() {
        addPathOp(Close.INSTANCE)
    }

    fun addCurveTo(f: Float, f2: Float, f3: Float, f4: Float, f5: Float, f6: Float) {
        addPathOp(CurveTo(f, f2, f3, f4, f5, f6))
    }

    fun addRelativeCurveTo(f: Float, f2: Float, f3: Float, f4: Float, f5: Float, f6: Float) {
        addPathOp(RelativeCurveTo(f, f2, f3, f4, f5, f6))
    }

    fun writeByte2(b: Byte) {
        (this.payload as Parcel).writeByte(b)
    }

    fun writeFloat2(f: Float) {
        (this.payload as Parcel).writeFloat(f)
    }

    /**
     * Writes a type code byte: 0 for type 0, 1 or 2 for the two type constants compared below. The
     * float value follows only when the type is not 0, so a type-0 value takes one byte and a
     * value of the first type takes a byte plus a float.
     */
    fun writeOptionalColor(j: Long) {
        val type = UnitValue.getType(j)
        var typeCode = 0
        if (!UnitType.areEqual(type, 0L)) {
            if (UnitType.areEqual(type, 4294967296L)) {
                typeCode = 1
            } else if (UnitType.areEqual(type, 8589934592L)) {
                typeCode = 2
            }
        }
        writeByte2(typeCode.toByte())
        if (!UnitType.areEqual(UnitValue.getType(j), 0L)) {
            writeFloat2(UnitValue.getValue(j))
        }
    }

    /**
     * providerInfo must be non-null, or the !! throws. Every signature's bytes go into one list,
     * which is wrapped as the single certificate set of the query.
     */
    @Throws(PackageManager.NameNotFoundException::class)
    fun buildFontRequest(providerInfo: ProviderInfo?, packageManager: PackageManager): FontQuery {
        val authority = providerInfo!!.authority
        val packageName = providerInfo.packageName
        val signatures = (this.payload as SignatureReader).getSignatures(packageManager, packageName)
        val arrayList = ArrayList<Any?>()
        for (signature in signatures) {
            arrayList.add(signature.toByteArray())
        }
        val singletonList = Collections.singletonList(arrayList)
        return FontQuery(authority, packageName, "emojicompat-emoji-font", singletonList)
    }

    /**
     * Ordinal 1 selects the prepend flow and ordinal 2 the append flow; any other load type
     * throws.
     */
    fun getHintFlow(loadType: LoadType): p1_2 {
        val state = this.payload as HintState
        val ordinal = loadType.ordinal
        return if (ordinal == 1) {
            (state.prepend as HintFlow).flow
        } else if (ordinal == 2) {
            (state.append as HintFlow).flow
        } else {
            throw IllegalArgumentException("invalid load type for hints")
        }
    }

    fun addRelativeHorizontal(f: Float) {
        addPathOp(RelativeHorizontalTo(f))
    }

    fun addLineTo(f: Float, f2: Float) {
        addPathOp(LineTo(f, f2))
    }

    fun addRelativeLineTo(f: Float, f2: Float) {
        addPathOp(RelativeLineTo(f, f2))
    }

    fun addMoveTo(f: Float, f2: Float) {
        addPathOp(MoveTo(f, f2))
    }

    /**
     * Hide animations are cancelled first so they cannot hide the view again after it is shown.
     * Only an invisible view (4, View.INVISIBLE) is made visible (0) and animated; one that is
     * already visible is left as it is.
     */
    fun showView() {
        val animator = this.payload as FadeAnimator
        (animator.hideAnimators as AnimatorSet).cancel()
        val view = animator.view as View
        if (view.visibility == 4) {
            view.visibility = 0
            animator.prepare()
            animator.showAnimator.start()
        }
    }

    fun addSmoothCurveTo(f: Float, f2: Float, f3: Float, f4: Float) {
        addPathOp(ReflectiveCurveTo(f, f2, f3, f4))
    }

    fun addRelativeSmoothCurveTo(f: Float, f2: Float, f3: Float, f4: Float) {
        addPathOp(RelativeReflectiveCurveTo(f, f2, f3, f4))
    }

    fun addVertical(f: Float) {
        addPathOp(VerticalTo(f))
    }

    fun addRelativeVertical(f: Float) {
        addPathOp(RelativeVerticalTo(f))
    }

    /**
     * Only kind 24 adds the fragment to the text; the payload must then be a
     * SupportRequestManagerFragment.
     */
    override fun toString(): String {
        if (this.kind == 24) {
            return super.toString() + "{fragment=" + (this.payload as SupportRequestManagerFragment) + "}"
        }
        return super.toString()
    }

    companion object {
        @JvmStatic
        fun convertProfiles(profiles: Set<*>): Set<Any?> {
            if (profiles.isEmpty()) {
                return Collections.emptySet()
            }
            val hashSet = HashSet<Any?>(profiles.size)
            for (profile in profiles) {
                val j = profile as Long
                val range = RangeConversions.fromProfile(j)
                Checks.checkNotNull(range, "Dynamic range profile cannot be converted to a DynamicRange object: $j")
                hashSet.add(range)
            }
            return Collections.unmodifiableSet(hashSet)
        }
    }
}
