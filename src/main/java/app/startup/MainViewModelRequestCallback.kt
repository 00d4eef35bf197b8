/*
 * Receives the request's error as a one-argument function and ignores it, so the view model's
 * state stays as it was.
 */
package app.startup

import com.elmerio.features.mainActivity.MainViewModel

/** Error hook of [MainViewModel]'s payment methods request: on failure the stored methods stay as they are. */
class MainViewModelRequestCallback(
    private val viewModel: MainViewModel,
    private val extra: Any?,
) : (Any?) -> Unit {
    override fun invoke(error: Any?) {}
}
