/*
 * Shows a compass heading built from the accelerometer and the magnetic field sensor. initView
 * looks up both sensors. onResume registers this activity as their listener and onPause
 * unregisters it, so readings arrive only while the screen is in the foreground. Each reading is
 * cached by sensor type. Once both caches hold a value, they are combined into a rotation matrix,
 * and its azimuth drives the angle text and the dial rotation.
 */
package com.ixvilia.zhaoyaojing.function

import android.content.Context
import android.content.Intent
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager

import androidx.core.content.ContextCompat

import com.drake.statusbar.darkMode
import com.drake.statusbar.statusBarColor
import com.ixvilia.zhaoyaojing.R
import com.ixvilia.zhaoyaojing.base.EngineToolbarActivity
import com.ixvilia.zhaoyaojing.databinding.ActivityCompassBinding

class CompassActivity : EngineToolbarActivity<ActivityCompassBinding>(R.layout.activity_compass),
    SensorEventListener {

    private lateinit var sensorManager: SensorManager
    /**
     * Null when the device lacks this sensor, in which case onResume skips registering it and no
     * heading is ever computed.
     */
    private var accelerometer: Sensor? = null
    private var magnetometer: Sensor? = null

    /**
     * Latest copies of each sensor's values; both must be non-null before any heading is computed.
     */
    private var gravity: FloatArray? = null
    private var geomagnetic: FloatArray? = null

    override fun initView() {
        // 设置状态栏：黑色背景，白色文字
        statusBarColor(ContextCompat.getColor(this, android.R.color.black))
        darkMode(false)
        setTitle("指南针")
        
        sensorManager = getSystemService(SENSOR_SERVICE) as SensorManager
        accelerometer = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER)
        magnetometer = sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD)
    }

    override fun initData() {
        // 不需要初始化数据
    }

    override fun onResume() {
        super.onResume()
        accelerometer?.also { sensorManager.registerListener(this, it, SensorManager.SENSOR_DELAY_UI) }
        magnetometer?.also { sensorManager.registerListener(this, it, SensorManager.SENSOR_DELAY_UI) }
    }

    override fun onPause() {
        super.onPause()
        sensorManager.unregisterListener(this)
    }

    override fun onSensorChanged(event: SensorEvent?) {
        if (event == null) return

        when (event.sensor.type) {
            // Cloned so the cached reading does not share the event's own array.
            Sensor.TYPE_ACCELEROMETER -> gravity = event.values.clone()
            Sensor.TYPE_MAGNETIC_FIELD -> geomagnetic = event.values.clone()
        }

        if (gravity != null && geomagnetic != null) {
            val rotationMatrix = FloatArray(9)
            // getRotationMatrix returns false when these readings can't yield a valid matrix, and
            // then the display is left unchanged; the inclination output array is discarded.
            val success = SensorManager.getRotationMatrix(rotationMatrix, FloatArray(9), gravity, geomagnetic)
            if (success) {
                val orientation = FloatArray(3)
                SensorManager.getOrientation(rotationMatrix, orientation)
                // orientation[0] is the azimuth in radians within -π..π, so the degrees fall
                // within -180..180; for example, 1.57 rad gives about 90.
                val azimuth = Math.toDegrees(orientation[0].toDouble()).toFloat()
                
                updateCompass(azimuth)
            }
        }
    }

    /**
     * The text truncates toward zero, so -45.7 shows as -45 while the dial still turns by the
     * exact value.
     */
    private fun updateCompass(azimuth: Float) {
        // 更新角度文字
        binding.angleTextView.text = "${azimuth.toInt()}°  N"
        
        // 旋转指南针
        // azimuth 是相对于北的角度。指南针盘转动的方向应该是负角度
        binding.compassImageView.rotation = -azimuth
    }

    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {
        // 不需要处理
    }

    /**
     * Launches the screen with a plain intent that carries no extras.
     */
    companion object {
        @JvmStatic
        fun start(context: Context) {
            val intent = Intent(context, CompassActivity::class.java)
            context.startActivity(intent)
        }
    }
}
