/*
 * Makes Compose content the activity's content view. If the first child of the content frame is a
 * ComposeView, it is reused. Otherwise a new one is created, the activity is set as lifecycle,
 * BundleHelper and saved-state owner on the decor view wherever none is set yet, and the view is
 * attached.
 */
package app.compose.lambdas

import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.compose.ui.platform.ComposeView
import composables.ComposableContent
import owners.LifecycleOwnerTree
import savedstate.SavedStateOwnerTree
import textfield.BundleHelper

/**
 * -2 is WRAP_CONTENT for both width and height.
 */
val WRAP_CONTENT_PARAMS = ViewGroup.LayoutParams(-2, -2)

fun ComponentActivity.setComposeContent(content: ComposableContent) {
    val root = window.decorView.findViewById<ViewGroup>(android.R.id.content)
    val lastChild = root.getChildAt(0)
    // An existing ComposeView only gets new content, and owner registration and setContentView are
    // skipped for it.
    if (lastChild is ComposeView) {
        lastChild.setParentCompositionContext(null)
        lastChild.setContent(content)
    } else {
        val composeView = ComposeView(this)
        composeView.setParentCompositionContext(null)
        composeView.setContent(content)
        val decor = window.decorView
        // attach this activity as owner only where the decor view has none yet
        if (LifecycleOwnerTree.get(decor) == null) {
            LifecycleOwnerTree.set(decor, this)
        }
        if (BundleHelper.get(decor) == null) {
            BundleHelper.set(decor, this)
        }
        if (SavedStateOwnerTree.get(decor) == null) {
            SavedStateOwnerTree.set(decor, this)
        }
        // The owners are already set on the decor view when this call attaches the new view.
        setContentView(composeView, WRAP_CONTENT_PARAMS)
    }
}
