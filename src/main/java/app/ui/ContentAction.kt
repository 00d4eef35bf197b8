/*
 * Bundles many unrelated deferred actions into one Function0: kind picks the branch, and the three
 * untyped arguments are cast to whatever that branch expects. invoke computes and returns a value
 * for kinds 0, 1, 2, 3 and 5, and forwards every other kind to runBlock, after which invoke
 * returns Unit. runBlock runs or skips a composition group (4), does child bookkeeping around
 * measure and place passes (6, 7), removes view listeners (8) and stores a held value (9). For any
 * other kind it loads an HTML player page into a web view. Arguments of the wrong type for a kind
 * fail with ClassCastException.
 */
package app.ui

import android.view.View
import android.webkit.WebSettings
import app.drag.ScrollResponder
import attach.AttachListener
import bridge.PlayerBridge
import callbacks.ReadyCallback
import com.app.cardial.R
import composition.Runtime
import events.Listener
import geometry.Point
import holder.HeldValue
import holder.ValueHolder
import hooks.LayoutHooks
import lambdas.IndexedCallback
import layout.Coordinates
import lists.ContentScope
import lists.ItemKeys
import lists.ItemProvider
import math.Packed
import node.Coordinator
import node.ElementHolder
import node.LayoutElement
import node.MeasureDelegate
import node.ParentUsage
import node.Phases
import node.PlaceDelegate
import app.player.PlayerOptions
import player.PlayerChromeClient
import player.PlayerView
import ranges.IntSpans
import relocation.RequesterNode
import runtime.ComposerState
import runtime.GroupKeys
import runtime.MutableValue
import runtime.StateRef
import saveable.LambdaSaver
import saveable.Registry
import saveable.RegistryScope
import saveable.StateSaver
import unit.Scale
import unit.Sizes
import views.ViewTags
import java.io.BufferedReader
import java.io.InputStream
import java.io.InputStreamReader

/** A no-argument function whose work is chosen by [kind]. */
class ContentAction(second: Any?, first: Any?, third: Any?, val kind: Int) : kotlin.jvm.internal.q_2(0), Function0<Any?> {
    /**
     * The primary constructor takes second before first, so positional callers must pass them in
     * that order; each field keeps the parameter of its own name.
     */
    val first: Any? = first
    val second: Any? = second
    val third: Any? = third

    /**
     * This overload forwards each argument to the field of the same name, so its callers pass
     * first and second in their natural order.
     */
    constructor(first: StateRef, second: StateRef, third: Any?, kind: Int) : this(second as Any?, first as Any?, third, kind)

    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                // The state holds a function from scale to point, and its result is the offset
                // combined with the current point.
                val operation = (first as StateRef).value as Function1<Any?, Any?>
                val offset = (operation.invoke(second as Scale) as Point).packed
                val current = third as MutableValue
                // If either the current point or the new offset fails Packed.isValid, the result
                // is Point.NONE instead of a combination.
                val keep = Packed.isValid((current.value as Point).packed) && Packed.isValid(offset)
                val result = if (keep) Point.combine((current.value as Point).packed, offset) else Point.NONE
                return Point(result)
            }
            1 -> {
                // All three values come from lambdas read at call time, so the span follows the
                // latest index, block size and buffer.
                val scrollIndex = ((second as Function0<*>).invoke() as Number).toInt()
                val itemCount = ((first as Function0<*>).invoke() as Number).toInt()
                val bufferSize = ((third as Function0<*>).invoke() as Number).toInt()
                // Range around the block holding the current index, widened by the buffer on both sides
                val key = scrollIndex / itemCount
                // Example: index 23, block size 10 and buffer 5 give key 2, base 20 and a span
                // from 15 to 35. Index 3 gives base 0, min clamped to 0 and max 15. The max is not
                // capped, and a block size of zero throws ArithmeticException.
                val base = key * itemCount
                val min = Math.max(base - bufferSize, 0)
                val max = base + itemCount + bufferSize
                return IntSpans.span(min, max)
            }
            2 -> {
                // The content lambda fills a new scope on every call, so the provider reflects the
                // lambda held in the state at that moment.
                val contentScope = ContentScope()
                ((first as StateRef).value as Function1<Any?, Any?>).invoke(contentScope)
                return ItemProvider(contentScope, second as StateRef, third as ItemKeys)
            }
            3 -> {
                val requester = second as RequesterNode
                // Returns null when resolveBounds gives no bounds. Otherwise the bounds move by
                // the negated relocation offset, so an offset of (10, 4) shifts them by (-10, -4).
                val boundsValue = RequesterNode.resolveBounds(requester, first as Coordinates, third as Function0<*>)
                var result: geometry.Box? = null
                if (boundsValue != null) {
                    val modifier = requester.responder as ScrollResponder
                    // As the message states, a zero size is taken to mean the parents are not
                    // placed yet, and the call throws.
                    if (Sizes.equal(modifier.size, 0L)) {
                        throw IllegalStateException("Expected BringIntoViewRequester to not be used before parents are placed.".toString())
                    }
                    val it = modifier.relocationOffset(modifier.size, boundsValue)
                    result = boundsValue.shifted(Packed.pack(-Point.x(it), -Point.y(it)))
                }

                return result
            }
            5 -> {
                val function = (first as StateRef).value
                val extra = second as StateRef
                val registry = third as Registry
                // The stored function must be both a StateSaver and a LambdaSaver, because the
                // work is done by its save lambda.
                val creator = function as StateSaver

                // The save lambda runs with a scope over the given registry and receives the
                // current value of the second state.
                val scope = RegistryScope(registry)

                val parcel = extra.value
                return (creator as LambdaSaver).save.invoke(scope, parcel)
            }
            else -> runBlock()
        }
        // Only kinds handled by runBlock reach this line, so those kinds produce Unit.
        return Unit
    }

    fun runBlock() {
        when (kind) {
            4 -> {
                // A non-null block in second is invoked inside group 200, keyed by
                // GroupKeys.invocation.
                val initBlock = second as Function2<Any?, Any?, Any?>?
                if (initBlock != null) {
                    val layout = first as ComposerState
                    layout.startGroup(200, GroupKeys.invocation)
                    Runtime.invokeContent(layout, initBlock)
                    layout.endGroup(false)
                } else {
                    val layout = first as ComposerState
                    // Without a block, the lambda in third is invoked only while reusing and when
                    // it is neither null nor Listener.NONE. Otherwise, if there are no pending
                    // changes, the group's nodes are skipped and counted into nodeCount.
                    if (layout.reusing && third != null &&
                        third != Listener.NONE) {
                        layout.startGroup(200, GroupKeys.invocation)
                        Runtime.invokeContent(layout, third as Function2<Any?, Any?, Any?>)
                        layout.endGroup(false)
                    } else if (layout.pendingChanges.isEmpty()) layout.nodeCount += layout.reader.skipNodes()
                    else {
                        // When changes are pending, the current group is walked node by node. Its
                        // start, position, end and first node (null if the position is already at
                        // the end) are captured before entering, and skipGroup runs before
                        // exitGroup receives those same values.
                        val snapshot = layout.reader
                        val startIndex = snapshot.currentGroup()
                        val startOffset = snapshot.position
                        val endIndex = snapshot.end
                        val next = snapshot.groups
                        val node = if (startOffset < endIndex) snapshot.nodeAt(next, startOffset) else null
                        val endOffset = snapshot.groupData()
                        layout.enterGroup(startIndex, node, endOffset)
                        layout.startNode(null, Runtime.groupData(next, snapshot.position))
                        layout.visitNode()
                        snapshot.skipGroup()
                        layout.exitGroup(startIndex, node, endOffset)
                    }
                }
            }
            6 -> {
                val applier = second as PlaceDelegate
                // Each child's placed flag is copied into wasPlaced and then cleared, so after
                // placement only the children placed in this pass have placed set.
                val children = applier.owner.node.children()
                val startIndex = children.size
                if (startIndex > 0) {
                    val nodes = children.content
                    var index = 0
                    do {
                        // The !! requires every child to have a place delegate already; a missing
                        // one throws NullPointerException.
                        val delegate = (nodes[index] as LayoutElement).delegates().placeDelegate!!
                        delegate.wasPlaced = delegate.placed
                        delegate.placed = false
                    } while (++index < startIndex)
                }

                // Measured children whose usage is InLayoutBlock are reset to NotUsed, and other
                // usages are left unchanged.
                val measured = (first as ElementHolder).node.children()
                val size = measured.size
                if (size > 0) {
                    val nodes = measured.content
                    var i = 0
                    do {
                        val measuredItem = nodes[i] as LayoutElement
                        if (measuredItem.measureUsage == ParentUsage.InLayoutBlock)
                            measuredItem.measureUsage = ParentUsage.NotUsed
                    } while (++i < size)
                }

                // The order is fixed: the clearPlaced hooks run first, then the coordinator's
                // measure result places the children, then the afterMeasure hooks, then the sweep
                // below.
                applier.runPhase(LayoutHooks.clearPlaced)
                (third as Coordinator).measureResult().placeChildren()
                applier.runPhase(Phases.afterMeasure)
                val afterChildren = applier.owner.node.children()
                val afterSize = afterChildren.size
                var j = 0
                if (afterSize > 0) {
                    val nodes = afterChildren.content
                    do {
                        val delegate = (nodes[j] as LayoutElement).delegates().placeDelegate!!
                        // Children still unplaced after the pass are marked not placed, and
                        // children placed in the pass keep their flag.
                        if (!delegate.placed) delegate.markNotPlaced()
                    } while (++j < afterSize)
                }
            }
            7 -> {
                val modifierLocalConsumer = second as ElementHolder
                val root = modifierLocalConsumer.node
                // Place ordering starts again from 0. Each child's old order is saved, and its
                // current order is set to Int.MAX_VALUE to mark it as not yet placed.
                root.nextPlaceOrder = 0
                val children = root.children()
                val startIndex = children.size
                if (startIndex > 0) {
                    val nodes = children.content
                    var index = 0
                    do {
                        val disappearingNode = nodes[index] as LayoutElement
                        disappearingNode.previousPlaceOrder = disappearingNode.placeOrder
                        disappearingNode.placeOrder = Int.MAX_VALUE
                        // Place usage of InLayoutBlock is reset to NotUsed, just as kind 6 resets
                        // measure usage.
                        if (disappearingNode.placeUsage == ParentUsage.InLayoutBlock)
                            disappearingNode.placeUsage = ParentUsage.NotUsed
                    } while (++index < startIndex)
                }

                val delegate = first as MeasureDelegate
                // The beforePlace hooks, child placement, the order check and the afterPlace hooks
                // must run in this sequence.
                delegate.runPhase(Phases.beforePlace)
                (third as LayoutElement).outerCoordinator().measureResult().placeChildren()
                val parent = modifierLocalConsumer.node
                val afterChildren = parent.children()
                val size = afterChildren.size
                var i = 0
                if (size > 0) {
                    val nodes = afterChildren.content
                    do {
                        val disappearingNode = nodes[i] as LayoutElement
                        // Any child whose order changed invalidates the parent's ordering and
                        // requests relayout. A child moving from order 2 to 1 triggers both. A
                        // child still at Int.MAX_VALUE was not placed this pass and is also
                        // detached, while a child unplaced in both passes is left alone.
                        if (disappearingNode.previousPlaceOrder != disappearingNode.placeOrder) {
                            parent.invalidateOrder()
                            parent.requestRelayout()
                            if (disappearingNode.placeOrder == Int.MAX_VALUE)
                                disappearingNode.markDetached()
                        }
                    } while (++i < size)
                }

                delegate.runPhase(Phases.afterPlace)
            }
            8 -> {
                val view: View = second as androidx.compose.ui.platform.a_2
                // Undoes an attachment by removing the attach listener from the view and the
                // listener from the view's tagged container.
                view.removeOnAttachStateChangeListener(first as AttachListener)
                val listener = third as Listener
                ViewTags.listenerContainer(view).listeners.remove(listener)
            }
            9 -> {
                (second as ValueHolder).current = first as HeldValue
                (third as kotlin.jvm.internal.y_2).d = true
            }
            else -> {
                val webPlayer = (second as PlayerView).webViewYouTubePlayer
                // The ready callback in third becomes the web player's init listener, and a null
                // options argument falls back to PlayerOptions.DEFAULT.
                val playerListener = IndexedCallback(third as ReadyCallback, 18)
                val options: PlayerOptions? = first as PlayerOptions?
                webPlayer.initListener = playerListener
                val playerOptions = options ?: PlayerOptions.DEFAULT
                val settings: WebSettings = webPlayer.settings
                // The page's scripts need JavaScript enabled, and media is allowed to start
                // without a user gesture.
                settings.setJavaScriptEnabled(true)
                settings.setMediaPlaybackRequiresUserGesture(false)
                settings.setCacheMode(-1)
                // The bridge is added before the page is loaded, so the page's scripts can call
                // PlayerBridge under this name.
                webPlayer.addJavascriptInterface(PlayerBridge(webPlayer), "YouTubePlayerBridge")
                val webViewHtml = webPlayer.resources.openRawResource(R.raw.ayp_youtube_player).use { stream: InputStream ->
                    try {
                        // readLines drops line terminators, so the page is joined again with
                        // newlines. Any read failure becomes a RuntimeException that carries no
                        // original cause.
                        BufferedReader(InputStreamReader(stream, "utf-8")).readLines().joinToString(separator = "\n")
                    } catch (exception: Exception) {
                        throw RuntimeException("Can't parse HTML file.")
                    }
                }

                // The marker text in the HTML is replaced by the string form of the options.
                val function = webViewHtml.replace("<<injectedPlayerVars>>", playerOptions.toString())
                // The origin option becomes the base URL, which sets the origin the loaded page
                // runs under.
                val id = playerOptions.playerOptions.getString("origin")
                webPlayer.loadDataWithBaseURL(id, function, "text/html", "utf-8", null)
                webPlayer.setWebChromeClient(PlayerChromeClient(webPlayer))
            }
        }
    }
}
