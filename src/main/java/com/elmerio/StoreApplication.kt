/*
 * Builds the app-wide component once, on first request, and returns it to Hilt as the
 * application's component.
 */
package com.elmerio

import android.app.Application
import app.core.AppComponent
import app.module.ContextModule
import dagger.hilt.internal.GeneratedComponentManager

/** Creates the app's component and hands it to Hilt's runtime. */
class StoreApplication : Application(), GeneratedComponentManager<Any> {
    private val component by lazy { AppComponent(ContextModule(this)) }

    override fun generatedComponent(): Any = component
}
