/*
 * Turns device orientation into a spirit-level display: two angle readouts, a combined tilt figure
 * and a bubble moved opposite to the tilt. initView picks the rotation vector sensor, or the
 * accelerometer plus magnetometer when it is missing. onResume registers whichever set was found,
 * and onPause unregisters them. Each reading is written into rotationMatrix and orientationAngles,
 * and updateUIFromOrientation turns the pitch and roll there into text and bubble offsets. The
 * bubble does not move until maxTranslationPx has been set from the screen density after layout.
 */
package com.ixvilia.zhaoyaojing.function

import android.content.Context
import android.content.Intent
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.view.WindowManager
import androidx.core.content.ContextCompat
import com.drake.statusbar.darkMode
import com.drake.statusbar.statusBarColor
import com.ixvilia.zhaoyaojing.R
import com.ixvilia.zhaoyaojing.base.EngineToolbarActivity
import com.ixvilia.zhaoyaojing.databinding.ActivityLevelBinding
import kotlin.math.sqrt

class LevelActivity : EngineToolbarActivity<ActivityLevelBinding>(R.layout.activity_level), SensorEventListener {

    companion object {
        @JvmStatic
        fun start(context: Context) {
            context.startActivity(Intent(context, LevelActivity::class.java))
        }
    }

    private lateinit var sensorManager: SensorManager
    private var rotationVectorSensor: Sensor? = null
    private var accelerometer: Sensor? = null
    private var magnetometer: Sensor? = null

    /**
     * A 3x3 matrix is the size getRotationMatrixFromVector and getRotationMatrix fill and
     * getOrientation reads.
     */
    private val rotationMatrix = FloatArray(9)
    /**
     * getOrientation fills this as azimuth, pitch and roll in radians. Only pitch and roll are
     * read.
     */
    private val orientationAngles = FloatArray(3)

    // 备选传感器（加速度计、磁力计）的最近一次读数
    private var gravity: FloatArray? = null
    private var geomagnetic: FloatArray? = null

    // 最大倾斜角度（角度）对应视觉最大位移（像素）
    private val maxAngleDegrees = 45f
    /**
     * Stays zero until the block posted in initView runs, and updateUIFromOrientation skips moving
     * the bubble while it is zero.
     */
    private var maxTranslationPx = 0f

    override fun initView() {
        statusBarColor(ContextCompat.getColor(this, android.R.color.black))
        darkMode(false)
        setTitle("水平仪")

        // 软件实现防休眠
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)

        // 初始化传感器 - 优先使用旋转向量传感器
        sensorManager = getSystemService(Context.SENSOR_SERVICE) as SensorManager
        rotationVectorSensor = sensorManager.getDefaultSensor(Sensor.TYPE_ROTATION_VECTOR)

        // 如果旋转向量传感器不可用，使用加速度计和磁力计作为备选
        if (rotationVectorSensor == null) {
            // If either fallback sensor is also absent, its reading stays null, so the fallback
            // orientation is never computed, because that needs both readings.
            accelerometer = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER)
            magnetometer = sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD)
        }

        // 计算最大位移
        binding.levelViewContainer.post {
            // This is 140 dp in pixels, for example 420 px at density 3. It depends only on
            // density, not on the container's measured size.
            maxTranslationPx = 140f * resources.displayMetrics.density
        }
    }

    override fun initData() {
    }

    override fun onResume() {
        super.onResume()

        // 注册传感器监听器
        rotationVectorSensor?.let {
            sensorManager.registerListener(this, it, SensorManager.SENSOR_DELAY_UI)
        }

        if (rotationVectorSensor == null) {
            accelerometer?.let {
                sensorManager.registerListener(this, it, SensorManager.SENSOR_DELAY_UI)
            }
            magnetometer?.let {
                sensorManager.registerListener(this, it, SensorManager.SENSOR_DELAY_UI)
            }
        }
    }

    /**
     * unregisterListener(this) removes every sensor registered for this listener, so one call
     * covers both paths. sensorManager must already be set by initView, because reading an unset
     * lateinit throws.
     */
    override fun onPause() {
        super.onPause()
        // 取消注册传感器监听器
        sensorManager.unregisterListener(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        // 清除软件防休眠标志
        window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }

    override fun onSensorChanged(event: SensorEvent?) {
        if (event == null) return

        // When the rotation vector sensor exists, the fallback sensors are never registered.
        // gravity and geomagnetic then stay null, so the check below never triggers a second
        // update.
        when (event.sensor.type) {
            Sensor.TYPE_ROTATION_VECTOR -> {
                // 使用旋转向量传感器（精度最高）
                SensorManager.getRotationMatrixFromVector(rotationMatrix, event.values)
                SensorManager.getOrientation(rotationMatrix, orientationAngles)
                updateUIFromOrientation()
            }
            // 备选：无旋转向量传感器时保存两个读数（复制，框架可能复用 values 数组）
            Sensor.TYPE_ACCELEROMETER -> gravity = event.values.clone()
            Sensor.TYPE_MAGNETIC_FIELD -> geomagnetic = event.values.clone()
        }

        // Once both fallback readings have arrived, each new one recomputes the orientation from
        // them. getRotationMatrix returns false for unusable input (free fall); that reading is skipped.
        if (gravity != null && geomagnetic != null &&
            SensorManager.getRotationMatrix(rotationMatrix, null, gravity, geomagnetic)) {
            SensorManager.getOrientation(rotationMatrix, orientationAngles)
            updateUIFromOrientation()
        }
    }

    /**
     * Example: roll 30° and pitchForUi -10° show 30°, -10° and sqrt(900 + 100) ≈ 31.6, displayed
     * as 31° because toInt truncates toward zero. At 420 px the bubble moves -(30/45)·420 = -280
     * px in x and about +93 px in y. A roll of 60° is clamped to 45° for the bubble, giving -420
     * px, while its text still reads 60°.
     */
    private fun updateUIFromOrientation() {
        // 将弧度转换为角度
        val pitch = Math.toDegrees(orientationAngles[1].toDouble()).toFloat() // 俯仰角
        val roll = Math.toDegrees(orientationAngles[2].toDouble()).toFloat()  // 横滚角

        // 修正俯仰方向
        val pitchForUi = -pitch

        // 更新角度显示（示例：X=roll, Y=pitchForUi）
        binding.tvAngleX.text = "${roll.toInt()}°"
        binding.tvAngleY.text = "${pitchForUi.toInt()}°"

        // 计算倾斜矢量模长：sqrt(x^2 + y^2)
        val magnitude = sqrt(roll * roll + pitchForUi * pitchForUi)
        binding.tvCenterAngle.text = "${magnitude.toInt()}°"

        // 根据倾斜角度移动气泡（使用父容器的最大位移计算）
        if (maxTranslationPx > 0f) {
            // 将角度限制在 -maxAngleDegrees..maxAngleDegrees 范围
            val limitedX = roll.coerceIn(-maxAngleDegrees, maxAngleDegrees)
            val limitedY = pitchForUi.coerceIn(-maxAngleDegrees, maxAngleDegrees)

            // 注意方向：水滴应与倾斜方向相反以模拟重力
            val translateX = -(limitedX / maxAngleDegrees) * maxTranslationPx
            val translateY = -(limitedY / maxAngleDegrees) * maxTranslationPx

            binding.levelBubble.translationX = translateX
            binding.levelBubble.translationY = translateY
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        onBackPressedDispatcher.onBackPressed()
        return true
    }

    /**
     * Required by SensorEventListener. Accuracy changes are ignored, and readings are used as they
     * arrive.
     */
    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {
    }
}
