/*
 * Finds the w_2 for the current composition by trying three sources in order: the LocalViewOwner
 * composition local, a walk up the view tree, and then the context chain. Each later step runs
 * only if the earlier ones found nothing, and null is returned if none does.
 */
package app.compose.lambdas

import android.content.Context
import android.content.ContextWrapper
import android.view.View
import androidx.activity.w_2
import androidx.activity.x_2
import androidx.compose.ui.platform.m0_2
import runtime.UiComposer
import runtime.UiComposerImpl
import runtimeutil.RuntimeUtils
import sequences.SequenceBuilders
import sequences.SequenceOps

/**
 * Its default is null, because ProviderFactory kind 1 returns null, so the lookup falls through
 * unless a value is provided.
 */
val LocalViewOwner = RuntimeUtils.staticLocal(ProviderFactory.LocaleProvider)

fun findBackPressedOwner(composerArg: UiComposer): w_2? {
    val composer = composerArg as UiComposerImpl
    // The two startGroup calls are each matched by an endGroup below, which keeps the composer's
    // groups balanced.
    composer.startGroup(-2068013981)
    var viewParent = composer.consume(LocalViewOwner) as w_2?
    composer.startGroup(1680121597)
    if (viewParent == null) {
        // walk up the view tree looking for an owner tag
        val findOwner = composer.consume(m0_2.f) as View
        val steps = SequenceBuilders.generate(findOwner, x_2.i)
        viewParent = SequenceOps.firstOrNull(SequenceOps.mapNotNull(steps, x_2.j)) as w_2?
    }
    composer.endGroup(false)

    if (viewParent == null) {
        // fall back to unwrapping the context chain
        var view = composer.consume(m0_2.b) as Context?
        while (true) {
            // Unwraps ContextWrappers until one is a w_2; reaching a context that is not a
            // ContextWrapper ends with null.
            if (view is ContextWrapper) {
                if (view !is w_2) {
                    view = view.baseContext
                    continue
                }
            } else {
                view = null
            }
            viewParent = view as w_2?
            break
        }
    }
    composer.endGroup(false)

    return viewParent
}
