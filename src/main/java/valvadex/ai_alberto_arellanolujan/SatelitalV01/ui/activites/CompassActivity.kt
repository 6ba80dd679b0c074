/*
 * Shows a compass by turning device sensor readings into a heading in whole degrees, rotating the
 * compass image and labelling the direction. registerSensors picks the rotation vector sensor when
 * present, otherwise the accelerometer plus magnetometer. Each event reaches onSensorChanged,
 * which recomputes the azimuth and updates the view. onPause unregisters every sensor and clears
 * sensorRegistered so that onResume registers again. onCreate also loads an interstitial ad and
 * shows it as soon as loading finishes.
 */
package valvadex.ai_alberto_arellanolujan.SatelitalV01.ui.activites

import android.content.ContentValues.TAG
import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.os.Bundle
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import valvadex.ai_alberto_arellanolujan.SatelitalV01.R
import valvadex.ai_alberto_arellanolujan.SatelitalV01.databinding.ActivityCompassBinding
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import app.location.LocaleHelper
import app.location.LocationHelper

class CompassActivity : AppCompatActivity(), SensorEventListener {

    private val binding by lazy { ActivityCompassBinding.inflate(layoutInflater) }

    private lateinit var sensorManager: SensorManager
    /**
     * Heading in degrees clockwise from north, kept in 0..359 by the modulo in onSensorChanged.
     */
    private var azimuth = ZERO

    /**
     * 3x3 matrix filled by getRotationMatrix or getRotationMatrixFromVector, then read by
     * getOrientation.
     */
    private val rotationMatrix = FloatArray(9)
    private val orientationValues = FloatArray(9)
    /**
     * Latest accelerometer and magnetometer readings, kept because the two sensors report in
     * separate events and both are needed together.
     */
    private val gravity = FloatArray(3)
    private val geomagnetic = FloatArray(3)
    /**
     * Holds the registerListener result for the rotation vector sensor, or for the accelerometer
     * in the fallback path.
     */
    private var sensorRegistered: Boolean = false
    private var magnetometerRegistered: Boolean = false
    /**
     * Set on the first matching event and never reset here, so the last reading stays in use after
     * a pause.
     */
    private var hasGravity = false
    private var hasGeomagnetic = false
    private var rotationVectorSensor: Sensor? = null
    private var accelerometerSensor: Sensor? = null
    private var magnetometerSensor: Sensor? = null
    private var interstitialAd: InterstitialAd? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val adRequest = AdRequest.Builder().build()

        // Loading is asynchronous, so the ad can appear after the compass is already on screen.
        InterstitialAd.load(this, "ca-app-pub-0000000000000000/0000000000", adRequest, object : InterstitialAdLoadCallback() {
            override fun onAdFailedToLoad(adError: LoadAdError) {
                Log.d(TAG, adError.toString())
                interstitialAd = null
            }

            override fun onAdLoaded(ad: InterstitialAd) {
                interstitialAd = ad
                Log.i(TAG, "onAdLoaded")

                // A local copy lets Kotlin smart-cast the mutable field after the null check.
                val interstitialAd = interstitialAd
                if (interstitialAd != null) {
                    interstitialAd.show(this@CompassActivity)
                } else {
                    Log.d(TAG, "El anuncio no está disponible para mostrar")
                }
            }
        })

        setContentView(binding.root)
        // sensorManager is lateinit and must be assigned before registerSensors uses it.
        sensorManager = getSystemService(Context.SENSOR_SERVICE) as SensorManager
        registerSensors()
        LocationHelper.logScreenName(this, "CompassActivity")
        binding.btnBack.setOnClickListener { onBackPressed() }
    }

    override fun onSensorChanged(event: SensorEvent) {
        if (event.sensor.type == Sensor.TYPE_ROTATION_VECTOR) {
            SensorManager.getRotationMatrixFromVector(rotationMatrix, event.values)
            // getOrientation gives the azimuth in radians within -π..π. Adding 360 and taking the
            // modulo maps it to 0..360, and toInt truncates: -0.5 rad ≈ -28.6°, which becomes
            // 331.4 and then 331.
            azimuth = ((Math.toDegrees(
                SensorManager.getOrientation(rotationMatrix, orientationValues)[0].toDouble()
            ) + 360) % 360).toInt()
        }
        when (event.sensor.type) {
            Sensor.TYPE_ACCELEROMETER -> {
                System.arraycopy(event.values, 0, gravity, 0, event.values.size)
                hasGravity = true
            }
            Sensor.TYPE_MAGNETIC_FIELD -> {
                System.arraycopy(event.values, 0, geomagnetic, 0, event.values.size)
                hasGeomagnetic = true
            }
        }

        // Only the fallback path sets both flags, so with the rotation vector sensor this block is
        // skipped.
        if (hasGravity && hasGeomagnetic) {
            SensorManager.getRotationMatrix(rotationMatrix, null, gravity, geomagnetic)
            SensorManager.getOrientation(rotationMatrix, orientationValues)
            azimuth =
                ((Math.toDegrees(SensorManager.getOrientation(rotationMatrix, orientationValues)[0].toDouble()) + 360) % 360).toInt()
        }
        azimuth = Math.round(azimuth.toFloat())
        // The image is rotated by the negative heading, so it turns opposite to the device.
        binding.mainCompass.rotation = -azimuth.toFloat()

        // Headings 0..10 and 350..359 give north, and 45 gives north_east. An exact border such as
        // 280 matches none of the strict checks below, so it keeps this first value.
        var where = if (azimuth < 350 && azimuth > 10) "NO" else getString(R.string.north)

        if (azimuth < 350 && azimuth > 280) where = getString(R.string.northwest)
        if (azimuth < 280 && azimuth > 260) where = getString(R.string.west)
        if (azimuth < 260 && azimuth > 190) where = getString(R.string.southwest)
        if (azimuth < 190 && azimuth > 170) where = getString(R.string.south)
        if (azimuth < 170 && azimuth > 100) where = getString(R.string.southeast)
        if (azimuth < 100 && azimuth > 80) where = getString(R.string.east)
        if (azimuth < 80 && azimuth > 10) where = getString(R.string.north_east)

        // Produces text such as "270°" followed by the west string.
        binding.tvCompassText.text = "$azimuth°$where"
    }

    override fun onStop() {
        super.onStop()
        // Only the fallback path sets magnetometerRegistered, so this chooses which sensors were
        // registered.
        if (sensorRegistered && magnetometerRegistered) {
            sensorManager.unregisterListener(this, accelerometerSensor)
            sensorManager.unregisterListener(this, magnetometerSensor)
        } else if (sensorRegistered) {
            sensorManager.unregisterListener(this, rotationVectorSensor)
        }
    }

    override fun attachBaseContext(newBase: Context?) {
        super.attachBaseContext(newBase)
        // The saved language is applied only when a base context is given.
        newBase?.let { context ->
            LocaleHelper.applySavedLanguage(context)
        }
    }


    override fun onAccuracyChanged(sensor: Sensor, accuracy: Int) {

    }

    override fun onResume() {
        super.onResume()
        // onCreate has registered already on the first resume; after a pause, register again.
        if (!sensorRegistered) {
            registerSensors()
        }
    }

    override fun onPause() {
        super.onPause()
        // Called without a sensor, this removes every registration at once. Clearing the flag
        // makes onResume register again.
        sensorManager.unregisterListener(this)
        sensorRegistered = false
    }

    // Prefers the rotation vector sensor; falls back to accelerometer + magnetometer.
    private fun registerSensors() {
        // If this branch is taken, magnetometerRegistered stays false, and onStop relies on that.
        if (sensorManager.getDefaultSensor(Sensor.TYPE_ROTATION_VECTOR) != null) {
            rotationVectorSensor = sensorManager.getDefaultSensor(Sensor.TYPE_ROTATION_VECTOR)
            sensorRegistered = sensorManager.registerListener(
                this,
                rotationVectorSensor,
                SensorManager.SENSOR_DELAY_UI
            )
        } else {
            if (sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD) != null && sensorManager.getDefaultSensor(
                    Sensor.TYPE_ACCELEROMETER
                ) != null
            ) {
                accelerometerSensor = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER)
                magnetometerSensor = sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD)
                // sensorRegistered reflects only the accelerometer registration, and the
                // magnetometer's result goes to its own flag.
                sensorRegistered = sensorManager.registerListener(
                    this,
                    accelerometerSensor,
                    SensorManager.SENSOR_DELAY_UI
                )
                magnetometerRegistered = sensorManager.registerListener(
                    this,
                    magnetometerSensor,
                    SensorManager.SENSOR_DELAY_UI
                )
            }
        }
    }

    companion object {
        /**
         * Starting azimuth, shown until the first sensor event arrives.
         */
        const val ZERO: Int = 0
    }
}
