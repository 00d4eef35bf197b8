/*
 * Loose helpers: lookups in a translation's checkout and mobile-app string tables, string
 * concatenation and StringBuilder appends, a lazy value factory, and composable node setup. Also
 * seeded hash mixing, and names for phone-number parse error codes and country-code sources.
 */
package app.compose.lambdas

import android.net.Uri
import android.os.Parcel
import androidx.compose.ui.platform.h2_2
import androidx.fragment.app.Fragment
import com.elmerio.models.LanguageWords
import composables.ComposableContent
import errors.ErrorReporter
import fragments.FragmentOwnerSupplier
import graphics.ColorValue
import inject.IndexedInitializer
import layout.MeasureRule
import lazyinit.LazyFactory
import lazyinit.LazyMode
import lazyinit.LazyValue
import material.PropertySetter
import runtime.NodeUpdater
import runtime.UiComposerImpl
import runtimeutil.RuntimeUtils
import units.Density
import units.LayoutDirection

fun getPageString(translation: LanguageWords, key: String): Any? {
    return translation.pages.checkout[key]
}

fun getMobileAppString(translation: LanguageWords, key: String): Any? {
    return translation.mobileApp.strings[key]
}

fun concatWithInt(base: String, number: Int): String {
    return base + number
}

fun concatIntString(prefix: String, number: Int, suffix: String): String {
    return prefix + number + suffix
}

fun concatIntStringInt(prefix: String, first: Int, middle: String, second: Int, suffix: String): String {
    return prefix + first + middle + second + suffix
}

/**
 * A null Uri shows up as the text "null" in the result.
 */
fun concatUri(base: String, suffix: Uri?): String {
    return base + suffix
}

/**
 * The fragment is turned into text with toString, and a null one gives "null".
 */
fun concatFragment(prefix: String, middle: Fragment?, suffix: String): String {
    return prefix + middle + suffix
}

fun concatThree(first: String, second: String, third: String): String {
    return first + second + third
}

/**
 * Appends to the caller's builder and returns its whole text, so the builder keeps the added text
 * after the call.
 */
fun appendIntAndString(builder: StringBuilder, number: Int, suffix: String): String {
    builder.append(number)
    builder.append(suffix)
    return builder.toString()
}

fun appendLongAndString(builder: StringBuilder, number: Long, suffix: String): String {
    builder.append(number)
    builder.append(suffix)
    return builder.toString()
}

fun appendTwoStrings(builder: StringBuilder, first: String, second: String): String {
    builder.append(first)
    builder.append(second)
    return builder.toString()
}

fun appendBoolAndString(builder: StringBuilder, value: Boolean, suffix: String): String {
    builder.append(value)
    builder.append(suffix)
    return builder.toString()
}

/**
 * Returns the builder itself so callers can keep appending.
 */
fun newBuilderFrom(value: String): StringBuilder {
    return StringBuilder().append(value)
}

fun builderWithIntString(first: String, second: Int, third: String): StringBuilder {
    return StringBuilder(first).append(second).append(third)
}

fun builderWithIntStringInt(prefix: String, first: Int, middle: String, second: Int, suffix: String): StringBuilder {
    return StringBuilder(prefix).append(first).append(middle).append(second).append(suffix)
}

fun builderTwoStrings(first: String, second: String): StringBuilder {
    return StringBuilder().append(first).append(second)
}

fun builderThreeStrings(first: String, second: String, third: String): StringBuilder {
    return StringBuilder(first).append(second).append(third)
}

fun joinThree(a: String, b: String, c: String): String {
    return a + b + c
}

/**
 * Creates a lazy value from the given mode and an IndexedInitializer over source and id.
 */
fun launchFlowCollector(source: FragmentOwnerSupplier, id: Int, mode: LazyMode): LazyValue<*> {
    return LazyFactory.create(mode, IndexedInitializer(source, id))
}

fun buildNode(
    composer: UiComposerImpl,
    checkedName: String,
    policyComposer: UiComposerImpl,
    measureRule: MeasureRule,
    policySetter: PropertySetter,
    densityComposer: UiComposerImpl,
    density: Density,
    densitySetter: PropertySetter,
    directionComposer: UiComposerImpl,
    direction: LayoutDirection,
    directionSetter: PropertySetter,
    configComposer: UiComposerImpl,
    viewConfig: h2_2,
    configSetter: PropertySetter,
    checkedComposer: UiComposerImpl,
    checkedComposerName: String,
    updaterComposer: UiComposerImpl,
): NodeUpdater {
    // Applies measure rule, density, layout direction and view configuration in that order, each
    // through its own composer and setter. It then ends the node and returns an updater on
    // updaterComposer.
    RuntimeUtils.updateNode(policyComposer, measureRule, policySetter)
    RuntimeUtils.updateNode(densityComposer, density, densitySetter)
    RuntimeUtils.updateNode(directionComposer, direction, directionSetter)
    RuntimeUtils.updateNode(configComposer, viewConfig, configSetter)
    composer.endNode()
    return NodeUpdater(updaterComposer)
}

/**
 * Adds the seed and multiplies, one step of a combined hash: hash 7, seed 3 and multiplier 31 give
 * 310. Int overflow wraps without error.
 */
fun hashLong(value: Long, seed: Int, multiplier: Int): Int {
    return (ColorValue.hash(value) + seed) * multiplier
}

fun hashString(value: String, seed: Int, multiplier: Int): Int {
    return (value.hashCode() + seed) * multiplier
}

fun hashList(value: List<*>, seed: Int, multiplier: Int): Int {
    return (value.hashCode() + seed) * multiplier
}

fun noOp() {
    return
}

fun invokeComposable(
    index: Int,
    page: ComposableContent,
    updater: NodeUpdater,
    composer: UiComposerImpl,
    firstKey: Int,
    secondKey: Int,
) {
    // Runs the content with index as its last argument, then opens two groups that the caller must
    // close.
    page.invoke(updater, composer, index)
    composer.startGroup(firstKey)
    composer.startGroup(secondKey)
}

fun countryCodeErrorName(code: Int): String {
    // Code 0 or any unlisted code gives the text "null", not a null reference.
    return when (code) {
        1 -> "INVALID_COUNTRY_CODE"
        2 -> "NOT_A_NUMBER"
        3 -> "TOO_SHORT_AFTER_IDD"
        4 -> "TOO_SHORT_NSN"
        5 -> "TOO_LONG"
        else -> "null"
    }
}

fun formatSourceName(source: Int): String {
    // As with error codes, any source outside 1 to 5 gives the text "null".
    return when (source) {
        1 -> "FROM_NUMBER_WITH_PLUS_SIGN"
        2 -> "FROM_NUMBER_WITH_IDD"
        3 -> "FROM_NUMBER_WITHOUT_PLUS_SIGN"
        4 -> "FROM_DEFAULT_COUNTRY"
        5 -> "UNSPECIFIED"
        else -> "null"
    }
}

fun writeIntAndLong(parcel: Parcel, value: Int, payload: Long?) {
    parcel.writeInt(value)
    // A null payload throws after the int is already written, which leaves the parcel partly
    // filled.
    parcel.writeLong(payload!!)
}

fun unwrapError(reporter: ErrorReporter, error: Throwable): Throwable {
    // Returns what ErrorReporter.unwrap gives for error.
    val unwrapped = ErrorReporter.unwrap(error)
    error.message
    return unwrapped
}

/**
 * Throws ClassCastException for any non-null value; null passes through silently.
 */
fun throwIfNotNull(value: Any?) {
    if (value != null) {
        throw ClassCastException()
    }
}
