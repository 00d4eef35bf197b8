package app.analytics

/** Logs a plain analytics event. */
fun logEvent2(event: String) = AnalyticsLogger.logEvent(event)
