package handlers

import android.os.Handler
import android.os.Looper

/** Posts work on the main thread; a cancelled job's runnable is removed from [handler]. */
class HandlerScheduler(val handler: Handler = Handler(Looper.getMainLooper()))
