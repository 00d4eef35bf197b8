package app.map

import android.location.Location
import com.google.android.gms.maps.model.LatLng
import com.elmerio.features.store.map.MapFragment

/**
 * Kind 0 moves the map to the current position (or to the received location, then updates
 * the marker); any other kind requests the location permissions.
 */
internal class MapLocationHandler(
    private val kind: Int,
    private val fragment: MapFragment,
) : (Any?) -> Unit {
    override fun invoke(p: Any?) {
        when (kind) {
            0 -> {
                // A null location, such as when no last fix is known, leaves the map where it is.
                val location = p as Location?
                if (location != null) {
                    // The current position wins over the received location; the marker is updated
                    // only in the fallback branch.
                    val latLng = fragment.currentLatLng()
                    if (latLng != null) {
                        MapFragment.moveCamera(fragment, latLng)
                    } else {
                        MapFragment.moveCamera(fragment, LatLng(location.latitude, location.longitude))
                        fragment.updateMarker()
                    }
                }
            }
            else -> {
                // Every kind other than 0 requests permissions, so a wrong kind value prompts the
                // user.
                fragment.permissionLauncher.launch(fragment.locationPermissions)
            }
        }
    }
}
