/*
 * Wraps a ComponentActivity as a no-argument function that returns the activity's default view
 * model creation extras on each call.
 */
package app.startup

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class ActivityCreationExtrasSource(private val activity: ComponentActivity, private val kind: Int) : () -> Any {

    override fun invoke(): Any = getCreationExtras()

    fun getCreationExtras(): CreationExtras = activity.defaultViewModelCreationExtras
}
