/*
 * Packs several callbacks behind one function type, choosing by kind and casting the five untyped
 * fields to what that kind needs. Kinds 0 and 2 act as disposable effects. Kind 0 registers an
 * activity-result launcher into a RatingStep, and kind 2 adds a popup window and applies its
 * settings; both return a DisposableHandle. Kind 1 draws a text cursor over the content. Any other
 * kind gives a back-stack entry, with the entries since the last handled one, to a navigator.
 */
package app.compose.lambdas

import android.os.Bundle
import androidx.activity.result.ActivityResultRegistry
import androidx.navigation.k_2
import androidx.navigation.r_2
import animation.AnimatedValue
import app.ui.callbacks.OffsetMapping
import app.ui.callbacks.TextFieldValue
import contract.ResultContract
import draw.ContentScope
import draw.DrawContentScope
import geometry.Bounds
import geometry.SizeUtils
import geometryutil.ContentUriFileHelper
import graphics.BrushFill
import kotlin.jvm.internal.Ref
import node.NodeDrawScope
import popup.PopupLayout
import popup.PopupSettings
import ranges.RangeUtils
import runtime.DisposableEffectResult
import runtime.DisposableEffectScope
import runtime.ReadOnlyState
import stdlib.EmptyEntryList
import text.TextLayoutResult
import textfield.CursorDrawState
import textfield.CursorMetrics
import units.LayoutDirection

class SwitchLambda(
    val owner: Any?,
    val callback: Any?,
    val arg: Any?,
    val payload: Any?,
    val state: Any?,
    val kind: Int,
) : (Any?) -> Any? {
    /**
     * Builds kind 2: tag goes into arg and properties into payload, which is where the popup
     * branch reads them.
     */
    constructor(
        popup: PopupLayout,
        onDismiss: () -> Unit,
        properties: PopupSettings,
        tag: String,
        direction: LayoutDirection,
    ) : this(popup, onDismiss, tag, properties, direction, 2)

    /**
     * Kinds 0 and 2 go to the DisposableEffectScope overload; any kind other than 0, 1 or 2 is
     * treated as navigation.
     */
    override fun invoke(o: Any?): Any? {
        when (kind) {
            0 -> {
                return invoke(o as DisposableEffectScope)
            }
            1 -> {
                val contentScope = o as ContentScope
                val drawScope = contentScope as NodeDrawScope
                // Content is drawn first, so the cursor line lands on top of it.
                drawScope.drawContent()
                val progress = owner as AnimatedValue
                val rawProgress = (progress.currentValue() as Number).toFloat()
                // The progress becomes the alpha; a value of 1.3 draws at full opacity, and 0 or
                // below draws nothing.
                val alpha = RangeUtils.clamp(rawProgress, 0f, 1f)
                if (alpha != 0f) {
                    val translation = callback as OffsetMapping
                    val page = arg as TextFieldValue
                    val selection = page.selection
                    // the selection start is packed into the upper 32 bits
                    val offset = translation.mapOffset((selection shr 32).toInt())
                    val layoutState = (payload as CursorDrawState).layoutState()
                    val layoutResult: TextLayoutResult? = layoutState?.layoutResult
                    // With no layout result yet, a zero rect puts the cursor at the origin.
                    val rect = layoutResult?.cursorRect(offset) ?: Bounds(0f, 0f, 0f, 0f)
                    val strokeWidth = drawScope.toPx(CursorMetrics.width)
                    val half = strokeWidth / 2
                    // The line's x is the rect's left edge plus half a stroke, pulled back to stay
                    // on the canvas; with a 2px stroke on a 100px canvas, a left edge of 99.5
                    // gives 100.5, clamped to 99.
                    var left = rect.left + half
                    val coerced = SizeUtils.width(drawScope.canvasSize()) - half
                    if (left > coerced) {
                        left = coerced
                    }
                    val start = ContentUriFileHelper.offset(left, rect.top)
                    val end = ContentUriFileHelper.offset(left, rect.bottom)
                    val color = state as BrushFill
                    DrawContentScope.drawLine(drawScope, color, start, end, strokeWidth, alpha, 432)
                }
                return Unit
            }
            2 -> {
                return invoke(o as DisposableEffectScope)
            }
            else -> {
                val navBackStackEntry = o as k_2
                val page2 = owner as Ref.BooleanRef
                // Sets the shared flag so the caller can tell at least one entry was passed here.
                page2.element = true
                val entryList = callback as List<*>
                val indexOf = entryList.indexOf(navBackStackEntry)
                // The IntRef holds the next start index. With start 2 and the entry at index 4,
                // entries 2 to 4 are passed and start becomes 5. Entries must arrive in list
                // order, or subList gets a start past its end and throws. An entry not in the list
                // gets an empty list and leaves the index alone.
                val subList = if (indexOf != -1) {
                    val page3 = arg as Ref.IntRef
                    val page4 = page3.element
                    val endIndex = indexOf + 1
                    val entries = entryList.subList(page4, endIndex)
                    page3.element = endIndex
                    entries
                } else {
                    EmptyEntryList
                }
                val navigator = payload as r_2
                navigator.a(navBackStackEntry.e, state as Bundle?, navBackStackEntry, subList)
                return Unit
            }
        }
    }

    fun invoke(disposable: DisposableEffectScope): DisposableEffectResult {
        when (kind) {
            0 -> {
                val resultState = owner as RatingStep
                val registry = callback as ActivityResultRegistry
                val key = arg as String
                @Suppress("UNCHECKED_CAST")
                val contract = payload as ResultContract<Any?, Any?>
                val currentState = state as ReadOnlyState<*>
                // The launcher is stored on the RatingStep, where LauncherWrapper reads it, and
                // results go to a callback that reads the given state.
                resultState.launcher = registry.register(key, contract, StateResultCallback(currentState))
                return DisposableHandle(resultState, 0)
            }
            else -> {
                val popup = owner as PopupLayout
                val params = popup.params
                // The popup is added to the window manager before its callback, settings, tag and
                // direction are applied.
                popup.windowManager.addView(popup, params)
                val allowOutside = callback as () -> Unit
                val windowInsets = payload as PopupSettings
                val tag = arg as String
                val direction = state as LayoutDirection
                popup.updateParameters(allowOutside, windowInsets, tag, direction)
                return DisposableHandle(popup, 12)
            }
        }
    }
}
