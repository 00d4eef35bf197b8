/*
 * Holds four untyped values, and each interface method casts them to its own types: joining four
 * strings through SmartlookBase.i0, running a raw SQLite query whose cursor goes to s9.j_2.m,
 * walking a cache directory, cancelling a fragment view animation, and preparing a camera capture
 * session. Because every method casts all four values, an instance works only with the method that
 * matches the values it was built with, and any other call fails with ClassCastException. The
 * methods share no state beyond the four constructor values and need no call order.
 */
package app.tasks

import android.database.sqlite.SQLiteDatabase
import android.view.View
import androidx.camera.camera2.internal.compat.CameraAccessExceptionCompat
import androidx.camera.core.impl.DeferrableSurface
import com.smartlook.lf_2
import com.smartlook.sdk.smartlook.SmartlookBase
import kotlin.synchronized
import app.tasks.b2_2

class CapturedCallback(
    val valueOne: Any?,
    val valueTwo: Any?,
    val valueThree: Any?,
    val valueFour: Any?
) : h3.j_2, z3.e_2, s9.h_2, lf_2.b_2 {

    override fun a(): String {
        return SmartlookBase.i0(
            valueOne as String,
            valueTwo as String,
            valueThree as String,
            valueFour as String
        )
    }

    override fun apply(input: Any?): Any? {
        val holder = valueOne as s9.j_2
        val query = valueTwo as String
        val args = valueThree as Map<Any?, Any?>
        val serializer = valueFour as d6.h_2
        val db = input as SQLiteDatabase
        val companion = s9.j_2.i
        // The query text runs with no bound arguments, and the rows are passed with an f0.e_2
        // built from the holder, the argument map, the serializer and 8 to s9.j_2.m, whose result
        // is cast to p9.a_2.
        val cursor = db.rawQuery(query, emptyArray<String>())
        return s9.j_2.m(cursor, f0.e_2(holder, args, serializer, 8)) as p9.a_2
    }

    /**
     * Hands each regular file in the directory held in valueFour to options.c; valueOne is the hub
     * that logs start and finish for the path in valueTwo, and options.a logs every step in
     * between.
     */
    fun processCacheDir() {
        val hub = valueOne as io.sentry.j0_2
        val path = valueTwo as String
        val options = valueThree as io.sentry.p_2
        val directory = valueFour as java.io.File
        val debug = io.sentry.s2_2.DEBUG
        hub.D(debug, "Started processing cached files from %s", path)
        val logger = options.a
        // Any Throwable from the checks or from one file's handling ends the whole walk, so later
        // files are not handled, and the failure is logged with the directory path.
        try {
            logger.D(debug, "Processing dir. %s", directory.absolutePath)
            // The checks run in order, so a missing directory is only warned about and never
            // reaches the is-directory or listing steps.
            if (!directory.exists()) {
                logger.D(
                    io.sentry.s2_2.WARNING,
                    "Directory '%s' doesn't exist. No cached events to send.",
                    directory.absolutePath
                )
            } else if (!directory.isDirectory) {
                logger.D(
                    io.sentry.s2_2.ERROR,
                    "Cache dir %s is not a directory.",
                    directory.absolutePath
                )
            } else {
                val files = directory.listFiles()
                if (files == null) {
                    logger.D(
                        io.sentry.s2_2.ERROR,
                        "Cache dir %s is null.",
                        directory.absolutePath
                    )
                } else {
                    // The logged count comes from a second listing filtered through
                    // io.sentry.n_2(options) and is 0 when that listing returns null; the loop
                    // below walks the first, unfiltered array.
                    run {
                        val filteredFiles = directory.listFiles(io.sentry.n_2(options))
                        logger.D(
                            debug,
                            "Processing %d items from cache dir %s",
                            filteredFiles?.size ?: 0,
                            directory.absolutePath
                        )
                    }
                    for (file in files) {
                        // Entries that are not regular files, such as subdirectories, are logged
                        // and skipped without descending into them.
                        if (!file.isFile) {
                            logger.D(
                                io.sentry.s2_2.DEBUG,
                                "File %s is not a File.",
                                file.absolutePath
                            )
                        } else {
                            logger.D(
                                io.sentry.s2_2.DEBUG,
                                "Processing file: %s",
                                file.absolutePath
                            )
                            // A new io.sentry.o_2 is built for each file from options.b and the
                            // logger, wrapped by qm.c0_2.n, and passed with the file to options.c.
                            val scope = io.sentry.o_2(options.b, logger)
                            val nonThrowing = qm.c0_2.n(scope)
                            options.c(file, nonThrowing)
                        }
                    }
                }
            }
        } catch (exception: Throwable) {
            logger.r(
                io.sentry.s2_2.ERROR,
                exception,
                "Failed processing '%s'",
                directory.absolutePath
            )
        }
        // Placed after the try/catch, so the finish message is logged whether the walk completed
        // or was stopped by a caught exception.
        hub.D(io.sentry.s2_2.DEBUG, "Finished processing cached files from %s", path)
    }

    /**
     * Stops the view's running animation, ends its transition on fragmentManager.a_4, then calls
     * transitionInfo.a(); the cancellation is logged only when x0_2.J(2) returns true.
     */
    override fun j() {
        val view = valueOne as View
        val fragmentManager = valueTwo as androidx.fragment.app.k_2
        val transitionInfo = valueThree as androidx.fragment.app.f_2
        val operation = valueFour as androidx.fragment.app.z1_2
        view.clearAnimation()
        fragmentManager.a_4.endViewTransition(view)
        transitionInfo.a()
        if (androidx.fragment.app.x0_2.J(2)) {
            android.util.Log.v(
                "FragmentManager",
                "Animation from operation $operation has been cancelled."
            )
        }
    }

    /**
     * Under the lock on sessionConfig.a, calls o(), acquires every deferred surface with e(),
     * stores the list in k, records the completer in i and calls t(executor) on collector.a; the
     * returned tag names the session through its toString.
     */
    @Throws(CameraAccessExceptionCompat::class, DeferrableSurface.SurfaceClosedException::class)
    override fun q(completer: h3.i_2): String {
        val sessionConfig = valueOne as b2_2
        val deferredSurfaces = valueTwo as List<x.d0_2>
        val collector = valueThree as p.m_2
        val executor = valueFour as q.r_2
        val completionTag: String
        synchronized(sessionConfig.a) {
            // The inner block takes the same monitor again, and JVM monitors are reentrant, so the
            // thread does not block on itself.
            synchronized(sessionConfig.a) {
                sessionConfig.o()
                if (deferredSurfaces.isNotEmpty()) {
                    var index = 0
                    try {
                        while (true) {
                            (deferredSurfaces[index] as x.d0_2).e()
                            // With three surfaces, if e() throws on index 2, the catch below walks
                            // index down to 1 and then 0, calling b() on those two and leaving
                            // index 2 alone.
                            if (++index >= deferredSurfaces.size) {
                                break
                            }
                        }
                    } catch (exception: DeferrableSurface.SurfaceClosedException) {
                        // Release only the surfaces that were already acquired
                        while (--index >= 0) {
                            (deferredSurfaces[index] as x.d0_2).b()
                        }
                        // Rethrowing here skips the assignments below, so a failed acquisition
                        // records neither the surface list in k nor the completer in i.
                        throw exception
                    }
                }
                sessionConfig.k = deferredSurfaces
            }
            // Passes the condition that i is still null along with the message before completer is
            // stored; a second q on the same sessionConfig finds i already set.
            z0.e1.b0(
                "The openCaptureSessionCompleter can only set once!",
                sessionConfig.i == null
            )
            sessionConfig.i = completer
            (collector.a as uf.a_2).t(executor)
            completionTag = "openCaptureSession[session=$sessionConfig]"
        }
        return completionTag
    }
}
