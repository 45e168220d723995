/*
 * Feeds one accelerometer reading and one magnetometer reading to the compass page and checks the
 * heading text and the dial rotation. The sensors are added to the shadow SensorManager before the
 * page opens, so the page finds them when it registers its listeners.
 */
package com.ixvilia.zhaoyaojing.function

import android.hardware.Sensor
import android.hardware.SensorManager
import com.ixvilia.zhaoyaojing.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.SensorBuilder
import org.robolectric.shadows.SensorEventBuilder

@RunWith(RobolectricTestRunner::class)
class CompassActivityTest {

    /**
     * Robolectric's shadow of the app's SensorManager; sensors added here are the ones the page
     * can look up, and events sent through it reach the page's listeners.
     */
    private val sensors = shadowOf(RuntimeEnvironment.getApplication().getSystemService(SensorManager::class.java))

    private fun addSensor(type: Int) = SensorBuilder.newBuilder().setType(type).build().also { sensors.addSensor(it) }

    @Test
    fun dialFollowsAccelerometerAndMagnetometer() {
        val accel = addSensor(Sensor.TYPE_ACCELEROMETER)
        val magnet = addSensor(Sensor.TYPE_MAGNETIC_FIELD)
        val activity = openFromCard(R.id.cardCompass, CompassActivity::class.java)

        // Lying flat with magnetic north along -x: the top of the phone points east.
        sensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder(accel, floatArrayOf(0f, 0f, 9.81f)).build(), accel)
        // With gravity along +z and the field's horizontal part along -x, the expected heading is
        // 90°, and the dial must turn the opposite way, to -90.
        sensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder(magnet, floatArrayOf(-20f, 0f, -40f)).build(), magnet)

        assertEquals("90°  N", activity.binding.angleTextView.text.toString())
        assertEquals(-90f, activity.binding.compassImageView.rotation, 0.01f)
    }
}
