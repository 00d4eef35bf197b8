package com.elmerio.features.store.productOptions.subControllers

import androidx.fragment.app.Fragment
import kotlin.properties.ReadOnlyProperty

/** Fragment argument delegates, keyed by the property's name. */
@Suppress("UNCHECKED_CAST", "DEPRECATION")
fun <T> Fragment.argument(): ReadOnlyProperty<Fragment, T> =
    ReadOnlyProperty { fragment, property -> fragment.arguments?.get(property.name) as T }

fun Fragment.string(): ReadOnlyProperty<Fragment, String> =
    ReadOnlyProperty { fragment, property -> fragment.arguments?.getString(property.name) ?: "" }
