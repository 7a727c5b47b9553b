package com.mitebex.worktop.util

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Bundle
import android.os.Looper
import android.provider.Settings
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.mitebex.worktop.interface_.OnLocationFetched

/**
 * Gets one location fix with the platform LocationManager. start() asks for the fine location
 * permission, sends the user to the location settings when GPS and network location are both off,
 * then takes the newest last known fix or waits for a single update. The host passes its
 * permission and activity results on, and [listener] hears true once latitude and longitude are
 * set, or false on denial or when location stays off.
 */
class FusedLocationFactory(private val activity: Activity, private val listener: OnLocationFetched) {
    val REQUEST_CHECK_SETTINGS = 41
    private val REQUEST_PERMISSION = 42
    var latitude = 0.0
    var longitude = 0.0
    private val locationManager = activity.getSystemService(Context.LOCATION_SERVICE) as LocationManager
    private val providers = listOf(LocationManager.NETWORK_PROVIDER, LocationManager.GPS_PROVIDER)

    fun start() {
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_FINE_LOCATION)
            == PackageManager.PERMISSION_GRANTED) checkSettings()
        // Android 12 ignores a fine location request made without the coarse one.
        else ActivityCompat.requestPermissions(activity, arrayOf(Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION), REQUEST_PERMISSION)
    }

    fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        if (requestCode != REQUEST_PERMISSION) return
        if (grantResults.firstOrNull() == PackageManager.PERMISSION_GRANTED) checkSettings()
        else listener.onLocated(false)
    }

    /**
     * The settings screen gives no useful result code, so the providers are checked again.
     */
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode != REQUEST_CHECK_SETTINGS) return
        if (enabledProviders().isEmpty()) listener.onLocated(false) else locate()
    }

    private fun enabledProviders() = providers.filter { locationManager.isProviderEnabled(it) }

    private fun checkSettings() {
        if (enabledProviders().isEmpty())
            activity.startActivityForResult(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS), REQUEST_CHECK_SETTINGS)
        else locate()
    }

    @SuppressLint("MissingPermission")
    @Suppress("DEPRECATION")
    private fun locate() {
        val last = enabledProviders().mapNotNull { locationManager.getLastKnownLocation(it) }.maxByOrNull { it.time }
        if (last != null) located(last)
        else locationManager.requestSingleUpdate(enabledProviders().first(), object : LocationListener {
            override fun onLocationChanged(location: Location) = located(location)
            override fun onProviderDisabled(provider: String) {
                locationManager.removeUpdates(this)
                listener.onLocated(false)
            }
            // Abstract before API 30, so these must be implemented.
            override fun onProviderEnabled(provider: String) {}
            override fun onStatusChanged(provider: String?, status: Int, extras: Bundle?) {}
        }, Looper.getMainLooper())
    }

    private fun located(location: Location) {
        latitude = location.latitude
        longitude = location.longitude
        listener.onLocated(true)
    }
}
