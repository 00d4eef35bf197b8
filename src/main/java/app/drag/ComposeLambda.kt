/*
 * Packs many unrelated two-argument callbacks into one class, with kind choosing the behaviour and
 * first and second holding state whose types differ for each kind. The two-argument invoke casts
 * its arguments and either handles the case inline, forwards to the composer overload (kinds 2, 6
 * and 8 to 14), or forwards to updateOffset (kinds 1 and 5). The cases cover pointer tracking,
 * sheet animation, composition-local maps, lazy item content, popup layout and opening a map
 * picker. Each kind must be created with the captured types its branch casts to, or the casts
 * throw ClassCastException.
 */
package app.drag

import androidx.fragment.app.Fragment
import androidx.navigation.compose.h_2
import androidx.navigation.k_2

import animation.IndexedContentLambda

import app.binding.RalbeZaBinding
import app.tasks.MapArgumentsHelper
import app.ui.FragmentResultListener

import blocks.ComposableBlocks

import checks.Failures

import com.elmerio.features.store.map.MapFragment
import com.elmerio.features.store.paymentSheetFragment.PaymentSheetFragment
import com.elmerio.features.store.productOptions.ProductOptionSheetFragment
import com.elmerio.features.store.productOptions.views.OptionsView
import com.elmerio.models.MapLocation

import common.EffectFunctions
import common.HintHolder
import common.LabelFunctions
import common.LoadDirection
import common.ViewportHint

import coroutines.CoroutineFunctions
import coroutines.TaskScope

import effects.EffectLambda

import foundation.ValueListLambda

import functions.ContentBlock

import geometry.PackedOffset

import helpers.RuntimeHelpers

import input.PointerChange

import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref

import layout.ActiveFlagHolder
import layout.LayoutResult
import layout.SizeChangeElement
import layout.SubcompositionScope

import lazylayout.CachedItem
import lazylayout.ItemContentFactory
import lazylayout.ItemMeasureScope
import lazylayout.ItemProvider

import locals.LocalMap

import maps.PersistentMaps

import material.Panels
import material.SheetAnimation
import material.SheetState
import material.SheetValue
import material.ValueAnimationState

import modifier.ModifierRoot

import node.NodeOps

import persistent.PersistentMapBuilder

import popup.PopupContentLambda
import popup.PopupHostLayout
import popup.PopupMeasurePolicy
import popup.PopupSemanticsBlock
import popup.PopupSizeLambda

import runtime.ComposeContext
import runtime.ComposeContextImpl
import runtime.ComposerFunctions
import runtime.DeactivateChange
import runtime.NodeApplier
import runtime.NodeLifecycleCallback
import runtime.ProvidedEntry
import runtime.SkippableUpdater
import runtime.SlotDataVisitor
import runtime.StateHolder
import runtime.ValueHolder

import styles.Styles

import text.SpanNode
import text.TextItem

import uikit.UiFunctions

import units.LayoutDir
import units.ScreenDensity
import units.SizeConstraints

import velocity.SpeedTracker

import webview.IgnoredResult

/**
 * first and second are read only inside the branch for this kind, so the same field can hold a
 * tracker in one instance and a fragment in another.
 */
class ComposeLambda(
    val kind: Int,
    val first: Any?,
    val second: Any?
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    /**
     * Returns Unit for every kind except 3, which returns the measured LayoutResult, and 7, which
     * returns the built persistent map.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(o: Any?, o2: Any?): Any? {
        when (kind) {
            // Records the change in the speed tracker before consuming it, so velocity is still
            // sampled. It then stores the packed offset in the captured LongRef for the caller to
            // read.
            0 -> {
                val change = o as PointerChange
                val offset = (o2 as PackedOffset).packed
                UiFunctions.addChange(first as SpeedTracker, change)
                change.consume()
                (second as Ref.LongRef).element = offset
                return Unit
            }

            // The first argument is the animated value and the second is its velocity.
            // updateOffset's kind-1 branch turns them into a scroll.
            1 -> {
                updateOffset((o as Number).toFloat(), (o2 as Number).toFloat())
                return Unit
            }

            // Kinds 2, 6 and 8 to 14 reach the composer overload. The Int argument becomes its
            // changed bits.
            2 -> {
                invoke(o as ComposeContext, (o2 as Number).toInt())
                return Unit
            }

            // Wraps the subcomposition scope and the item factory in an ItemMeasureScope and calls
            // the captured measure block with a new SizeConstraints of the same value. The block
            // must return a LayoutResult, or the cast throws.
            3 -> {
                val scope = o as SubcompositionScope
                val constraints = (o2 as SizeConstraints).value
                val factory = first as ItemContentFactory
                val measureScope = ItemMeasureScope(factory, scope)
                return (second as Function2<Any?, Any?, Any?>).invoke(measureScope, SizeConstraints(constraints)) as LayoutResult
            }

            // Starts a SheetAnimation in the captured scope that moves the captured sheet state
            // toward the requested value with the given velocity.
            4 -> {
                val target = o as SheetValue
                val velocity = (o2 as Number).toFloat()
                val scope = first as TaskScope
                val state = second as SheetState
                CoroutineFunctions.launch(scope, null, 0, SheetAnimation(state, target, velocity, null), 3)
                return Unit
            }

            // Takes the same path as kind 1, but updateOffset's other branch writes the value into
            // a ValueAnimationState instead of scrolling.
            5 -> {
                updateOffset((o as Number).toFloat(), (o2 as Number).toFloat())
                return Unit
            }

            6 -> {
                invoke(o as ComposeContext, (o2 as Number).toInt())
                return Unit
            }

            // Builds the map of composition locals from the provided entries inside composer
            // groups. The builder starts empty, so the result holds only locals from values and
            // never copies the parent scope's entries.
            7 -> {
                val composer = o as ComposeContext
                (o2 as Number).toInt()
                val impl = composer as ComposeContextImpl
                impl.startGroup(935231726)
                val values = first as Array<ProvidedEntry>
                val parentScope = second as LocalMap
                impl.startGroup(721128344)
                val builder = PersistentMapBuilder(PersistentMaps.empty())
                // Duplicate locals in values follow normal map put rules, so the later entry wins.
                // The parent check looks only at parentScope and not at the builder, so two
                // non-overriding entries for a local the parent lacks are both put, and the last
                // one stays.
                for (entry in values) {
                    // Each entry gets its own group, closed at the end of that iteration, so the
                    // group count tracks the number of entries.
                    impl.startGroup(680853375)
                    val canOverride = entry.canOverride
                    val local = entry.local
                    if (!canOverride) {
                        // An entry that may not override keeps the value already in the parent scope.
                        if (!parentScope.containsKey(local)) {
                            builder.put(local, local.provided(entry.value, impl))
                        }
                    } else {
                        // An overriding entry is always put, even when the parent already provides
                        // that local.
                        builder.put(local, local.provided(entry.value, impl))
                    }
                    impl.endGroup(false)
                }
                // The map is built after all per-entry groups are closed. The two endGroup calls
                // that follow close the groups opened before the loop, innermost first.
                val result = builder.build()
                impl.endGroup(false)
                impl.endGroup(false)
                return result
            }

            8 -> {
                invoke(o as ComposeContext, (o2 as Number).toInt())
                return Unit
            }

            9 -> {
                invoke(o as ComposeContext, (o2 as Number).toInt())
                return Unit
            }

            10 -> {
                invoke(o as ComposeContext, (o2 as Number).toInt())
                return Unit
            }

            11 -> {
                invoke(o as ComposeContext, (o2 as Number).toInt())
                return Unit
            }

            12 -> {
                invoke(o as ComposeContext, (o2 as Number).toInt())
                return Unit
            }

            13 -> {
                invoke(o as ComposeContext, (o2 as Number).toInt())
                return Unit
            }

            14 -> {
                invoke(o as ComposeContext, (o2 as Number).toInt())
                return Unit
            }

            // Writes the captured hint into the holder for the captured direction and leaves the
            // other holder untouched. A null hint clears the holder's hint but offers nothing. For
            // example, with PREPEND and hint h, prependHint.hint becomes h and h is offered to its
            // updates.
            15 -> {
                val prependHint = o as HintHolder
                val appendHint = o2 as HintHolder
                if ((first as LoadDirection) == LoadDirection.PREPEND) {
                    val hint = second as ViewportHint?
                    prependHint.hint = hint
                    if (hint != null) {
                        prependHint.updates.offer(hint)
                    }
                } else {
                    val hint = second as ViewportHint?
                    appendHint.hint = hint
                    if (hint != null) {
                        appendHint.updates.offer(hint)
                    }
                }
                return Unit
            }

            // Handles a resolved map location by sending it to the checkout web view. The String
            // argument is only cast. The map fragment is dismissed even when there is no binding
            // or web view.
            16 -> {
                val latLng = o as DoubleArray
                o2 as String
                val binding = (first as PaymentSheetFragment).binding as RalbeZaBinding?
                if (binding != null) {
                    val view = binding.webView
                    if (view != null) {
                        // Latitude is the first array element and longitude the last. For [1.5,
                        // 2.5] this gives {'lat':1.5,'lng':2.5}. A one-element array puts the same
                        // number in both fields, and an empty array throws NoSuchElementException.
                        val latLngJson = "{'lat':" + latLng.first() + ",'lng':" + latLng.last() + "}"
                        // The result callback is an IgnoredResult, so nothing here waits for or
                        // uses what the script returns.
                        view.evaluateJavascript(
                            String.format(
                                "Elmerio.event.createAndDispatch('%s', %s)",
                                "mobile::checkout.location-resolved",
                                latLngJson
                            ),
                            IgnoredResult()
                        )
                    }
                }
                (second as MapFragment).dismiss()
                return Unit
            }

            else -> {
                // Any kind not listed above opens a new MapFragment from the captured
                // product-option sheet. o is a nullable request id, and o2 chooses whether to
                // start from the location already selected in the options view.
                val requestId = o as Long?
                val useSelectedLocation = o2 as Boolean
                val fragment = MapFragment()
                val view = second as OptionsView
                val parent: Fragment = first as ProductOptionSheetFragment
                if (useSelectedLocation) {
                    // Only the first option that reports isMap is used. Its value must be a list
                    // whose first two elements are latitude and longitude strings.
                    val option = view.selectedOptionsList.firstOrNull { it.isMap() }
                    val list = (if (option != null) option.value else null) as ArrayList<*>?
                    if (!(list == null || list.isEmpty())) {
                        val latitude = (list[0] as String).toDouble()
                        val longitude = (list[1] as String).toDouble()
                        val location = MapLocation(latitude, longitude, "", true)
                        fragment.arguments = MapArgumentsHelper.createArguments(location, false)
                    }
                } else {
                    // Without a selected location, the picker starts from a location with null
                    // coordinates.
                    fragment.arguments = MapArgumentsHelper.createArguments(MapLocation(null, null, "", true), false)
                }
                // The listener is set before the fragment is shown, so a selection always reaches
                // it with the parent fragment and the request id.
                fragment.onLocationSelected = FragmentResultListener(parent, requestId, fragment, 3)
                fragment.show(parent.parentFragmentManager, "MapFragment")
                return Unit
            }
        }
    }

    /**
     * Composable bodies for the composer kinds. changed holds the caller's change bits, and most
     * branches begin by skipping the whole group when allowed.
     */
    @Suppress("UNCHECKED_CAST")
    fun invoke(composer: ComposeContext, changed: Int) {
        when (kind) {
            // Emits the content of one lazy-layout item, looked up again by key so the item
            // follows its key when the list changes.
            2 -> {
                // Nothing changed and the composer may skip: jump to the end of the group.
                if ((changed and 0xb) == 2) {
                    val impl = composer as ComposeContextImpl
                    if (impl.isSkipping()) {
                        impl.skipToEnd()
                        return
                    }
                }
                val factory = first as ItemContentFactory
                val provider = factory.itemProvider.invoke() as ItemProvider
                val keyIndexMap = provider.keyIndexMap()
                val item = second as CachedItem
                val cachedIndex = keyIndexMap[item.key] as Int?
                val indexState = item.lastIndex
                val index: Int
                // A key found in the provider updates lastIndex. A missing key falls back to the
                // last index stored, so a removed item keeps its old position.
                if (cachedIndex != null) {
                    indexState.setValue(cachedIndex)
                    index = cachedIndex
                } else {
                    index = (indexState.getValue() as Number).toInt()
                }
                val impl = composer as ComposeContextImpl
                impl.startGroup(-715770513)
                val itemCount = provider.itemCount
                val key = item.key
                // Content is emitted only if the index is in range and the key at that index still
                // matches. For example, item "a" was at index 3, the list shrinks to two items
                // without "a", and 3 < 2 is false, so the group stays empty.
                if (index < itemCount) {
                    val currentKey = provider.getKey(index)
                    if (currentKey == key) {
                        val content = ComposableBlocks.create(composer, -1238863364, IndexedContentLambda(index, 1, provider))
                        factory.stateHolder.provide(currentKey, content, composer, 568)
                    }
                }
                impl.endGroup(false)
                // The keyed effect runs after the group closes, whether or not content was
                // emitted, and is keyed on the item's key.
                EffectFunctions.keyedEffect(key, EffectLambda(item, 13), composer)
                return
            }

            6 -> {
                // The mask keeps bits 0, 1 and 3. A changed value of 2 or 6 gives 2, so the group
                // may be skipped. A changed value of 3 gives 3, so the body runs.
                if ((changed and 0xb) == 2) {
                    val impl = composer as ComposeContextImpl
                    if (impl.isSkipping()) {
                        impl.skipToEnd()
                        return
                    }
                }
                // When not skipped, this branch does not return normally. It passes first to
                // Failures.fail and then throws.
                Failures.fail(first)
                throw NullPointerException()
            }

            8 -> {
                if ((changed and 0xb) == 2) {
                    val impl = composer as ComposeContextImpl
                    if (impl.isSkipping()) {
                        impl.skipToEnd()
                        return
                    }
                }
                // Passes the item's primary and secondary parts to the captured content block with
                // changed bits of 0.
                val block = first as ContentBlock
                val item = second as TextItem
                block.invoke(item.parts.primary, item.parts.secondary, composer, 0)
                return
            }

            9 -> {
                if ((changed and 0xb) == 2) {
                    val impl = composer as ComposeContextImpl
                    if (impl.isSkipping()) {
                        impl.skipToEnd()
                        return
                    }
                }
                // Renders the captured span node with the captured map. The constant arguments are
                // passed through as they are.
                UiFunctions.spanContent(first as SpanNode, second as Map<*, *>, composer, 64, 0)
                return
            }

            // Wraps content in a reusable group keyed on the active flag, and emits it only while
            // the flag is true.
            10 -> {
                if ((changed and 0xb) == 2) {
                    val impl = composer as ComposeContextImpl
                    if (impl.isSkipping()) {
                        impl.skipToEnd()
                        return
                    }
                }
                val active = (first as ActiveFlagHolder).activeState.getValue() as Boolean
                val content = second as Function2<Any?, Any?, Any?>
                val impl = composer as ComposeContextImpl
                impl.startReusable(active)
                // activeChanged decides below between plainly skipping the old content and
                // deactivating it.
                val activeChanged = impl.changed(active)
                if (active) {
                    content.invoke(composer, 0)
                } else {
                    // Deactivation must happen before any node is emitted in this group. Otherwise
                    // the runtime error is raised and the method throws.
                    if (impl.groupNodeCount != 0) {
                        ComposerFunctions.runtimeError("No nodes can be emitted before calling dactivateToEndGroup")
                        throw NullPointerException()
                    }
                    // While inserting, there is no old content to deactivate, so a new inactive
                    // group just ends up empty.
                    if (!impl.inserting) {
                        if (!activeChanged) {
                            // The flag was already false last time, so the old content is already
                            // deactivated and the reader just skips past it.
                            impl.skipReaderToGroupEnd()
                        } else {
                            // The flag has just turned false. Every group from start to end is
                            // walked, so lifecycle-aware nodes get a DeactivateChange and each
                            // group's slots are visited.
                            val reader = impl.reader
                            val start = reader.currentGroup
                            val end = reader.currentEnd
                            var group = start
                            while (group < end) {
                                if (impl.reader.isNode(group)) {
                                    val node = impl.reader.node(group)
                                    if (node is NodeLifecycleCallback) {
                                        impl.record(DeactivateChange(node, 0))
                                    }
                                }
                                val slotReader = impl.reader
                                val visitor = SlotDataVisitor(impl, group)
                                val dataStart = RuntimeHelpers.dataAnchor(slotReader.groups, group)
                                group++
                                val table = slotReader.table
                                // The group's data ends where the next group's data begins.
                                val dataEnd = if (group < table.groupsSize) table.groups[group * 5 + 4] else table.slotsSize
                                // Slot indexes are passed relative to the group. With dataStart 10
                                // and dataEnd 13, the visitor sees 0, 1 and 2.
                                for (slot in dataStart until dataEnd) {
                                    visitor.invoke(slot - dataStart, slotReader.slots[slot])
                                }
                            }
                            // Drops pending invalidations in the deactivated range, then moves the
                            // reader back to start and past the group end, so the reader ends
                            // where a normal skip would leave it.
                            ComposerFunctions.removeRange(start, end, impl.invalidations)
                            impl.reader.reposition(start)
                            impl.reader.skipToGroupEnd()
                        }
                    }
                }
                // Reuse mode ends once the reader's parent is the group where reuse began.
                // Otherwise reusing would carry on into sibling groups.
                if (impl.reusing && impl.reader.parent == impl.reusingGroup) {
                    impl.reusingGroup = -1
                    impl.reusing = false
                }
                impl.endGroup(false)
                return
            }

            11 -> {
                if ((changed and 0xb) == 2) {
                    val impl = composer as ComposeContextImpl
                    if (impl.isSkipping()) {
                        impl.skipToEnd()
                        return
                    }
                }
                // Passes the two captured strings and the composer to labelPair.
                LabelFunctions.labelPair(first as String, second as String, composer)
                return
            }

            12 -> {
                if ((changed and 0xb) == 2) {
                    val impl = composer as ComposeContextImpl
                    if (impl.isSkipping()) {
                        impl.skipToEnd()
                        return
                    }
                }
                // Builds a panel in the default style whose content is a kind-15 ValueListLambda
                // over the captured holder and array. The remaining arguments are passed as they
                // are.
                Panels.panel(
                    Styles.DEFAULT, ValueListLambda(15, first as ValueHolder, second as Array<Any?>), null, null, null, null, 0L, 0L, null,
                    composer, 6, 508
                )
                return
            }

            // Lays out popup content in its own layout node. The node carries semantics, reports
            // size changes to the popup layout, and uses the popup measure policy.
            13 -> {
                if ((changed and 0xb) == 2) {
                    val impl = composer as ComposeContextImpl
                    if (impl.isSkipping()) {
                        impl.skipToEnd()
                        return
                    }
                }
                val semanticsModifier = UiFunctions.withSemantics(ModifierRoot.EMPTY, false, PopupSemanticsBlock.INSTANCE)
                val popupLayout = first as PopupHostLayout
                // The size lambda is tied to the popup layout, so measured size changes reach the
                // object that positions the popup.
                val onSizeChanged = PopupSizeLambda(popupLayout, 1)
                // Hidden until the popup position can be calculated.
                val modifier = androidx.compose.ui.draw.a_2.a(
                    semanticsModifier.then(SizeChangeElement(onSizeChanged)),
                    if (popupLayout.canCalculatePosition) 1.0f else 0.0f
                )
                val content = ComposableBlocks.create(composer, 606497925, PopupContentLambda(second as StateHolder, 2))
                val impl = composer as ComposeContextImpl
                impl.startGroup(1406149896)
                val measurePolicy = PopupMeasurePolicy.INSTANCE
                impl.startGroup(-1323940314)
                // Density, layout direction and view configuration are read from the composer
                // here, so the node is updated from the current composition locals.
                val density = impl.consume(androidx.compose.ui.platform.c1_2.e) as ScreenDensity
                val layoutDirection = impl.consume(androidx.compose.ui.platform.c1_2.k) as LayoutDir
                val viewConfiguration = impl.consume(androidx.compose.ui.platform.c1_2.p) as androidx.compose.ui.platform.h2_2
                val nodeFactory = NodeOps.nodeFactory
                val materializer = androidx.compose.ui.layout.a_2.k(modifier)
                // Nodes can only be created or reused under a NodeApplier. Any other applier
                // reaches invalidApplier and then the throw.
                if (impl.applier !is NodeApplier) {
                    RuntimeHelpers.invalidApplier()
                    throw NullPointerException()
                }
                impl.startNode()
                // A node is created only while inserting. During recomposition the existing node
                // is reused, and the updates below apply to it.
                if (impl.inserting) {
                    impl.createNode(nodeFactory)
                } else {
                    impl.useNode()
                }
                // Each property goes through its own setter, with measure policy, density, layout
                // direction and view configuration applied in that order before the modifier is
                // materialized.
                RuntimeHelpers.update(composer, measurePolicy, NodeOps.measurePolicySetter)
                RuntimeHelpers.update(composer, density, NodeOps.densitySetter)
                RuntimeHelpers.update(composer, layoutDirection, NodeOps.layoutDirectionSetter)
                RuntimeHelpers.update(composer, viewConfiguration, NodeOps.viewConfigurationSetter)
                materializer.invoke(SkippableUpdater(composer), composer, 0)
                impl.startGroup(2058660585)
                content.invoke(composer, 6)
                impl.endGroup(false)
                // The endGroup calls close the groups in reverse order: the content group, then
                // the node with true, then the two groups opened before the node.
                impl.endGroup(true)
                impl.endGroup(false)
                impl.endGroup(false)
                return
            }

            else -> {
                // Kind 14 and any other kind arrive here. After the skip check, a function reached
                // through first is called with second, the composer and changed bits of 8.
                if ((changed and 0xb) == 2) {
                    val impl = composer as ComposeContextImpl
                    if (impl.isSkipping()) {
                        impl.skipToEnd()
                        return
                    }
                }
                (first as h_2).o.invoke(second as k_2, composer, 8)
                return
            }
        }
    }

    /**
     * Applies one animation frame. Kind 1 turns it into a scroll, and every other kind stores
     * value and velocity in a ValueAnimationState.
     */
    fun updateOffset(value: Float, velocity: Float) {
        when (kind) {
            1 -> {
                // Scrolls by the change since the last frame and adds what was consumed.
                val offsetRef = first as Ref.FloatRef
                val previous = offsetRef.element
                // The reference tracks how far the scroll actually went, not the animated target.
                // For example, with previous 10 and value 25, scrollBy(15) is called; if it
                // reports 12, the element becomes 22, and the next frame's delta is measured from
                // 22.
                offsetRef.element = (second as CallbackAdapter).scrollBy(value - previous) + previous
            }

            else -> {
                // The value is written both to the state and to the captured FloatRef, so a caller
                // holding the reference sees the last frame after the animation ends.
                val state = first as ValueAnimationState
                state.valueState.setValue(value)
                (second as Ref.FloatRef).element = value
                state.velocityState.setValue(velocity)
            }
        }
    }
}
