package app.module

import android.content.Context

/** Holds the application context the component's providers build from. */
class ContextModule(val applicationContext: Context)
