/*
 * Shows a set of points on an embedded map. A JSON array string given to load is parsed and kept.
 * When the MapView delivers its GoogleMap, each entry becomes a marker and the camera moves to the
 * first one. The map style follows the device night mode, and the fragment passes its own
 * lifecycle events on to the MapView.
 */
package com.mitebex.worktop.fragment

import android.content.res.Configuration
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.google.android.libraries.maps.CameraUpdateFactory
import com.google.android.libraries.maps.GoogleMap
import com.google.android.libraries.maps.MapView
import com.google.android.libraries.maps.OnMapReadyCallback
import com.google.android.libraries.maps.model.CameraPosition
import com.google.android.libraries.maps.model.LatLng
import com.google.android.libraries.maps.model.MapStyleOptions
import com.google.android.libraries.maps.model.MarkerOptions
import com.mitebex.worktop.R
import org.json.JSONArray
import org.json.JSONObject

class MapFragment : Fragment(), OnMapReadyCallback {

    /**
     * Set only by load, which must run before the map is ready, because reading this field earlier
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var geo: JSONArray

    /**
     * Returns the same fragment so a caller can chain it, as in MapFragment().load(json); a
     * malformed string throws JSONException here.
     */
    fun load(geo: String): Fragment {
        this.geo = JSONArray(geo)
        return this
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = inflater.inflate(R.layout.fragment_map, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The MapView needs onCreate with the saved state before getMapAsync, which later calls
        // onMapReady on this fragment.
        requireView().findViewById<MapView>(R.id.info_location).onCreate(savedInstanceState)
        requireView().findViewById<MapView>(R.id.info_location).getMapAsync(this)
    }

    override fun onMapReady(googleMap: GoogleMap?) {
        if (googleMap != null) {
            for (g in 0 until geo.length()) {
                val geoJSON = geo[g] as JSONObject
                // Coordinates are read as strings and then parsed, so a non-numeric value throws
                // NumberFormatException and no later markers are added.
                val lat = geoJSON.optString("geo_lat").toDouble()
                val lng = geoJSON.optString("geo_long").toDouble()
                val latLng = LatLng(lat, lng)
                // Titles count from zero, so three entries give Step 0, Step 1 and Step 2.
                googleMap.addMarker(MarkerOptions().position(latLng).flat(true).title("Step $g"))
                // Only the first entry moves the camera, at zoom 10. An empty array adds no
                // markers and leaves the camera where it is.
                if (g == 0)
                    googleMap.moveCamera(
                        CameraUpdateFactory.newCameraPosition(
                            CameraPosition.fromLatLngZoom(latLng, 10f)
                        )
                    )
            }
            // Any mode other than an explicit night-off picks the dark style, including undefined
            // or a null configuration.
            if (resources.configuration?.uiMode?.and(Configuration.UI_MODE_NIGHT_MASK) != Configuration.UI_MODE_NIGHT_NO)
                googleMap.setMapStyle(
                    MapStyleOptions.loadRawResourceStyle(
                        context,
                        R.raw.map_dark
                    )
                )
            else googleMap.setMapStyle(
                MapStyleOptions.loadRawResourceStyle(
                    this.context,
                    R.raw.map_light
                )
            )
        }
    }

    override fun onResume() {
        super.onResume()
        requireView().findViewById<MapView>(R.id.info_location)?.onResume()
    }

    override fun onPause() {
        requireView().findViewById<MapView>(R.id.info_location)?.onPause()
        super.onPause()
    }

    override fun onLowMemory() {
        requireView().findViewById<MapView>(R.id.info_location)?.onLowMemory()
        super.onLowMemory()
    }

    override fun onDestroyView() {
        requireView().findViewById<MapView>(R.id.info_location)?.onDestroy()
        super.onDestroyView()
    }

    override fun onDestroy() {
        // requireView throws when no view is attached; the catch logs this so super.onDestroy
        // still runs.
        try {
            requireView().findViewById<MapView>(R.id.info_location)?.onDestroy()
        } catch (t: Throwable) {
            Log.e("TryCatch", t.stackTraceToString())
        }
        super.onDestroy()
    }

}
