/*
 * Records compass headings, measured from true north, for camera frames on request. Readings come
 * from the rotation-vector sensor, or from the accelerometer plus magnetometer when that sensor is
 * missing. Each reading becomes a rotation matrix, is remapped to the display orientation, is
 * reduced to an azimuth, is corrected by a magnetic declination taken from the device location,
 * and is appended to locationPointsArray with a frame number from the listener. Nothing is
 * recorded until the declination is known and saveNextValue has been called. startUpdating
 * registers the sensor listeners and stop removes them.
 */
package cubi.casa.cubicapture

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.hardware.GeomagneticField
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Bundle
import android.view.Surface
import android.view.WindowManager

import androidx.core.content.ContextCompat

import com.google.android.gms.location.LocationServices
import com.google.android.gms.tasks.OnSuccessListener

import java.util.Calendar

import org.json.JSONArray
import org.json.JSONObject

/**
 * statusUpdate is optional and every status call is skipped when it is null; mCallback is asked
 * for the frame number at the moment an entry is written.
 */
class AzimuthDetection(private val appContext: Context,
                       private val windowManager: WindowManager,
                       private val statusUpdate: StatusUpdate? = null,
                       private val mCallback: AzimuthListener) : SensorEventListener {
    private val mSensorManager: SensorManager = appContext.getSystemService(Context.SENSOR_SERVICE) as SensorManager
    /**
     * Null when the device has no rotation-vector sensor, in which case init switches to the
     * accelerometer and magnetometer pair.
     */
    private var defaultSensor: Sensor? = mSensorManager.getDefaultSensor(Sensor.TYPE_ROTATION_VECTOR)
    private var accelerometer: Sensor? = null
    private var magnetometer: Sensor? = null

    /**
     * Stays null until a location fix arrives, and onSensorChanged drops every reading while it is
     * null, so no entries are written without a location.
     */
    private var declination: Float? = null
    /**
     * Null before the first check and false after a failed one, so a second failed check sends
     * LOCATION_SERVICES_STILL_OFF instead of LOCATION_SERVICES_OFF.
     */
    var locationServicesOn: Boolean? = null
        private set

    /**
     * Created on the first write and only appended to here, so entries from every saved reading
     * accumulate.
     */
    var locationPointsArray: JSONArray? = null
        private set

    private var registered = false
    /**
     * One-shot request flag: saveNextValue sets it and writeJson clears it, so each request
     * produces at most one entry.
     */
    private var saveValue = false
    /**
     * Low-pass filter state for the fallback sensors; the first reading's array becomes the state
     * and is then changed in place.
     */
    private var gravityValues: FloatArray? = null
    private var magneticValues: FloatArray? = null

    /**
     * These defaults are replaced by getRotation in init.
     */
    private var axisX = SensorManager.AXIS_Z
    private var axisY = SensorManager.AXIS_MINUS_X

    /**
     * Each new sample moves the smoothed value ALPHA of the way toward it; for example, a smoothed
     * 10 and a new 20 give 10 + 0.45 * 10 = 14.5.
     */
    private val ALPHA: Float = 0.45f // if ALPHA = 1, no filter applies

    // Gives access to frameNumber
    interface AzimuthListener {
        fun getFrameNumber() : Int
    }

    init {
        if (defaultSensor == null) {
            statusUpdate?.sendStatusUpdate(StatusCode.ROTATION_VECTOR_NOT_SUPPORTED)
            accelerometer = mSensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER)
            magnetometer = mSensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD)
        }
        // The display rotation is read only here, so the axis mapping does not follow later
        // rotations.
        getRotation()
        getLocation()
    }

    fun startUpdating() {
        // Retries the location lookup when services were found off or never checked and no
        // declination exists yet.
        if (locationServicesOn != true && declination == null) {
            getLocation()
        }
        // The registered flag keeps the same listener from being registered twice.
        if (!registered) {
            if (defaultSensor != null) {
                mSensorManager.registerListener(this, defaultSensor, SensorManager.SENSOR_DELAY_NORMAL)
            } else {
                mSensorManager.registerListener(this, accelerometer, SensorManager.SENSOR_DELAY_NORMAL)
                mSensorManager.registerListener(this, magnetometer, SensorManager.SENSOR_DELAY_NORMAL)
            }
            registered = true
        }
    }

    fun stop() {
        if (registered) {
            mSensorManager.unregisterListener(this)
            registered = false
        }
    }

    fun saveNextValue() {
        saveValue = true
    }

    override fun onSensorChanged(event: SensorEvent?) {
        // Ignore readings whose accuracy is not good enough
        if (event != null && saveValue && declination != null
            && (event.accuracy != SensorManager.SENSOR_STATUS_UNRELIABLE)
            && (event.accuracy != SensorManager.SENSOR_STATUS_ACCURACY_LOW)) {
            event.values?.let {
                if (event.sensor.type == Sensor.TYPE_ROTATION_VECTOR) {
                    val rotationMatrix = FloatArray(9)
                    SensorManager.getRotationMatrixFromVector(rotationMatrix, event.values)
                    getHeading(rotationMatrix)
                } else {
                    if (event.sensor.type == Sensor.TYPE_ACCELEROMETER) {
                        // Accelerometer and magnetometer events arrive separately, so a heading is
                        // computed only once both have a reading, using the latest filtered value
                        // of each.
                        gravityValues = lowPassFilter(it, gravityValues)

                    } else if (event.sensor.type == Sensor.TYPE_MAGNETIC_FIELD) {
                        magneticValues = lowPassFilter(it, magneticValues)
                    }
                    gravityValues?.let {gVal ->
                        magneticValues?.let { mVal ->
                            val rotationMatrix = FloatArray(9)
                            SensorManager.getRotationMatrix(rotationMatrix, null, gVal, mVal)
                            getHeading(rotationMatrix)
                        }
                    }
                }
            }
        }
    }

    /**
     * orientation[0] is in radians from -π to π, giving -180 to 180 degrees; adding the
     * declination and 360 and taking modulo 360 maps the result into 0 to 360. For example, -170
     * with a declination of 5 gives (-165 + 360) % 360 = 195.
     */
    private fun getHeading(rotationMatrix: FloatArray) {
        val rotationMatrixRemap = FloatArray(9)
        val orientation = FloatArray(3)
        SensorManager.remapCoordinateSystem(rotationMatrix, axisX, axisY, rotationMatrixRemap)
        SensorManager.getOrientation(rotationMatrixRemap, orientation)
        val azimuth = Math.toDegrees(orientation[0].toDouble()).toFloat()
        writeJson((((azimuth + declination!!) + 360) % 360))
    }

    /**
     * Only reports the low accuracy; onSensorChanged separately drops each event whose own
     * accuracy is low or unreliable.
     */
    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {
        // Alert if accuracy is not good enough
        if (accuracy == SensorManager.SENSOR_STATUS_UNRELIABLE
            || accuracy == SensorManager.SENSOR_STATUS_ACCURACY_LOW) {
            statusUpdate?.sendStatusUpdate(StatusCode.TRUE_NORTH_LOW_ACCURACY)
        }
    }

    private fun writeJson(azimuth: Float) {
        // Clearing the flag first means later events write nothing until saveNextValue is called
        // again.
        saveValue = false
        val frameNumber: Int = mCallback.getFrameNumber()

        val jsonObject = JSONObject()
        jsonObject.put("azimuth", azimuth)
        jsonObject.put("frameNumber", frameNumber)
        if (locationPointsArray == null) {
            locationPointsArray = JSONArray()
        }
        locationPointsArray?.put(jsonObject)
    }

    private fun getRotation() {
        // Picks the remap axes so that the azimuth refers to the direction the device faces in
        // each display rotation; unknown values fall back to the ROTATION_0 mapping.
        when (windowManager.defaultDisplay.rotation) {
            Surface.ROTATION_0 -> {
                axisX = SensorManager.AXIS_X
                axisY = SensorManager.AXIS_Z
            }
            Surface.ROTATION_90 -> {
                axisX = SensorManager.AXIS_Z
                axisY = SensorManager.AXIS_MINUS_X
            }
            Surface.ROTATION_180 -> {
                axisX = SensorManager.AXIS_MINUS_X
                axisY = SensorManager.AXIS_MINUS_Z
            }
            Surface.ROTATION_270 -> {
                axisX = SensorManager.AXIS_MINUS_Z
                axisY = SensorManager.AXIS_X
            }
            else -> {
                axisX = SensorManager.AXIS_X
                axisY = SensorManager.AXIS_Z
            }
        }
    }

    private fun lowPassFilter(newValues: FloatArray, smoothedValues: FloatArray?): FloatArray? {
        // The first sample is returned unchanged and becomes the filter state.
        if (smoothedValues == null) return newValues
        for (i in newValues.indices) {
            smoothedValues[i] += ALPHA * (newValues[i] - smoothedValues[i])
        }
        return smoothedValues
    }

    private fun getMagneticDeclination(location: Location) : Float {
        // Declination is in degrees and positive east of true north; it is computed for the
        // current time instead of the fix time.
        val magneticField = GeomagneticField(
                location.latitude.toFloat(),
                location.longitude.toFloat(),
                location.altitude.toFloat(),
                System.currentTimeMillis()
        )
        return magneticField.declination
    }

    @SuppressLint("MissingPermission")
    private fun getLocation() {
        // When services are off, the method reports and returns, leaving declination null.
        if (!locationServicesOn(appContext)) {
            if (locationServicesOn == false) {
                statusUpdate?.sendStatusUpdate(StatusCode.LOCATION_SERVICES_STILL_OFF)
                stop()
            } else {
                statusUpdate?.sendStatusUpdate(StatusCode.LOCATION_SERVICES_OFF)
                locationServicesOn = false
            }
            return
        }
        locationServicesOn = true
        val fusedLocationClient = LocationServices.getFusedLocationProviderClient(appContext)
        // The lookup is asynchronous, so declination is set only later, on a callback.
        fusedLocationClient.lastLocation
                .addOnSuccessListener(object : OnSuccessListener<Location> {
                    override fun onSuccess(location: Location?) {
                        // Use the cached location only if it is at most five minutes old,
                        // otherwise request a new one
                        if (location != null && location.time > Calendar.getInstance().timeInMillis - 1000 * 60 * 5) {
                            declination = getMagneticDeclination(location)
                        } else {
                            requestLocation()
                        }
                    }
                })
    }

    // Requests a fresh network location and updates the declination from the first fix
    private fun requestLocation() {
        // Without fine-location permission nothing is requested, so declination stays null and no
        // entries are recorded.
        if (ContextCompat.checkSelfPermission(appContext,
                        Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            val locationManager: LocationManager = appContext.getSystemService(Context.LOCATION_SERVICE) as LocationManager
            locationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 0, 0F, object : LocationListener {
                override fun onLocationChanged(location: Location) {
                    // The listener removes itself on the first fix, so only one update is used.
                    locationManager.removeUpdates(this)
                    declination = getMagneticDeclination(location)
                }

                override fun onStatusChanged(provider: String, status: Int, extras: Bundle) {}
                override fun onProviderEnabled(provider: String) {}
                override fun onProviderDisabled(provider: String) {}
            })
        }
    }

}
