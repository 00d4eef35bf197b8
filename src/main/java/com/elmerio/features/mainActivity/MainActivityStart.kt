/*
 * Both entry points pass the activity and an intent to IntentRouter.route; loadInitialData uses
 * the activity's launch intent.
 */
package com.elmerio.features.mainActivity

import android.content.Context
import android.content.Intent
import app.routing.IntentRouter

/** Start work of [MainActivity]: the launch is routed (a link or notification url, or none). */
fun loadInitialData(context: Context) {
    // A context that is not a MainActivity returns without routing anything.
    val activity = context as? MainActivity ?: return
    handleNewIntent(activity, activity.intent)
}

/** Routes a link or notification url that reached the running activity. */
fun handleNewIntent(activity: MainActivity, intent: Intent) {
    IntentRouter.route(activity, intent)
}
