package com.elmerio.features.mainActivity

import android.content.Context
import android.content.Intent
import app.routing.IntentRouter

/** Start work of [MainActivity]: a launch that came from a link or a notification is routed. */
fun loadInitialData(context: Context) {
    val activity = context as? MainActivity ?: return
    if (activity.intent?.data != null) handleNewIntent(activity, activity.intent)
}

/** Routes a link or notification url that reached the running activity. */
fun handleNewIntent(activity: MainActivity, intent: Intent) {
    IntentRouter.route(activity, intent)
}
