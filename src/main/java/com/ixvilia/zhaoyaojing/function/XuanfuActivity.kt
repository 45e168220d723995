/*
 * Collects floating-text settings (content, size, colour, opacity and one effect) from this
 * screen's controls and sends them as intent extras to FloatingTextService. Every control listener
 * goes through updateFloatingTextIfActive, which restarts the service with the full current set of
 * values only while the content switch is on and the text is not blank. Before starting,
 * checkOverlayPermission may send the user to the system overlay settings. onActivityResult then
 * starts the service once that permission has been granted.
 */
package com.ixvilia.zhaoyaojing.function

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.widget.SeekBar
import android.widget.Toast
import androidx.core.content.ContextCompat
import com.drake.statusbar.darkMode
import com.drake.statusbar.statusBarColor
import com.ixvilia.zhaoyaojing.R
import com.ixvilia.zhaoyaojing.base.EngineToolbarActivity
import com.ixvilia.zhaoyaojing.databinding.ActivityXuanfuBinding

class XuanfuActivity : EngineToolbarActivity<ActivityXuanfuBinding>(R.layout.activity_xuanfu) {

    /**
     * Counts how often the first-start hint has been shown, so the drag and double-tap toast
     * appears only once per activity instance.
     */
    private var hintCount = 0
    // 权限请求码
    private val OVERLAY_PERMISSION_REQ_CODE = 1234

    companion object {
        /**
         * 跳转到当前的页面
         */
        @JvmStatic
        fun start(context: Context) {
            // Carries no extras; all settings are read from the controls when the service is
            // started.
            val starter = Intent(context, XuanfuActivity::class.java)
            context.startActivity(starter)
        }
    }

    override fun initView() {
        // 状态栏适配
        statusBarColor(ContextCompat.getColor(this, android.R.color.black))
        // Paired with the black status bar colour set just above.
        darkMode(false)
        // 设置工具栏标题
        title = "悬浮文字"

        // 字体大小seekbar监听
        binding.seekbarFontSize.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                // Fires on every progress step, so the service is restarted repeatedly while the
                // thumb is dragged.
                updateFloatingTextIfActive()
            }
            override fun onStartTrackingTouch(seekBar: SeekBar) {}
            // Restarts once more after the drag ends, with the final value.
            override fun onStopTrackingTouch(seekBar: SeekBar) {
                updateFloatingTextIfActive()
            }
        })

        // 透明度seekbar监听
        binding.seekbarAlpha.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                updateFloatingTextIfActive()
            }
            override fun onStartTrackingTouch(seekBar: SeekBar) {}
            override fun onStopTrackingTouch(seekBar: SeekBar) {
                updateFloatingTextIfActive()
            }
        })

        // 效果开关互斥和即时刷新 - 使用setOnCheckedChangeListener处理开关状态变化
        binding.switchBasicEffect.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                // Unchecking the other switches fires their listeners with isChecked false, which
                // only refresh, so the switches cannot set each other off in a loop.
                binding.switchFireEffect.isChecked = false
                binding.switchWaveEffect.isChecked = false
                binding.switchLightningEffect.isChecked = false
            }
            updateFloatingTextIfActive()
        }
        binding.switchFireEffect.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                binding.switchBasicEffect.isChecked = false
                binding.switchWaveEffect.isChecked = false
                binding.switchLightningEffect.isChecked = false
            }
            updateFloatingTextIfActive()
        }
        binding.switchWaveEffect.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                binding.switchBasicEffect.isChecked = false
                binding.switchFireEffect.isChecked = false
                binding.switchLightningEffect.isChecked = false
            }
            updateFloatingTextIfActive()
        }
        binding.switchLightningEffect.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                binding.switchBasicEffect.isChecked = false
                binding.switchFireEffect.isChecked = false
                binding.switchWaveEffect.isChecked = false
            }
            updateFloatingTextIfActive()
        }

        // 颜色切换按钮点击事件
        binding.viewColorIndicator.setOnClickListener {
            // A background that is missing or is not a ColorDrawable makes the cast throw, and the
            // colour then counts as white.
            val currentColor = try {
                (it.background as ColorDrawable).color
            } catch (e: Exception) {
                Color.WHITE
            }
            
            // 循环切换颜色
            val newColor = when (currentColor) {
                // Steps white, red, green, blue, yellow, cyan, magenta and back to white. Any
                // colour outside this cycle restarts it at white.
                Color.WHITE -> Color.RED
                Color.RED -> Color.GREEN
                Color.GREEN -> Color.BLUE
                Color.BLUE -> Color.YELLOW
                Color.YELLOW -> Color.CYAN
                Color.CYAN -> Color.MAGENTA
                Color.MAGENTA -> Color.WHITE
                else -> Color.WHITE
            }
            
            // 更新显示
            binding.viewColorIndicator.setBackgroundColor(newColor)
            // 颜色变化时也同步刷新悬浮文字
            updateFloatingTextIfActive()
        }

        // 内容开关监听
        binding.switchContent.setOnCheckedChangeListener { _, isChecked ->
            // 处理内容开关切换逻辑
            if (isChecked) {
                // 开启内容时检查权限
                if (checkOverlayPermission()) {
                    // 有权限，开启悬浮文字服务
                    startFloatingTextService()
                }
            } else {
                // 关闭内容时停止悬浮文字服务
                stopFloatingTextService()
            }
        }

        binding.btnStartPreview.setOnClickListener {
            // A blank text is rejected before any permission prompt, so the settings screen is
            // never opened for empty content.
            if (binding.etContent.text.toString().isBlank()) {
                Toast.makeText(this, "请输入悬浮文字内容", Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }

            // 开启悬浮文字
            if (checkOverlayPermission()) {
                // Starting the service also turns the content switch on, so the explicit
                // assignment below changes nothing further.
                startFloatingTextService()
                // 手动设置开关状态
                binding.switchContent.isChecked = true
            }
        }
    }

    override fun initData() {
        
    }

    // 检查悬浮窗权限并引导用户授予
    private fun checkOverlayPermission(): Boolean {
        // Below API 23 the overlay permission needs no runtime grant, so the method returns true.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (!Settings.canDrawOverlays(this)) {
                val intent = Intent(
                    Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                    Uri.parse("package:$packageName")
                )
                // Returning false stops the caller from starting the service now. The result
                // arrives in onActivityResult under this request code.
                startActivityForResult(intent, OVERLAY_PERMISSION_REQ_CODE)
                Toast.makeText(this, "请授予悬浮窗权限", Toast.LENGTH_LONG).show()
                return false
            }
        }
        return true
    }

    // 处理权限授予结果
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == OVERLAY_PERMISSION_REQ_CODE) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // Whether access was granted is decided by canDrawOverlays, and resultCode is
                // ignored. Below API 23 this branch does nothing.
                if (Settings.canDrawOverlays(this)) {
                    // 权限已授予，开启悬浮文字服务
                    startFloatingTextService()
                } else {
                    Toast.makeText(this, "未授予悬浮窗权限，无法显示悬浮文字", Toast.LENGTH_SHORT).show()
                }
            }
        }
    }

    // 开启悬浮文字服务
    private fun startFloatingTextService() {
        // 获取悬浮文字内容
        val text = binding.etContent.text.toString()
        // 获取悬浮文字大小
        // Size maps progress to 12 to 30 as 12 + progress/100 × 18. For example, progress 50
        // gives 21.
        val size = 12f + (binding.seekbarFontSize.progress / 100f) * 18f
        // Uses the same fallback as the colour click handler, so a non-ColorDrawable background is
        // sent as white.
        val color = getColorFromView()
        // Maps progress to opacity as 0.1 + progress/100 × 0.9. For example, progress 0 gives 0.1,
        // 50 gives 0.55 and 100 gives 1.0.
        val alpha = 0.1f + (binding.seekbarAlpha.progress / 100f) * 0.9f
        // The first checked switch wins, in the order basic, fire, wave, lightning. The exclusive
        // listeners normally leave at most one checked, and none checked sends EFFECT_NONE.
        val effectType = when {
            binding.switchBasicEffect.isChecked -> FloatingTextService.EFFECT_BASIC
            binding.switchFireEffect.isChecked -> FloatingTextService.EFFECT_FIRE
            binding.switchWaveEffect.isChecked -> FloatingTextService.EFFECT_WAVE
            binding.switchLightningEffect.isChecked -> FloatingTextService.EFFECT_LIGHTNING
            else -> FloatingTextService.EFFECT_NONE
        }
        // 先关闭已开启的服务
        stopFloatingTextService()
        // 开启服务
        val intent = Intent(this, FloatingTextService::class.java)
        // Every extra is sent on each restart, so the service receives a complete description and
        // never a partial update.
        intent.putExtra(FloatingTextService.EXTRA_TEXT, text)
        intent.putExtra(FloatingTextService.EXTRA_TEXT_SIZE, size)
        intent.putExtra(FloatingTextService.EXTRA_TEXT_COLOR, color)
        intent.putExtra(FloatingTextService.EXTRA_TEXT_ALPHA, alpha)
        intent.putExtra(FloatingTextService.EXTRA_EFFECT_TYPE, effectType)
        startService(intent)
        // 确保开关已打开
        binding.switchContent.isChecked = true
        // hintCount goes to 1 after the first start, so later refreshes from sliders or switches
        // show no toast.
        if (hintCount == 0) {
            Toast.makeText(this, "悬浮文字已显示，可拖动位置，双击关闭", Toast.LENGTH_SHORT).show()
            hintCount++
        }
    }

    // 关闭悬浮文字服务
    private fun stopFloatingTextService() {
        val intent = Intent(this, FloatingTextService::class.java)
        // Stopping a service that is not running has no effect, so callers may call this without
        // checking.
        stopService(intent)
    }

    /**
     * Shared by startFloatingTextService to read the colour currently chosen through the
     * indicator's background.
     */
    private fun getColorFromView(): Int {
        return try {
            (binding.viewColorIndicator.background as ColorDrawable).color
        } catch (e: Exception) {
            Color.WHITE
        }
    }

    // 当悬浮文字已开启时，自动刷新参数
    private fun updateFloatingTextIfActive() {
        // While the switch is off or the text is blank, control changes only stay in the widgets
        // and are picked up at the next start.
        if (binding.switchContent.isChecked && binding.etContent.text.toString().isNotBlank()) {
            startFloatingTextService()
        }
    }
}
