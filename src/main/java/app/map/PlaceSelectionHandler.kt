package app.map

import com.google.android.gms.common.api.Status
import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.widget.listener.PlaceSelectionListener
import com.elmerio.features.store.map.MapFragment

/**
 * Places-widget selection listener: takes the selected place's address (if any) as the chosen
 * address and moves the camera to its coordinates. Errors are ignored.
 */
internal class PlaceSelectionHandler(
    private val fragment: MapFragment,
) : PlaceSelectionListener {
    /**
     * Errors and cancellations are swallowed; the address and camera stay as they were.
     */
    override fun onError(status: Status) {
    }

    override fun onPlaceSelected(place: Place) {
        // Address and coordinates are applied separately, so a place lacking one still applies the
        // other.
        place.address?.let { fragment.address = it }
        place.latLng?.let { MapFragment.moveCamera(fragment, it) }
    }
}
