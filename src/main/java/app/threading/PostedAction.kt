package app.threading

import app.analytics.AnalyticsDispatcher
import app.callbacks.EventCallback
import app.events.ListenerHolder
import app.platform.PlatformInfo
import app.player.PlayerListener
import com.google.android.material.datepicker.c0_2
import com.google.android.material.datepicker.f0_2
import com.google.android.material.datepicker.f_2
import com.google.android.material.datepicker.i_2
import com.elmerio.features.store.paymentSheetFragment.PaymentSheetFragment
import java.util.Calendar
import java.util.Date
import java.util.Locale

/** Posted action holding a captured owner and a timestamp; kind selects what runs. */
class PostedAction(
    @JvmField val owner: Any,
    @JvmField val timestamp: Long,
    @JvmField val kind: Int,
) : Runnable {

    override fun run() {
        when (kind) {
            0 -> {
                // Kind 0 needs owner to be a ListenerHolder whose listener is a PlayerListener, or
                // the cast throws ClassCastException.
                val listener = (owner as ListenerHolder).listener as PlayerListener
                val apiLevel = PlatformInfo.API_LEVEL
                val analytics = listener.player.analytics as AnalyticsDispatcher
                val eventTime = analytics.currentEventTime()
                // The event carries the analytics' current event time, and the callback also gets
                // the captured timestamp.
                analytics.sendEvent(eventTime, 1010, EventCallback(eventTime, timestamp, 3))
            }
            1 -> {
                val watcher = owner as f_2
                val today = f0_2.d()
                val selected = f0_2.e(null)
                // Sets the selected calendar to the captured timestamp so its year can be compared
                // with today's.
                selected.timeInMillis = timestamp
                // Same year: month and day only, otherwise the full date
                val dateText = (if (today.get(Calendar.YEAR) == selected.get(Calendar.YEAR))
                    f0_2.b(Locale.getDefault(), "MMMd").format(Date(timestamp))
                else i_2.a(timestamp)).replace(' ', '\u00a0')
                // Spaces in the date were replaced with no-break spaces so the date is not split
                // across lines.
                val message = String.format(watcher.g, dateText)
                watcher.d.setError(message)
                val selectorWatcher = watcher as c0_2
                val error = selectorWatcher.k.getError()
                selectorWatcher.l.d = error
                selectorWatcher.j.a()
            }
            else -> {
                val fragment = owner as PaymentSheetFragment
                val i = PaymentSheetFragment.INITIAL_VALUE
                // onResult may be null. The sheet is dismissed either way, after any callback has
                // run.
                fragment.onResult?.invoke(timestamp)
                fragment.dismiss()
            }
        }
    }
}
