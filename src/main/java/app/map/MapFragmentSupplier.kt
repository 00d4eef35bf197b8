package app.map

import android.os.Build
import com.google.android.gms.location.LocationServices
import com.elmerio.features.store.map.MapFragment
import com.elmerio.models.MapLocation

/**
 * Supplies values for [MapFragment]: the read-only flag, the passed location details, or a
 * location client for the hosting activity, depending on [kind].
 */
internal class MapFragmentSupplier(
    private val kind: Int,
    private val fragment: MapFragment,
) : () -> Any? {
    override fun invoke(): Any? =
        when (kind) {
            // Missing arguments or a missing key both read as not read-only.
            0 -> fragment.arguments?.getBoolean("is_read_only") ?: false
            1 ->
                fragment.arguments?.let {
                    // The class-typed getParcelable exists from API 33 on; older devices need the
                    // deprecated untyped form.
                    if (Build.VERSION.SDK_INT >= 33) {
                        it.getParcelable("location_details", MapLocation::class.java)
                    } else {
                        @Suppress("DEPRECATION")
                        it.getParcelable<MapLocation?>("location_details")
                    }
                }
            else -> fragment.activity?.let { LocationServices.getFusedLocationProviderClient(it) }
        }
}
