package com.brinotec.brinotec.framework

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.IntentSender
import android.content.pm.PackageManager
import android.location.Address
import android.location.Geocoder
import android.location.Location
import android.location.LocationManager
import android.os.Handler
import android.os.Looper
import androidx.core.content.ContextCompat
import androidx.core.location.LocationManagerCompat
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.Priority
import com.brinotec.brinotec.framework.api.TaskCallback
import java.io.IOException

/**
 * Device location and geocoding. The last location is the newest of the one this service fetched
 * itself and the platform's last known fixes; it is null until any of them exists.
 */
object LocationAPIService {

    private const val REQUEST_CHECK_SETTINGS = 0x1001
    private const val LOCATION_INTERVAL_MILLIS = 10_000L

    private var appContext: Context? = null
    private var fetchedLocation: Location? = null
    private val mainHandler = Handler(Looper.getMainLooper())

    /**
     * Same as getLastLocation(), for property-style callers.
     */
    val lastLocation: Location?
        @JvmName("lastLocation") get() = getLastLocation()

    @JvmStatic
    fun getLastLocation(): Location? {
        val context = appContext ?: return fetchedLocation
        return (listOfNotNull(fetchedLocation) + lastKnownLocations(context)).maxByOrNull { it.time }
    }

    @JvmStatic
    fun isLocationEnabled(context: Context): Boolean {
        remember(context)
        val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        return LocationManagerCompat.isLocationEnabled(locationManager)
    }

    /**
     * Reports true when the location settings already allow high accuracy. Otherwise the system
     * dialog to turn location on is shown where it can be, and false is reported.
     */
    @JvmStatic
    fun enableGPS(activity: Activity, callback: TaskCallback<Boolean>) {
        remember(activity)
        val settingsRequest = LocationSettingsRequest.Builder()
            .addLocationRequest(highAccuracyRequest())
            .build()
        LocationServices.getSettingsClient(activity)
            .checkLocationSettings(settingsRequest)
            .addOnSuccessListener { callback.onCompleted(true) }
            .addOnFailureListener { exception ->
                if (exception is ResolvableApiException) {
                    try {
                        exception.startResolutionForResult(activity, REQUEST_CHECK_SETTINGS)
                    } catch (e: IntentSender.SendIntentException) {
                        // The dialog could not be shown; the caller still hears false.
                    }
                }
                callback.onCompleted(false)
            }
    }

    /**
     * Fetches the current location, then its address. The callback runs on the main thread.
     */
    @SuppressLint("MissingPermission")
    @JvmStatic
    fun getAddressOfCurrentLocation(context: Context, callback: TaskCallback<Address>) {
        remember(context)
        if (!hasLocationPermission(context)) {
            callback.onError(SecurityException("Location permission not granted"))
            return
        }
        LocationServices.getFusedLocationProviderClient(context)
            .getCurrentLocation(Priority.PRIORITY_HIGH_ACCURACY, null)
            .addOnSuccessListener { location ->
                if (location == null) {
                    callback.onError(IllegalStateException("No current location available"))
                    return@addOnSuccessListener
                }
                fetchedLocation = location
                // The geocoder blocks on network I/O, so it runs off the main thread.
                Thread {
                    val result = runCatching { geocode(context, location) }
                    mainHandler.post {
                        result.fold(
                            onSuccess = { address ->
                                if (address != null) callback.onCompleted(address)
                                else callback.onError(IOException("No address found for the current location"))
                            },
                            onFailure = { callback.onError(it) }
                        )
                    }
                }.start()
            }
            .addOnFailureListener { callback.onError(it) }
    }

    /**
     * Blocking: returns the first address matching text, or null when none is found or the lookup
     * fails. Call it off the main thread.
     */
    @Suppress("DEPRECATION")
    @JvmStatic
    fun getLocationFromAddress(context: Context, text: String): Address? {
        remember(context)
        if (text.isBlank()) return null
        return try {
            Geocoder(context).getFromLocationName(text, 1)?.firstOrNull()
        } catch (e: IOException) {
            null
        } catch (e: IllegalArgumentException) {
            null
        }
    }

    @Suppress("DEPRECATION")
    private fun geocode(context: Context, location: Location): Address? =
        Geocoder(context).getFromLocation(location.latitude, location.longitude, 1)?.firstOrNull()

    @SuppressLint("MissingPermission")
    private fun lastKnownLocations(context: Context): List<Location> {
        if (!hasLocationPermission(context)) return emptyList()
        val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        return locationManager.getProviders(true).mapNotNull { provider ->
            try {
                locationManager.getLastKnownLocation(provider)
            } catch (e: SecurityException) {
                null
            }
        }
    }

    private fun hasLocationPermission(context: Context): Boolean =
        ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) ==
            PackageManager.PERMISSION_GRANTED ||
            ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) ==
            PackageManager.PERMISSION_GRANTED

    private fun highAccuracyRequest(): LocationRequest =
        LocationRequest.Builder(Priority.PRIORITY_HIGH_ACCURACY, LOCATION_INTERVAL_MILLIS).build()

    private fun remember(context: Context) {
        if (appContext == null) appContext = context.applicationContext
    }
}
