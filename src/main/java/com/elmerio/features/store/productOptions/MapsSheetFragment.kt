/*
 * Lets the options sheet open the app's map as its location pick. The newInstance extension seeds
 * the map with the given point and gov as MapLocation arguments, then wires the map's selection
 * callback to the caller's handler.
 */
package com.elmerio.features.store.productOptions

import androidx.core.os.bundleOf
import com.elmerio.features.store.map.MapFragment
import com.elmerio.models.MapLocation
import com.google.android.gms.maps.model.LatLng

/** The options sheet's location pick is the app's map pick. */
typealias MapsSheetFragment = MapFragment

/**
 * The map pick for a location option, starting at [long] (or at the device's position); the picked
 * point and its address go to [onMapSet], and the map closes.
 */
fun MapFragment.Companion.newInstance(
    onMapSet: (MapFragment, LatLng, String?) -> Unit,
    mapSubtitle: String?,
    long: LatLng?,
    gov: String?,
    isLoadMaps: Boolean
): MapFragment = MapFragment().also { map ->
    long?.let { map.arguments = bundleOf("location_details" to MapLocation(it.latitude, it.longitude, gov, true)) }
    // Turns the first two values of the selected point into latitude and longitude, passes them
    // with the address and this map to the handler, then dismisses the map after the handler
    // returns.
    map.onLocationSelected = { point, address ->
        onMapSet(map, LatLng(point[0], point[1]), address)
        map.dismiss()
    }
}
