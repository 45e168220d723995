/*
 * Checks that the level page turns a 30.5° roll about the phone's y axis into "30°" for the x
 * angle and the centre, "0°" for y, and a bubble moved only to the left. Two input paths are
 * tested. One is a rotation vector. The other, with no rotation vector registered, is an
 * accelerometer and magnetometer pair, where nothing changes until both have reported.
 */
package com.ixvilia.zhaoyaojing.function

import android.content.Intent
import android.hardware.Sensor
import android.hardware.SensorManager
import com.ixvilia.zhaoyaojing.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.SensorBuilder
import org.robolectric.shadows.SensorEventBuilder
import kotlin.math.cos
import kotlin.math.sin

@RunWith(RobolectricTestRunner::class)
class LevelActivityTest {

    private val app = RuntimeEnvironment.getApplication()
    private val sensors = shadowOf(app.getSystemService(SensorManager::class.java))
    /**
     * The expected text is "30°", so the shown angle drops the .5 instead of rounding it up.
     */
    private val roll = Math.toRadians(30.5) // rolled 30.5° about the phone's y axis

    private fun addSensor(type: Int) = SensorBuilder.newBuilder().setType(type).build().also { sensors.addSensor(it) }

    /**
     * Sends one event with these values to the listeners registered for that sensor.
     */
    private fun send(sensor: Sensor, vararg values: Float) =
        sensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder(sensor, values).build(), sensor)

    private fun assertRolled(activity: LevelActivity) {
        assertEquals("30°", activity.binding.tvAngleX.text.toString())
        assertEquals("0°", activity.binding.tvAngleY.text.toString())
        assertEquals("30°", activity.binding.tvCenterAngle.text.toString())
        // Only the sign of translationX is checked: a negative value is a bubble moved to the
        // left.
        assertTrue(activity.binding.levelBubble.translationX < 0f)
        assertEquals(0f, activity.binding.levelBubble.translationY, 0.01f)
    }

    @Test
    fun bubbleFollowsRotationVector() {
        val rotation = addSensor(Sensor.TYPE_ROTATION_VECTOR)
        val activity = openFromCard(R.id.cardLevel, LevelActivity::class.java)

        // A rotation by θ about y has the quaternion vector part (0, sin(θ/2), 0); with three
        // values, the scalar part is derived from them by SensorManager's rotation-vector helpers.
        send(rotation, 0f, sin(roll / 2).toFloat(), 0f)

        assertRolled(activity)
    }

    @Test
    fun withoutRotationVectorAccelerometerAndMagnetometerMoveTheBubble() {
        val accel = addSensor(Sensor.TYPE_ACCELEROMETER)
        val magnet = addSensor(Sensor.TYPE_MAGNETIC_FIELD)
        // Opened with an explicit Intent; only the accelerometer and magnetometer are registered,
        // so the page has to fall back on them.
        val activity = Robolectric.buildActivity(LevelActivity::class.java, Intent(app, LevelActivity::class.java)).setup().get()

        // Gravity seen after the roll: x = -9.81·sin 30.5° ≈ -4.98 and z = 9.81·cos 30.5° ≈ 8.45.
        send(accel, (-9.81 * sin(roll)).toFloat(), 0f, (9.81 * cos(roll)).toFloat())
        assertEquals("0°", activity.binding.tvAngleX.text.toString()) // one reading is not enough
        send(magnet, 0f, 20f, -40f)

        assertRolled(activity)
    }
}
