/*
 * Exposes a RatingStep's launcher field as an ActivityResultLauncher; unregister always throws.
 */
package app.compose.lambdas

import androidx.activity.result.ActivityResultLauncher
import runtime.StateHolder

class LauncherWrapper(
    val launcher: RatingStep,
    contract: StateHolder<*>,
) : ActivityResultLauncher<Any?>() {

    /**
     * The field is read on every launch, so a launcher registered later is picked up, and
     * launching before then throws.
     */
    override fun launch(input: Any?) {
        val current = launcher.launcher
        if (current != null) {
            current.launch(input)
        } else {
            throw IllegalStateException("Launcher has not been initialized")
        }
    }

    override fun unregister() {
        throw UnsupportedOperationException("Registration is automatically handled by rememberLauncherForActivityResult")
    }
}
