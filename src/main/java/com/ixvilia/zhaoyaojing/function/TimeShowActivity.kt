/*
 * Shows a full-screen-capable clock whose four display options are stored as booleans in private
 * SharedPreferences and restored on creation. Settings are loaded into fields first; initView then
 * syncs the switches and builds the formatters before any switch listener is attached. A
 * self-rescheduling Runnable on the main-thread Handler redraws the time, started in onResume and
 * cancelled in onPause. Switch changes save the value, update the field, and rebuild formatters or
 * toggle system bars and toolbar as needed.
 */
package com.ixvilia.zhaoyaojing.function

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.WindowManager
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.core.content.edit
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import com.drake.statusbar.darkMode
import com.drake.statusbar.statusBarColor
import com.ixvilia.zhaoyaojing.R
import com.ixvilia.zhaoyaojing.base.EngineToolbarActivity
import com.ixvilia.zhaoyaojing.databinding.ActivityTimeshowBinding
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class TimeShowActivity :
    EngineToolbarActivity<ActivityTimeshowBinding>(R.layout.activity_timeshow) {

    /**
     * Preference keys and a launcher; each key maps to one boolean field, and the defaults used
     * when a key is absent are set in loadSettings.
     */
    companion object {
        private const val PREFS_NAME = "TimeShowPrefs"
        private const val KEY_FULLSCREEN = "fullscreen"
        private const val KEY_24HR = "24hr"
        private const val KEY_SHOW_SECONDS = "show_seconds"
        private const val KEY_SHOW_DATE = "show_date"
        @JvmStatic
        fun start(context: Context) {
            context.startActivity(Intent(context, TimeShowActivity::class.java))
        }
    }

    private lateinit var handler: Handler
    private lateinit var prefs: SharedPreferences
    private lateinit var timeFormat: SimpleDateFormat
    private lateinit var dateFormat: SimpleDateFormat
    private var isFullscreen = false
    private var is24HourFormat = true
    private var showSeconds = true
    private var showDate = true

    private lateinit var timeUpdateRunnable: Runnable

    override fun onCreate(savedInstanceState: Bundle?) {
        // prefs must be assigned here because loadSettings reads it on the next line.
        prefs = getSharedPreferences(PREFS_NAME, MODE_PRIVATE)
        loadSettings()
        // 创建布局前先应用全屏
        if (isFullscreen) setFullscreenUi(true)
        super.onCreate(savedInstanceState)
    }

    override fun initView() {
        // 状态栏设为黑色，使用浅色图标
        statusBarColor(ContextCompat.getColor(this, android.R.color.black))
        darkMode(false)
        // The toolbar is looked up from the inflated layout, so this needs binding to be ready.
        setSupportActionBar(binding.root.findViewById<Toolbar>(R.id.toolbar))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.title = "时间屏幕"

        // 防止屏幕熄灭
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)

        // Bound to the main looper so the Runnable can touch views; onResume posts to this
        // handler, so it must exist before onResume runs.
        handler = Handler(Looper.getMainLooper())

        // 初始化时间显示（Runnable）
        setupTimeUpdater()

        // 初始化格式和 UI
        updateFormatters()
        // 同步开关状态
        binding.switchFullscreen.isChecked = isFullscreen
        binding.switch24hr.isChecked = is24HourFormat
        binding.switchShowSeconds.isChecked = showSeconds
        binding.switchShowDate.isChecked = showDate
        binding.tvDate.visibility = if (showDate) View.VISIBLE else View.GONE

        // 直接根据 isFullscreen 应用状态
        applyFullscreenState(isFullscreen, animated = false)

        // Listeners are attached only after the isChecked values above are set, so restoring saved
        // state does not re-save it or re-apply it.
        setupSwitchListeners()
    }

    private fun setupTimeUpdater() {
        // The runnable reschedules itself after each tick. It ticks every 1000 ms when seconds are
        // shown and at the start of each minute otherwise. onPause removes the pending post, so at
        // most one chain runs.
        timeUpdateRunnable = Runnable {
            val now = Date()
            binding.tvTime.text = timeFormat.format(now)
            if (showDate) {
                binding.tvDate.text = dateFormat.format(now)
            }
            // With seconds hidden the delay lands on the next whole minute: if now.time % 60000 is
            // 42300, delay is 17700 ms.
            val delay = if (showSeconds) 1000L else 60000L - now.time % 60000L
            handler.postDelayed(timeUpdateRunnable, delay)
        }
    }

    private fun updateFormatters() {
        // Example: with 24-hour off and seconds off, 14:05 formats as "hh:mm a", giving "02:05"
        // plus the locale's PM marker.
        val pattern = when {
            is24HourFormat && showSeconds -> "HH:mm:ss"
            is24HourFormat && !showSeconds -> "HH:mm"
            !is24HourFormat && showSeconds -> "hh:mm:ss a"
            else -> "hh:mm a"
        }
        timeFormat = SimpleDateFormat(pattern, Locale.getDefault())
        // Rebuilt each call with the current default Locale, so day names follow the device
        // language.
        dateFormat = SimpleDateFormat("EEEE yyyy年MM月dd日", Locale.getDefault())
    }

    private fun setupSwitchListeners() {
        binding.switchFullscreen.setOnCheckedChangeListener { _, isChecked ->
            saveSetting(KEY_FULLSCREEN, isChecked)
            isFullscreen = isChecked
            applyFullscreenState(isChecked, animated = true)
        }

        binding.switch24hr.setOnCheckedChangeListener { _, isChecked ->
            saveSetting(KEY_24HR, isChecked)
            is24HourFormat = isChecked
            updateFormattersAndRefresh()
        }

        binding.switchShowSeconds.setOnCheckedChangeListener { _, isChecked ->
            saveSetting(KEY_SHOW_SECONDS, isChecked)
            showSeconds = isChecked
            updateFormattersAndRefresh()
            // Removing the pending post and posting again switches cadence at once instead of
            // waiting out an old 60-second delay.
            handler.removeCallbacks(timeUpdateRunnable)
            handler.post(timeUpdateRunnable)
        }

        binding.switchShowDate.setOnCheckedChangeListener { _, isChecked ->
            saveSetting(KEY_SHOW_DATE, isChecked)
            showDate = isChecked
            // Turning the date off only hides tvDate; its old text stays until it is shown again
            // and refreshed.
            binding.tvDate.visibility = if (isChecked) View.VISIBLE else View.GONE
            // 只在需要时更新对应文本
            if (isChecked) updateDateTimeDisplay()
        }
    }

    /**
     * Formatters are replaced before redrawing so the new pattern shows at once, not at the next
     * tick.
     */
    private fun updateFormattersAndRefresh() {
        updateFormatters()
        updateDateTimeDisplay()
    }

    private fun applyFullscreenState(enable: Boolean, animated: Boolean) {
        // 进入/退出全屏的核心逻辑
        setFullscreenUi(enable)

        // 处理 Toolbar
        val toolbar = binding.root.findViewById<View>(R.id.toolbar)
        // Null-checked because findViewById returns null if the layout has no view with this id.
        if (toolbar != null) {
            toolbar.visibility = if (enable) View.GONE else View.VISIBLE
        }
    }

    // 通过 WindowInsetsControllerCompat 切换系统栏
    private fun setFullscreenUi(enable: Boolean) {
        val controller = WindowInsetsControllerCompat(window, window.decorView)
        if (enable) {
            // 隐藏状态栏与导航栏
            controller.hide(WindowInsetsCompat.Type.systemBars())
            // Hidden bars can be brought back briefly by a swipe from the screen edge and then
            // hide again on their own.
            controller.systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
        } else {
            // 恢复显示
            controller.show(WindowInsetsCompat.Type.systemBars())
        }
    }

    /**
     * One-off redraw with no rescheduling, so it never adds a second timer chain.
     */
    private fun updateDateTimeDisplay() {
        val now = Date()
        binding.tvTime.text = timeFormat.format(now)
        if (showDate) {
            binding.tvDate.text = dateFormat.format(now)
        }
    }

    override fun onResume() {
        super.onResume()
        // Each resume starts one chain; onPause removes it, so pausing and resuming does not stack
        // posts.
        handler.post(timeUpdateRunnable)
    }

    override fun onPause() {
        super.onPause()
        handler.removeCallbacks(timeUpdateRunnable)
    }

    override fun onDestroy() {
        super.onDestroy()
        // 清除保持屏幕常亮标志
        window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }

    // Activity 不需要额外数据初始化
    override fun initData() { /* no-op */ }

    /**
     * Defaults when a key is missing: not fullscreen, 24-hour, seconds shown, date shown.
     */
    private fun loadSettings() {
        isFullscreen = prefs.getBoolean(KEY_FULLSCREEN, false)
        is24HourFormat = prefs.getBoolean(KEY_24HR, true)
        showSeconds = prefs.getBoolean(KEY_SHOW_SECONDS, true)
        showDate = prefs.getBoolean(KEY_SHOW_DATE, true)
    }

    private fun saveSetting(key: String, value: Boolean) {
        // The androidx edit extension commits with apply() by default, so the write is
        // asynchronous.
        prefs.edit { putBoolean(key, value) }
    }

    override fun onSupportNavigateUp(): Boolean {
        // The toolbar's up arrow behaves the same as the back button.
        onBackPressedDispatcher.onBackPressed()
        return true
    }
}
