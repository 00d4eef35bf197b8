package app.map

import android.location.Address
import android.location.Geocoder
import com.google.android.gms.maps.model.LatLng
import com.elmerio.features.store.map.MapFragment
import kotlin.jvm.internal.Ref

/**
 * Callback for `Geocoder.getFromLocation`'s async form: stores the results in the holder and
 * forwards them to `handleGeocodeResult`.
 */
internal class GeocodeResultListener(
    private val holder: Ref.ObjectRef<List<Address>>,
    private val fragment: MapFragment,
    private val latLng: LatLng,
) : Geocoder.GeocodeListener {
    override fun onError(errorMessage: String?) {
        // Only delegates to the interface default, so the holder keeps its old value and the
        // fragment is not told of the failure.
        super<Geocoder.GeocodeListener>.onError(errorMessage)
    }

    override fun onGeocode(addresses: MutableList<Address>) {
        // The holder is written before the fragment is called, so the fragment sees the new
        // addresses there too.
        holder.element = addresses
        fragment.handleGeocodeResult(addresses, latLng)
    }
}
