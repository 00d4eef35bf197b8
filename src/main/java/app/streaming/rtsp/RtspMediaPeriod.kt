/*
 * Plays one RTSP stream as a media period over an RtspClient. O opens the client's message channel
 * and sends the first request, and x later rethrows any failure from that. When q() is non-null
 * for every track's sample queue, maybeFinishPrepare builds one track group per track and reports
 * to the callback from O, so O must run first. After that L works. u turns selections into
 * RtspSampleStream objects and cancels unselected tracks. z seeks inside buffered data or through
 * the client. The tracks, pendingTracks and the three seek-position fields are shared by all of
 * these steps.
 */
package app.streaming.rtsp

import android.net.Uri
import android.os.Handler
import com.google.android.exoplayer2.source.rtsp.`RtspMediaSource$RtspPlaybackException`
import java.io.IOException
import javax.net.SocketFactory
import kotlin.math.min

class RtspMediaPeriod(
    val allocator: vb.m_2,
    val listener: RtspPeriodCallback,
    uri: Uri,
    val loadErrorPolicy: e4.i_2,
    userAgent: String,
    socketFactory: SocketFactory,
    debugLoggingEnabled: Boolean
) : ya.u_2 {
    val handler: Handler = wb.f0_2.l(null)
    /**
     * The same listener fills both listener slots of the client.
     */
    val messageListener: RtspEventListener = RtspEventListener(this)
    val client: RtspClient = RtspClient(
        messageListener,
        messageListener,
        userAgent,
        uri,
        socketFactory,
        debugLoggingEnabled
    )
    val tracks: kotlin.collections.ArrayList<RtspTrack> = kotlin.collections.ArrayList()
    val pendingTracks: kotlin.collections.ArrayList<RtspPendingTrack> = kotlin.collections.ArrayList()

    var prepared: Boolean = false
    /**
     * Holds TIME_UNSET until a seek is sent to the client, and isSeekPending compares against it.
     */
    var pendingSeekUs: Long = TIME_UNSET
    var playbackException: `RtspMediaSource$RtspPlaybackException`? = null
    var released: Boolean = false
    var pendingIoException: IOException? = null

    var callback: ya.t_2? = null
    var tracksSelected: Boolean = false
    var seekPositionUs: Long = TIME_UNSET
    var loadingFinished: Boolean = false
    var pendingDiscontinuity: Boolean = false
    var lastSeekPositionUs: Long = TIME_UNSET
    var trackGroups: qd.l1_2? = null

    var retryCount: Int = 0

    // When false, a seek with nothing buffered only records the requested position.
    var seekWhenEmpty: Boolean = false

    val isSeekPending: Boolean
        get() = pendingSeekUs != TIME_UNSET

    /**
     * Failures here are not thrown. The IOException is kept in pendingIoException, the client is
     * passed to wb.f0_2.g, and x surfaces the error on its next call.
     */
    override fun O(callback: ya.t_2?, positionUs: Long) {
        this.callback = callback
        try {
            try {
                client.messageChannel.open(client.getSocket(client.uri))
            } catch (e: IOException) {
                // The channel is passed to wb.f0_2.g before the error is rethrown to the outer
                // handler.
                wb.f0_2.g(client.messageChannel)
                throw e
            }
            val messageSender = client.messageSender
            messageSender.r(messageSender.l(4, client.sessionId, qd.q1_2.j, client.uri))
        } catch (e: IOException) {
            pendingIoException = e
            wb.f0_2.g(client)
        }
    }

    override fun x() {
        val e = pendingIoException
        if (e != null) {
            throw e
        }
    }

    /**
     * trackGroups is only set by maybeFinishPrepare, so calling this before preparation ends fails
     * at the !! check.
     */
    override fun L(): ya.h1_2 {
        c5.k_2.C(prepared)
        val groups = trackGroups!!
        return ya.h1_2(*groups.map { it as ya.g1_2 }.toTypedArray())
    }

    override fun r(): Long {
        return N()
    }

    /**
     * Returns Long.MIN_VALUE once loading has finished or there are no tracks, and returns the
     * seek position while one is set. Otherwise it returns the smallest value read from the live
     * tracks. For example, live tracks reading 5000 and 3000 give 3000. If every track is
     * canceled, or the minimum is Long.MIN_VALUE, it returns 0.
     */
    override fun N(): Long {
        var minEndTimeUs = Long.MAX_VALUE
        when {
            loadingFinished || tracks.isEmpty() -> {
                minEndTimeUs = Long.MIN_VALUE
            }

            seekPositionUs != TIME_UNSET -> {
                minEndTimeUs = seekPositionUs
            }

            else -> {
                var allEnded = true
                var i = 0
                while (i < tracks.size) {
                    val track = tracks[i]
                    if (!track.canceled) {
                        val sampleQueue = track.sampleQueue
                        // The value is read under the queue's own lock.
                        val endTimeUs = synchronized(sampleQueue) { sampleQueue.v }
                        minEndTimeUs = min(minEndTimeUs, endTimeUs)
                        allEnded = false
                    }
                    i++
                }
                if (allEnded || minEndTimeUs == Long.MIN_VALUE) {
                    minEndTimeUs = 0
                }
            }
        }
        return minEndTimeUs
    }

    override fun B(positionUs: Long): Boolean {
        return !loadingFinished
    }

    override fun Q(positionUs: Long) {}

    override fun u(
        selections: Array<out tb.q_2?>,
        mayRetainStreamFlags: BooleanArray,
        streams: Array<ya.x0_2?>,
        streamResetFlags: BooleanArray,
        positionUs: Long
    ): Long {
        // Drops existing streams whose selection is gone or may not be kept, so the next loop can
        // create fresh ones in those slots.
        for (i in selections.indices) {
            if (streams[i] != null) {
                if (selections[i] == null || !mayRetainStreamFlags[i]) {
                    streams[i] = null
                }
            }
        }

        // pendingTracks is rebuilt from scratch to match the new selection on every call.
        pendingTracks.clear()

        for (i in selections.indices) {
            val trackSelection = selections[i] ?: continue
            val trackGroup = trackSelection.b()
            val trackIndex = trackGroups!!.indexOf(trackGroup)
            val track = tracks[trackIndex]
            pendingTracks.add(track.pendingTrack)
            if (trackGroups!!.contains(trackGroup) && streams[i] == null) {
                streams[i] = RtspSampleStream(this, trackIndex)
                streamResetFlags[i] = true
            }
        }

        // Any track left out of the rebuilt pendingTracks is canceled.
        for (i in tracks.indices) {
            val track = tracks[i]
            if (!pendingTracks.contains(track.pendingTrack)) {
                track.cancel()
            }
        }

        tracksSelected = true
        // A nonzero start position is stored in all three seek fields, which makes isSeekPending
        // true. A position of 0 leaves them unchanged.
        if (positionUs != 0L) {
            lastSeekPositionUs = positionUs
            seekPositionUs = lastSeekPositionUs
            pendingSeekUs = seekPositionUs
        }
        maybeStartPlayback()
        return positionUs
    }

    override fun A(positionUs: Long) {
        // While a client seek is outstanding, the queues are left untouched.
        if (isSeekPending) {
            return
        }
        for (i in tracks.indices) {
            val track = tracks[i]
            if (!track.canceled) {
                track.sampleQueue.h(true, positionUs)
            }
        }
    }

    override fun H(): Long {
        // Reports 0 once per set flag. Every later call gets TIME_UNSET until the flag is set
        // again.
        if (pendingDiscontinuity) {
            pendingDiscontinuity = false
            return 0
        }
        return TIME_UNSET
    }

    override fun h(positionUs: Long, seekParameters: w9.f2_2?): Long {
        return positionUs
    }

    override fun isLoading(): Boolean {
        return !loadingFinished
    }

    /**
     * Starts playback only when selection has happened and every pending track has a channel. An
     * empty pendingTracks list passes this check.
     */
    fun maybeStartPlayback() {
        var allSelectedTracksAreLoaded = true
        for (i in pendingTracks.indices) {
            allSelectedTracksAreLoaded = allSelectedTracksAreLoaded && pendingTracks[i].channel != null
        }
        if (allSelectedTracksAreLoaded && tracksSelected) {
            client.pendingTracks.addAll(pendingTracks)
            client.maybeStartPlayback()
        }
    }

    override fun z(positionUs: Long): Long {
        // Here N() is 0 only when tracks exist but none is live, or the minimum is Long.MIN_VALUE.
        // With no tracks N() is Long.MIN_VALUE, so the seek continues below.
        if (N() == 0L && !seekWhenEmpty) {
            lastSeekPositionUs = positionUs
            return positionUs
        }

        A(positionUs)
        seekPositionUs = positionUs
        if (isSeekPending) {
            // With a seek already outstanding, state 2 sends the new position to the client and
            // state 1 returns without sending it. Any other state throws.
            return when (client.state) {
                2 -> {
                    pendingSeekUs = positionUs
                    client.seekToUs(positionUs)
                    positionUs
                }

                1 -> {
                    positionUs
                }

                else -> {
                    throw IllegalStateException()
                }
            }
        }


        // If y returns true for every track, canceled ones included, the seek is served from the
        // queues without asking the client.
        var seekInsideBuffer = true
        for (track in tracks) {
            if (!track.sampleQueue.y(positionUs, false)) {
                seekInsideBuffer = false
                break
            }
        }

        if (seekInsideBuffer) {
            return positionUs
        }

        // Otherwise the client is asked to seek. Each live track's extractor is flagged under its
        // lock, and its queue is reset with position t set to positionUs.
        pendingSeekUs = positionUs
        client.seekToUs(positionUs)
        for (i in tracks.indices) {
            val track = tracks[i]
            if (!track.canceled) {
                val extractor = track.pendingTrack.loadable.extractor!!
                synchronized(extractor.lock) {
                    extractor.seekPending = true
                }
                track.sampleQueue.x(false)
                track.sampleQueue.t = positionUs
            }
        }


        return positionUs
    }

    companion object {
        /**
         * Used as a sentinel and only compared by equality, so it never clashes with the
         * Long.MIN_VALUE that N() returns.
         */
        private const val TIME_UNSET = -9223372036854775807L

        // Completes preparation once every track knows its upstream format.
        @JvmStatic
        fun maybeFinishPrepare(mediaPeriod: RtspMediaPeriod) {
            // Runs at most once: a released or already-prepared period returns at once, and so
            // does one where any track still has a null q().
            if (mediaPeriod.released || mediaPeriod.prepared) {
                return
            }

            for (i in mediaPeriod.tracks.indices) {
                if (mediaPeriod.tracks[i].sampleQueue.q() == null) {
                    return
                }
            }
            mediaPeriod.prepared = true

            // One track group per track, identified by its index.
            val loadedTracks = qd.o0_2.r(mediaPeriod.tracks)
            // Track group ids are the track indexes as strings. Three tracks give "0", "1" and "2"
            // and fit in the starting array of four, while a fifth track makes the array grow.
            bh.d_2.m(4, "initialCapacity")
            var groups = arrayOfNulls<Any>(4)
            var size = 0
            var i = 0
            while (i < loadedTracks.size) {
                val format = (loadedTracks[i] as RtspTrack).sampleQueue.q()!!
                val trackGroup = ya.g1_2(Integer.toString(i), format)
                if (groups.size < size + 1) {
                    groups = groups.copyOf(kotlin.jvm.internal.p_2.F(groups.size, size + 1))
                }
                groups[size] = trackGroup
                size++
                i++
            }
            mediaPeriod.trackGroups = qd.o0_2.q(size, groups)
            // The callback comes from O, so this throws if O was never called.
            mediaPeriod.callback!!.b(mediaPeriod)
        }
    }
}
