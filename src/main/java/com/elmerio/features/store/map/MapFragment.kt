/*
 * Runs a location picker. onViewCreated embeds a SupportMapFragment and waits for getMapAsync;
 * then onMapReady either centres the camera on the passed point or, when there is none and picking
 * is allowed, asks for the location permissions. onCameraMoved and the initial centring run
 * updateMarker, which reverse-geocodes the map centre. The answer returns through
 * handleGeocodeResult into address, whose setter writes it to the label. The set button reads the
 * centre again and hands it, with the latest address, to onLocationSelected.
 */
package com.elmerio.features.store.map

import android.Manifest
import android.location.Address
import android.location.Geocoder
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import app.dispatch.CallbackDispatcher
import app.map.GeocodeResultListener
import app.map.MapFragmentSupplier
import app.prefs.LanguageWordsPreferences
import binding.FragmentMapBinding
import com.elmerio.models.LanguageWords
import com.elmerio.models.MapLocation
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import kotlin.jvm.internal.Ref

/**
 * The map pick: a sheet with a Google map whose centre is the chosen point, the address the
 * Geocoder gives for it, and a button that hands both to [onLocationSelected]. Arguments:
 * "location_details" (a [MapLocation] to start at) and "is_read_only" (shows it, picks nothing).
 * With no starting point it asks for the location permissions and starts at the device's position.
 */
class MapFragment : BottomSheetDialogFragment() {

    /**
     * Non-null only between onCreateView and onDestroyView; every use goes through a null check.
     */
    var binding: FragmentMapBinding? = null
    /**
     * Uses requireContext, so the first read must happen while the fragment is attached.
     */
    val languageWords: LanguageWords by lazy { LanguageWordsPreferences(requireContext()).getLanguageWords() }
    /**
     * Each supplier value is resolved on first read. isReadOnly is cast to Boolean where it is
     * read, so it must not resolve to null.
     */
    private val isReadOnly = lazy(MapFragmentSupplier(0, this))
    private val locationDetails = lazy(MapFragmentSupplier(1, this))
    val locationClient = lazy(MapFragmentSupplier(2, this))
    val locationPermissions = arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
    /**
     * Registered in a property initializer so it exists before the fragment is created, as the
     * Activity Result API requires.
     */
    val permissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions(),
        CallbackDispatcher<Map<String, Boolean>>(this, 6)
    )
    /**
     * Null until getMapAsync delivers; every map call is skipped until then.
     */
    var googleMap: GoogleMap? = null
    var onLocationSelected: ((DoubleArray, String) -> Unit)? = null
    /**
     * The setter mirrors the text into tvLocation; set while there is no view, the value is only
     * stored.
     */
    var address: String = ""
        set(value) {
            field = value
            binding?.tvLocation?.text = value
        }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentMapBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val binding = binding ?: return
        binding.btnSetLocation.text = languageWords.mobileApp.sections.ok
        binding.btnSetLocation.visibility = if (isReadOnly.value as Boolean) View.GONE else View.VISIBLE
        binding.btnSetLocation.setOnClickListener {
            // Before the map is ready nothing is sent. The address handed on is the last geocoded
            // one, which may trail a lookup still pending.
            currentLatLng()?.let { onLocationSelected?.invoke(doubleArrayOf(it.latitude, it.longitude), address) }
        }
        val mapFragment = SupportMapFragment.newInstance()
        // commitNow adds the map fragment at once, before getMapAsync asks it for its map.
        childFragmentManager.beginTransaction().replace(binding.mapView.id, mapFragment).commitNow()
        mapFragment.getMapAsync { map -> onMapReady(map) }
    }

    private fun onMapReady(map: GoogleMap) {
        googleMap = map
        map.setOnCameraMoveListener(CallbackDispatcher<Any?>(this, 6))
        val details = locationDetails.value as MapLocation?
        val latitude = details?.latitude
        val longitude = details?.longitude
        // Both coordinates are needed; a point with only a latitude is treated as no point.
        if (latitude != null && longitude != null) {
            moveCamera(this, LatLng(latitude, longitude))
            updateMarker()
        } else if (!(isReadOnly.value as Boolean)) {
            permissionLauncher.launch(locationPermissions)
        }
    }

    /** The map's centre, the point a pick hands on; null until the map is there. */
    fun currentLatLng(): LatLng? = googleMap?.cameraPosition?.target

    fun setLocationEnabled(enabled: Boolean) {
        // Changes only the my-location button setting, and does nothing before the map exists.
        googleMap?.uiSettings?.isMyLocationButtonEnabled = enabled
    }

    fun onCameraMoved() = updateMarker()

    /** Looks up the address of the map's centre; the answer comes to [handleGeocodeResult]. */
    fun updateMarker() {
        val latLng = currentLatLng() ?: return
        // Asks for at most one address for the centre.
        Geocoder(requireContext()).getFromLocation(
            latLng.latitude, latLng.longitude, 1,
            GeocodeResultListener(Ref.ObjectRef<List<Address>>(), this, latLng)
        )
    }

    /** The Geocoder answers off the main thread: the address is shown on it. */
    fun handleGeocodeResult(addresses: List<Address>, latLng: LatLng) {
        // An empty result clears the label; with no activity the result is dropped.
        activity?.runOnUiThread { address = addresses.firstOrNull()?.getAddressLine(0) ?: "" }
    }

    override fun onDestroyView() {
        // Cleared before the view goes, so later geocoder answers update only the address field.
        binding = null
        super.onDestroyView()
    }

    companion object {
        @JvmStatic
        fun moveCamera(fragment: MapFragment, latLng: LatLng) {
            // Zoom level 15; does nothing until the map exists.
            fragment.googleMap?.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 15f))
        }
    }
}
