package app.core

import android.os.SystemClock
import android.view.View

/** Click listener that ignores a second click within 600 ms. */
fun View.setOnSafeClickListener(listener: View.OnClickListener) {
    var last = 0L
    setOnClickListener { v ->
        val now = SystemClock.elapsedRealtime()
        if (now - last >= 600) {
            last = now
            listener.onClick(v)
        }
    }
}
