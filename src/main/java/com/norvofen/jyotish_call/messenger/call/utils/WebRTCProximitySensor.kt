package com.norvofen.jyotish_call.messenger.call.utils

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager

/**
 * The call screen's proximity sensor: tells the listener each time the phone comes near the face
 * or leaves it (near is read below the sensor's range). A device without the sensor tells nothing.
 */
class WebRTCProximitySensor(context: Context, private val onChange: Runnable) : SensorEventListener {
    private val sensorManager = context.getSystemService(Context.SENSOR_SERVICE) as SensorManager
    private val sensor: Sensor? = sensorManager.getDefaultSensor(Sensor.TYPE_PROXIMITY)
    var isNear = false
        private set

    fun start(): Boolean {
        val sensor = sensor ?: return false
        sensorManager.registerListener(this, sensor, SensorManager.SENSOR_DELAY_NORMAL)
        return true
    }

    fun stop() {
        if (sensor != null) sensorManager.unregisterListener(this, sensor)
    }

    override fun onSensorChanged(event: SensorEvent) {
        isNear = event.values[0] < (sensor?.maximumRange ?: 0f)
        onChange.run()
    }

    override fun onAccuracyChanged(sensor: Sensor, accuracy: Int) {}
}
