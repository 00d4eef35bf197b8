/*
 * Bundles many single-method callback interfaces into one class. The integer kind picks the
 * behaviour at run time, and target holds the object that behaviour works on. A caller builds an
 * instance with a matching target and kind, then passes it to whatever API expects one of the
 * implemented interfaces. The method that API calls casts target to the type its branch needs and
 * acts on it. The two constructor values are the only state, they never change after construction,
 * and pairing a kind with a target of the wrong type fails with ClassCastException only when the
 * method runs.
 */
package app.tasks

import app.productdetails.adapter.ProductDetailsAdapter
import android.content.Context
import android.os.Bundle
import android.util.Log
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.binding.QrCodeFragmentBinding
import callbacks.TransactionAction
import camera.CameraRuntime
import camera.ImageResource
import clock.TimeSource
import com.app.cardial.R
import com.appsflyer.internal.AFa1dSDK
import com.appsflyer.internal.AFd1cSDK
import com.appsflyer.internal.AFe1zSDK
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.firebase.encoders.EncodingException
import com.elmerio.features.store.productDetails.ProductDetailsFragment
import com.elmerio.features.store.productDetails.subControllers.sizeGuide.SizeGuideSheetFragment
import com.elmerio.features.store.profile.ProfileFragment
import com.elmerio.features.store.qrCode.QrCodeFragment
import com.elmerio.features.store.rating.RatingFragment
import com.elmerio.features.store.ratingDetails.RatingDetailsFragment
import com.elmerio.utils.AppConfig
import com.elmerio.views.widgets.ElmerioTextView
import com.smartlook.lf_2
import com.smartlook.sdk.smartlook.SmartlookBase
import com.smartlook.sdk.smartlook.analytic.api.EventTrackingMode
import com.smartlook.sdk.smartlook.core.api.annotation.RenderingMode
import com.smartlook.sdk.smartlook.core.session.model.UserProperties
import com.smartlook.sdk.smartlook.core.video.sensitivity.model.RecordingMask
import concurrent.NonCancellingFuture
import contexts.ContextHelper
import cues.CueBatch
import deferrable.SurfaceResource
import deferred.DeferredCall
import events.EventCallback
import extractor.SeekIndex
import extractor.StreamInfo
import futures.Completer
import futures.CompleterResolver
import helpers.JsonHelpers
import app.core.LayoutSize
import io.sentry.android.core.SentryAndroidOptions
import io.sentry.android.fragment.FragmentLifecycleIntegration
import io.sentry.android.navigation.SentryNavigationListener
import io.sentry.d3_2
import io.sentry.s2_2
import java.io.BufferedReader
import java.io.BufferedWriter
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import java.io.OutputStreamWriter
import java.io.StringReader
import java.net.ConnectException
import java.net.HttpURLConnection
import java.net.URL
import java.net.UnknownHostException
import java.util.HashMap
import java.util.concurrent.atomic.AtomicReference
import java.util.zip.GZIPInputStream
import java.util.zip.GZIPOutputStream
import json.JsonTextReader
import mappers.ResultMappers
import mapping.Mapper
import media.MathUtils
import media.TimeIndex
import metadata.MetadataEntry
import metrics.DroppedLogReport
import model.Destination
import okhttp3.Call
import okhttp3.EventListener
import okhttp3.internal._UtilJvmKt
import options.OptionSelector
import payload.LogResponse
import player.DeviceDetails
import player.PlaybackInfo
import player.PlayerCore
import player.PlayerListener
import prefs.PrefsHelper
import propagation.FuturePropagation
import reporting.AppDataReporter
import scheduling.StartupRescheduler
import scheduling.Uploader
import scheduling.WorkScheduler
import selection.SelectionCallback
import signals.SignalListener
import storage.EventStore
import storage.StoreTask
import surfaces.PendingResult
import surfaces.SurfaceOutputHandle
import synchronization.GuardedSection
import tabs.TabConfigurator
import tabs.TabEntry
import tracks.TrackSelection
import transport.ReportBackend
import transport.UploadRequest
import transport.UploadResponse
import video.VideoDimensions
import app.core.ViewUtils
import capture.RepeatingRequestWaiter

/**
 * The same kind number means different things in different methods: for example, 17 stores a value
 * in an AtomicReference in c but runs an upload transaction in execute. Methods that never read
 * kind always cast target to one fixed type.
 */
class ActionDispatcher(
    val target: Any?,
    val kind: Int
) : CompleterResolver, Mapper, SignalListener, AFd1cSDK,
    GuardedSection, TimeIndex, SeekIndex, androidx.fragment.app.FragmentResultListener,
    EventCallback, TabConfigurator, GoogleMap.OnMapClickListener, io.sentry.x1_2,
    io.sentry.b2_2, OnCompleteListener<Any?>, SelectionCallback, lf_2.b_2,
    io.sentry.util.a_2, EventListener.Factory {

    /**
     * Kinds 12, 13 and 14 each turn one recording setting into a string. Every other kind,
     * including unexpected values, falls to the RecordingMask branch, so target must be a
     * RecordingMask then.
     */
    override fun a(): String {
        return when (kind) {
            12 -> SmartlookBase.c(target as UserProperties)
            13 -> SmartlookBase.q(target as EventTrackingMode)
            14 -> SmartlookBase.x0(target as RenderingMode)
            else -> SmartlookBase.A(target as RecordingMask)
        }
    }

    /**
     * Ignores kind. Logs a warning through the transport's logger only when hint.d() returns
     * false; a true result does nothing.
     */
    override fun accept(input: Any?) {
        val transport = target as io.sentry.t_2
        val hint = input as io.sentry.hints.e_2
        if (!hint.d()) {
            transport.e.D(s2_2.WARNING, "Timed out waiting for envelope submission.")
        }
    }

    override fun apply(input: Any?): Any? {
        when (kind) {
            11 -> {
                val context = target as Context
                val runtime = input as CameraRuntime
                // Stores the runtime on the provider held in the static field f and returns that
                // same provider. Each call with kind 11 therefore overwrites the runtime seen by
                // earlier callers.
                val provider = androidx.camera.lifecycle.c_2.f
                provider.e = runtime
                ContextHelper.prepare(context)
                return provider
            }
            else -> {
                // Every kind other than 11 performs one blocking HTTP POST of the request body.
                // The outcome becomes an UploadResponse made of a status code, an optional
                // redirect URL and a wait time.
                val backend = target as ReportBackend
                val request = input as UploadRequest
                val url = request.url
                val tag = com.bumptech.glide.c_2.G("CctTransportBackend")
                if (Log.isLoggable(tag, Log.INFO)) {
                    Log.i(tag, String.format("Making request to: %s", url))
                }
                val connection = request.url.openConnection() as HttpURLConnection
                // The connect timeout is fixed at 30 seconds, while the read timeout comes from
                // the backend.
                connection.connectTimeout = 30000
                connection.readTimeout = backend.readTimeout
                connection.doOutput = true
                // Redirects are not followed automatically, so 301, 302 and 307 reach the redirect
                // branch below with their Location header.
                connection.instanceFollowRedirects = false
                connection.requestMethod = "POST"
                connection.setRequestProperty("User-Agent", String.format("datatransport/%s android/", "3.1.8"))
                connection.setRequestProperty("Content-Encoding", "gzip")
                connection.setRequestProperty("Content-Type", "application/json")
                connection.setRequestProperty("Accept-Encoding", "gzip")
                val apiKey = request.apiKey
                if (apiKey != null) {
                    connection.setRequestProperty("X-Goog-Api-Key", apiKey)
                }
                // Only failures while writing the compressed body map to 500/400 responses
                try {
                    // The nested use blocks close the GZIP stream before the connection's output
                    // stream, which writes the gzip trailer. The body is complete before
                    // responseCode is read.
                    connection.outputStream.use { outputStream ->
                        GZIPOutputStream(outputStream).use { stream ->
                            backend.encoder.A(BufferedWriter(OutputStreamWriter(stream)), request.body)
                        }
                    }
                } catch (e: ConnectException) {
                    // Connection and DNS failures become a synthetic 500 with no URL and zero
                    // wait, so the caller handles them like a server error.
                    com.bumptech.glide.c_2.u("CctTransportBackend", "Couldn't open connection, returning with 500", e)
                    return UploadResponse(500, null, 0L)
                } catch (e: UnknownHostException) {
                    com.bumptech.glide.c_2.u("CctTransportBackend", "Couldn't open connection, returning with 500", e)
                    return UploadResponse(500, null, 0L)
                } catch (e: EncodingException) {
                    com.bumptech.glide.c_2.u("CctTransportBackend", "Couldn't encode request, returning with 400", e)
                    return UploadResponse(400, null, 0L)
                } catch (e: IOException) {
                    com.bumptech.glide.c_2.u("CctTransportBackend", "Couldn't encode request, returning with 400", e)
                    return UploadResponse(400, null, 0L)
                }
                // An IOException while reading the status or the response body is not caught here
                // and propagates to the caller.
                val responseCode = connection.responseCode
                val statusTag = com.bumptech.glide.c_2.G("CctTransportBackend")
                if (Log.isLoggable(statusTag, Log.INFO)) {
                    Log.i(statusTag, String.format("Status Code: %d", responseCode))
                }
                com.bumptech.glide.c_2.s(connection.getHeaderField("Content-Type"), "CctTransportBackend", "Content-Type: %s")
                com.bumptech.glide.c_2.s(connection.getHeaderField("Content-Encoding"), "CctTransportBackend", "Content-Encoding: %s")
                // A redirect status returns the Location header as a URL. If that header is
                // absent, URL(null) throws MalformedURLException instead of returning.
                if (responseCode == 302 || responseCode == 301 || responseCode == 307) {
                    val location = connection.getHeaderField("Location")
                    return UploadResponse(responseCode, URL(location), 0L)
                }
                // Any other status apart from 200, for example 404 or 503, returns just the code,
                // with no URL and zero wait.
                if (responseCode != 200) {
                    return UploadResponse(responseCode, null, 0L)
                }
                // For 200, the body is gunzipped only when the response declares gzip. It is then
                // parsed, and only nextRequestWaitMillis is kept. For example, a parsed wait of
                // 60000 gives UploadResponse(200, null, 60000).
                return connection.inputStream.use { inputStream ->
                    val stream: InputStream =
                        if ("gzip" == connection.getHeaderField("Content-Encoding")) GZIPInputStream(inputStream) else inputStream
                    stream.use {
                        val waitMillis = LogResponse.parse(BufferedReader(InputStreamReader(it))).nextRequestWaitMillis
                        UploadResponse(responseCode, null, waitMillis)
                    }
                }
            }
        }
    }

    /**
     * Hands the completer to the object selected by kind so that object can later resolve the
     * future, and returns a label for that future. Kind 4 and every kind above 8 take the else
     * branch and expect a SurfaceOutputHandle.
     */
    override fun attachCompleter(completer: Completer): String {
        return when (kind) {
            0 -> {
                val op = target as SessionConfigUpdater
                // The session config update is queued on the updater's own executor, not run
                // inline, and the completer travels with it.
                op.executor.execute(androidx.appcompat.app.u0_2(2, op, completer))
                "updateSessionConfigAsync"
            }
            1 -> {
                target as DeferredCall
                throw NullPointerException()
            }
            2 -> {
                val waiter = target as ThreeAResultWaiter
                waiter.completer = completer
                "waitFor3AResult"
            }
            3 -> {
                target as DeferredTask
                throw NullPointerException()
            }
            5 -> {
                val future = target as RepeatingRequestWaiter
                future.startCompleter = completer
                "WaitForRepeatingRequestStart[$future]"
            }
            6 -> {
                val deferredSurface = target as SurfaceResource
                // The completer is assigned while holding the surface's lock, the same lock other
                // code can take to read terminationCompleter.
                synchronized(deferredSurface.lock) { deferredSurface.terminationCompleter = completer }
                "DeferrableSurface-termination($deferredSurface)"
            }
            7 -> {
                val future = target as NonCancellingFuture
                FuturePropagation.propagate(false, future, completer, com.bumptech.glide.e_2.n())
                "nonCancellationPropagating[$future]"
            }
            8 -> {
                val future = target as PendingResult
                // The label includes hashCode so that different pending results can be told apart.
                future.completer = completer
                "SettableFuture hashCode: " + future.hashCode()
            }
            else -> {
                val output = target as SurfaceOutputHandle
                output.completer = completer
                "SurfaceOutputImpl close future complete"
            }
        }
    }

    /**
     * Ignores bundle and key. Because of != false, a null isFeedbackEnabled counts as enabled. The
     * guest check passes when canAddFeedback is not false or the user is logged in. For example,
     * isFeedbackEnabled null, guest.canAddFeedback false and logged out gives false.
     */
    override fun h(bundle: Bundle, key: String) {
        val fragment = target as ProductDetailsFragment
        val feedbackAllowed = fragment.getAppSettings().isFeedbackEnabled != false &&
                (fragment.getAppSettings().guest?.canAddFeedback != false ||
                        fragment.getUserShared().isLoggedIn())
        val adapter: ProductDetailsAdapter = fragment.productAdapter
        adapter.isFeedbackAllowed = feedbackAllowed
        // Only adapter position 4 is redrawn, so the item that reads isFeedbackAllowed has to be
        // at that position to show the new value.
        adapter.notifyItemChanged(4)
    }

    override fun c(scope: io.sentry.w1_2) {
        when (kind) {
            17 -> {
                val holder = target as AtomicReference<Any?>
                // Copies scope.d into the holder so the caller can read it after this scope
                // callback returns.
                holder.set(scope.d)
            }
            18 -> {
                val listener = target as io.sentry.android.core.internal.gestures.c_2
                scope.e(TransactionAction(25, listener, scope))
            }
            19 -> {
                val ref = target as kotlin.jvm.internal.c0_2
                ref.d = scope.b
            }
            8 -> {
                val tracker = target as AppDataReporter
                // Tags the scope and sets its level to ERROR before the report below is sent from
                // inside this scope configuration.
                scope.c("ON_FETCH_APP_DATA", "ON_FETCH_APP_DATA")
                scope.b(s2_2.ERROR)

                val context = tracker.context
                val prefs =
                    context.getSharedPreferences(PrefsHelper.preferencesName(context), Context.MODE_PRIVATE)
                // Reads the stored schema JSON with a lenient reader. If the parsed value is null
                // or not a JSON object, schema is null, and toString() passes the text "null" on.
                val schemaJson = prefs.getString("schema_model", "") ?: ""
                val reader = JsonTextReader(StringReader(schemaJson))
                reader.lenient = true
                val parsed: Any? = com.google.gson.j_2().f(reader, com.google.gson.o_2::class.java)
                val schema = parsed as? com.google.gson.o_2
                io.sentry.c2_2.a(schema?.let { JsonHelpers.convert(it) }.toString())
            }
            else -> {
                val listener = target as SentryNavigationListener
                scope.e(TransactionAction(26, listener, scope))
            }
        }
    }

    /**
     * Ignores kind and passes the stored EventListener together with each new call to
     * _UtilJvmKt.a, returning its result as that call's listener.
     */
    override fun create(call: Call): EventListener {
        return _UtilJvmKt.a(target as EventListener, call)
    }

    /**
     * The cast assumes the options passed in are Android options. Release and environment are
     * fixed strings, and fragment lifecycle tracking is limited to the two states in the set.
     */
    override fun d(sentryOptions: d3_2) {
        val appConfig = target as AppConfig
        val options = sentryOptions as SentryAndroidOptions
        options.setRelease("4.0.12")
        options.setEnvironment("production")
        val integration = FragmentLifecycleIntegration(
            appConfig,
            setOf(io.sentry.android.fragment.a_2.CREATED, io.sentry.android.fragment.a_2.DESTROYED),
            true
        )
        options.addIntegration(integration)
    }

    /**
     * Converts microseconds to a sample index as timeUs × sampleRate / 1,000,000, clamped to the
     * range 0 to totalSamples − 1. For example, 44100 Hz at 500000 µs gives 22050, and a time past
     * the end gives the last sample index.
     */
    override fun indexForTime(timeUs: Long): Long {
        val info = target as StreamInfo
        return MathUtils.clamp(
            timeUs * info.sampleRate / 1000000L,
            0L,
            info.totalSamples - 1L
        )
    }

    /**
     * Does nothing when no listener is registered. Otherwise it reports the option's id, or null
     * when no option is set, with true as the second argument.
     */
    override fun onSelect() {
        val grid = target as OptionSelector
        val listener = grid.onOptionSelected
        if (listener != null) {
            val option = grid.option
            listener.invoke(option?.id, true)
        }
    }

    override fun execute(): Any? {
        return when (kind) {
            17 -> {
                val uploader = target as Uploader
                // Runs a StoreTask inside a store transaction and returns null.
                val store = uploader.eventStore as EventStore
                store.runInTransaction(StoreTask(store, 0))
                null
            }
            16 -> {
                val store = target as EventStore
                // The cutoff is now minus eventCleanupAge, in the clock's units. For example, now
                // 1,000,000 and age 600,000 give 400,000. CleanupAction receives that cutoff, and
                // its Int result is returned.
                val windowStart = (store.clock as TimeSource).now() - store.config.eventCleanupAge
                store.runInTransaction(CleanupAction(store, windowStart, 1)) as Int
            }
            18 -> {
                val store = target as EventStore
                // Reads every row of log_event_dropped with an empty parameter map and maps the
                // rows through ResultMappers(8) into one DroppedLogReport.
                val mapper = ResultMappers(8)
                val params = HashMap<Any?, Any?>()
                store.runInTransaction(
                    QueryAction(store, "SELECT log_source, reason, events_dropped_count FROM log_event_dropped", params, mapper)
                ) as DroppedLogReport
            }
            else -> {
                val rescheduler = target as StartupRescheduler
                val store = rescheduler.eventStore as EventStore
                // Every destination loaded in one transaction is rescheduled, with 1 and false as
                // the remaining arguments. An empty result schedules nothing.
                for (destination in store.runInTransaction(LoadAction(17)) as Iterable<Destination>) {
                    (rescheduler.workScheduler as WorkScheduler).schedule(destination, 1, false)
                }
                null
            }
        }
    }

    override fun onCancel() {
        val operation = target as androidx.fragment.app.z1_2
        operation.a()
    }

    override fun configureTab(tab: TabEntry, position: Int) {
        val fragment = target as SizeGuideSheetFragment
        // A position beyond the tab list, or an entry without a name, leaves the tab without a
        // custom view.
        val guides = fragment.tabs.value.getOrNull(position)
        guides?.name?.let { name ->
            val context = tab.view.context
            val tv = ElmerioTextView(context, null)
            tv.text = name
            // 17 is Android's Gravity.CENTER, which centres the label both ways.
            tv.gravity = 17
            // 5 dp converted to pixels, applied on the left and right only.
            val padding = ViewUtils.dpToPx(5f)
            tv.setTextColor(ViewUtils.colorOf(R.color.default_text_color, tv))
            tv.setPadding(padding, 0, padding, 0)
            ViewUtils.applyFont(tv, 1)
            tv.layoutParams = ViewUtils.layoutParams(
                LayoutSize.WRAP,
                LayoutSize.FILL,
                0, 0, 0, 28
            )
            tab.setCustomView(tv)
        }
    }

    /**
     * Each kind delivers target to one PlayerListener callback. Every kind outside 22 to 27 is
     * treated as video dimensions.
     */
    override fun invoke(listener: Any?) {
        when (kind) {
            22 -> {
                val info = target as PlaybackInfo
                (listener as PlayerListener).onPlaybackInfo(info)
            }
            23 -> {
                val selection = target as TrackSelection
                (listener as PlayerListener).onTracks(selection)
            }
            24 -> {
                // Kind 24 reads the player's playbackInfo when the listener is invoked, not when
                // the dispatcher was built.
                val player = target as PlayerCore
                (listener as PlayerListener).onPlaybackInfo(player.state.playbackInfo)
            }
            25 -> {
                val entry = target as MetadataEntry
                (listener as PlayerListener).onMetadata(entry)
            }
            26 -> {
                val details = target as DeviceDetails
                (listener as PlayerListener).onDeviceDetails(details)
            }
            27 -> {
                val cues = target as CueBatch
                (listener as PlayerListener).onCues(cues)
            }
            else -> {
                val dimensions = target as VideoDimensions
                (listener as PlayerListener).onVideoDimensions(dimensions)
            }
        }
    }

    override fun onRemoteConfigUpdateFinished(sdk: AFe1zSDK) {
        AFa1dSDK.b(target as AFa1dSDK, sdk)
    }

    /**
     * Runs on any completion, whether success, failure or cancellation, because the task result is
     * never inspected, so the image resource is always closed.
     */
    override fun onComplete(task: Task<Any?>) {
        (target as ImageResource).close()
    }

    /**
     * Kinds 1 and 5 only stop the refresh spinner, while 4, 6 and the else branch start a reload.
     * Any kind not listed falls to RatingDetailsFragment.
     */
    override fun onRefresh() {
        when (kind) {
            1 -> {
                val layout = target as SwipeRefreshLayout
                layout.isRefreshing = false
            }
            4 -> {
                val fragment = target as ProfileFragment
                fragment.viewModel.value.fetchUser(true)
            }
            5 -> {
                val fragment = target as QrCodeFragment
                // When the binding is null, the safe calls skip the update and the spinner is left
                // as it is.
                val binding = fragment.binding as QrCodeFragmentBinding?
                binding?.swipeRefreshLayout?.isRefreshing = false
            }
            6 -> {
                val fragment = target as RatingFragment
                fragment.viewModel.value.loadStore()
            }
            else -> {
                val fragment = target as RatingDetailsFragment
                // Reloads using the fragment's own poll interval as the argument to load.
                fragment.getViewModel().load(fragment.getPollInterval())
            }
        }
    }
}
