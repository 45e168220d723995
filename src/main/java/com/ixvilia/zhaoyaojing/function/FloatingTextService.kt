/*
 * Shows a draggable text overlay above other apps and restyles it from the extras of each start
 * intent. onCreate inflates the view once, attaches the drag and click listeners, and adds it to
 * the window manager. Each onStartCommand then rewrites the text, size, color and alpha on that
 * same TextView, shows a toast summarizing them, and calls applyEffect to replace the running
 * animation and shader. The touch listener shares the drag fields and the layout params with the
 * window manager, so moving a finger moves the window by the raw offset. A double click calls
 * stopSelf, and onDestroy removes the view.
 */
package com.ixvilia.zhaoyaojing.function

import android.app.Service
import android.content.Context
import android.content.Intent
import android.graphics.LinearGradient
import android.graphics.PixelFormat
import android.graphics.Shader
import android.os.IBinder
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.AnimationSet
import android.view.animation.CycleInterpolator
import android.view.animation.ScaleAnimation
import android.view.animation.TranslateAnimation
import android.widget.TextView
import android.widget.Toast
import com.ixvilia.zhaoyaojing.R

class FloatingTextService : Service() {

    /**
     * Extra keys and effect codes read by onStartCommand. An effect code outside these values
     * falls into the else branch of applyEffect, which only clears the shader.
     */
    companion object {
        const val EXTRA_TEXT = "extra_text"
        const val EXTRA_TEXT_SIZE = "extra_text_size"
        const val EXTRA_TEXT_COLOR = "extra_text_color"
        const val EXTRA_TEXT_ALPHA = "extra_text_alpha"
        const val EXTRA_EFFECT_TYPE = "extra_effect_type"

        // 文字效果类型
        const val EFFECT_NONE = 0
        const val EFFECT_BASIC = 1
        const val EFFECT_FIRE = 2
        const val EFFECT_WAVE = 3
        const val EFFECT_LIGHTNING = 4
        const val EFFECT_HORIZONTAL_SLIDE = 5
    }

    /**
     * These stay nullable because they are set in onCreate. floatingView is reset to null in
     * onDestroy, so the view is removed at most once.
     */
    private var windowManager: WindowManager? = null
    private var floatingView: View? = null
    private var textView: TextView? = null

    /**
     * Snapshot taken at ACTION_DOWN: the window offset and the finger's raw screen point.
     * ACTION_MOVE and ACTION_UP measure against it.
     */
    private var initialX = 0
    private var initialY = 0
    private var initialTouchX = 0f
    private var initialTouchY = 0f

    /**
     * Binding is not supported, so the service only runs through startService and its intents.
     */
    override fun onBind(intent: Intent?): IBinder? = null

    override fun onCreate() {
        super.onCreate()
        windowManager = getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val inflater = LayoutInflater.from(this)
        floatingView = inflater.inflate(R.layout.layout_floating_text, null)
        textView = floatingView?.findViewById(R.id.tv_floating_text)

        // The window wraps its content. The type is TYPE_APPLICATION_OVERLAY from API 26 and
        // TYPE_PHONE before that. FLAG_NOT_FOCUSABLE sends key input to the app underneath.
        val layoutParams = WindowManager.LayoutParams(
            WindowManager.LayoutParams.WRAP_CONTENT,
            WindowManager.LayoutParams.WRAP_CONTENT,
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O)
                WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
            else
                WindowManager.LayoutParams.TYPE_PHONE,
            WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
            PixelFormat.TRANSLUCENT
        )
        // With START|TOP gravity, x and y are pixel offsets from the top-left corner. The drag
        // math can therefore add finger deltas directly; the window starts at (100, 300).
        layoutParams.gravity = Gravity.START or Gravity.TOP
        layoutParams.x = 100
        layoutParams.y = 300

        // 拖动功能
        floatingView?.setOnTouchListener { v, event ->
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    initialX = layoutParams.x
                    initialY = layoutParams.y
                    initialTouchX = event.rawX
                    initialTouchY = event.rawY
                    true
                }
                MotionEvent.ACTION_MOVE -> {
                    // Raw coordinates are used because view-local ones shift as the window moves.
                    // Example: the window is at x=100, the finger goes down at rawX=500 and moves
                    // to 540, so x becomes 140.
                    layoutParams.x = initialX + (event.rawX - initialTouchX).toInt()
                    layoutParams.y = initialY + (event.rawY - initialTouchY).toInt()
                    windowManager?.updateViewLayout(floatingView, layoutParams)
                    true
                }
                // Taking ACTION_DOWN here keeps the view from ever being pressed, so it would never
                // click: a touch that has not moved the window is passed on as a click.
                MotionEvent.ACTION_UP -> {
                    // Deltas are truncated by toInt, so a move of 0.6 px leaves x unchanged and
                    // still counts as a click. A drag that ends away from the start does not
                    // click.
                    if (layoutParams.x == initialX && layoutParams.y == initialY) v.performClick()
                    true
                }
                else -> false
            }
        }

        // 双击关闭
        floatingView?.setOnClickListener(object : View.OnClickListener {
            // The click count belongs to this listener instance and lives as long as the view.
            private var clickCount = 0

            override fun onClick(v: View?) {
                // Each click schedules a reset 500 ms later. A second click must land before the
                // first click's reset runs for the count to reach 2.
                v?.postDelayed({ clickCount = 0 }, 500)
                clickCount++
                if (clickCount >= 2) {
                    // stopSelf leads to onDestroy, which takes the overlay off the screen.
                    stopSelf()
                }
            }
        })

        // Adding an overlay window requires the draw-over-other-apps permission; without it,
        // addView throws and onCreate fails.
        windowManager?.addView(floatingView, layoutParams)
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // A null intent, as on a sticky restart, skips all styling, so the view keeps the text
        // from its layout.
        intent?.let {
            val text = it.getStringExtra(EXTRA_TEXT) ?: "悬浮文字"
            val textSize = it.getFloatExtra(EXTRA_TEXT_SIZE, 18f)
            val textColor = it.getIntExtra(EXTRA_TEXT_COLOR, android.graphics.Color.WHITE)
            // Alpha is applied to the whole view and is expected in 0..1. The toast shows it as a
            // truncated percentage: 0.555 gives 55.
            val textAlpha = it.getFloatExtra(EXTRA_TEXT_ALPHA, 1f)
            val effectType = it.getIntExtra(EXTRA_EFFECT_TYPE, EFFECT_NONE)

            // 应用文字样式
            textView?.apply {
                this.text = text
                this.textSize = textSize
                this.setTextColor(textColor)
                this.alpha = textAlpha
            }

            // 组合Toast消息
            val colorName = getColorName(textColor)
            // Uses the default locale, so 18f shows as "18.0" in most locales.
            val sizeText = String.format("%.1f", textSize)
            val alphaPercent = (textAlpha * 100).toInt()

            Toast.makeText(
                this,
                "悬浮文字已显示\n字体大小: ${sizeText}sp\n颜色: $colorName\n透明度: $alphaPercent%",
                Toast.LENGTH_LONG
            ).show()

            // 应用效果
            applyEffect(effectType)
        }
        // START_STICKY asks the system to recreate the service after it is killed, usually with a
        // null intent.
        return START_STICKY
    }

    /**
     * Clearing first means each call replaces the previous effect rather than stacking on it. Each
     * branch starts at most one animation and either sets a gradient shader or sets it to null. A
     * set shader paints over the text color, so branches without a gradient must clear it or an
     * earlier effect's colors would remain.
     */
    private fun applyEffect(effectType: Int) {
        textView?.clearAnimation()
        when (effectType) {
            EFFECT_BASIC -> {
                // Pixel offsets: the text sways 15 px either side of its place, taking 1.5 s for
                // each pass.
                val animation = TranslateAnimation(-15f, 15f, 0f, 0f)
                animation.duration = 1500
                animation.repeatMode = Animation.REVERSE
                animation.repeatCount = Animation.INFINITE
                animation.interpolator = AccelerateDecelerateInterpolator()
                textView?.startAnimation(animation)
                textView?.paint?.shader = null
            }
            EFFECT_FIRE -> {
                // The pivot at 0.5 of its own size scales around the view's center, between 90%
                // and 110%.
                val scaleAnim = ScaleAnimation(
                    0.9f, 1.1f, 0.9f, 1.1f,
                    Animation.RELATIVE_TO_SELF, 0.5f,
                    Animation.RELATIVE_TO_SELF, 0.5f
                )
                scaleAnim.duration = 500
                scaleAnim.repeatMode = Animation.REVERSE
                scaleAnim.repeatCount = Animation.INFINITE

                // With true, the children share the set's interpolator but keep their own
                // durations and repeats. The 500 ms scale and 300 ms fade therefore drift in and
                // out of step.
                val fireAnimation = AnimationSet(true)
                fireAnimation.addAnimation(scaleAnim)
                fireAnimation.addAnimation(AlphaAnimation(0.7f, 1f).apply {
                    duration = 300
                    repeatMode = Animation.REVERSE
                    repeatCount = Animation.INFINITE
                })
                textView?.startAnimation(fireAnimation)

                // Vertical gradient from y=0 down to the text size in pixels. CLAMP extends the
                // last color below that point. The 30f fallback matters only when textView is
                // null, and in that case the shader is not set anyway.
                val gradient = LinearGradient(
                    0f,
                    0f,
                    0f,
                    textView?.textSize ?: 30f,
                    intArrayOf(0xFFFF4500.toInt(), 0xFFFF8C00.toInt()),
                    null,
                    Shader.TileMode.CLAMP
                )
                textView?.paint?.shader = gradient
            }
            EFFECT_WAVE -> {
                // Moves vertically from -5% to +5% of the view's own height. For a view 40 px
                // tall, that is from -2 px to +2 px.
                val translateAnim = TranslateAnimation(
                    Animation.RELATIVE_TO_SELF, 0f,
                    Animation.RELATIVE_TO_SELF, 0f,
                    Animation.RELATIVE_TO_SELF, -0.05f,
                    Animation.RELATIVE_TO_SELF, 0.05f
                )
                translateAnim.duration = 1000
                translateAnim.repeatMode = Animation.REVERSE
                translateAnim.repeatCount = Animation.INFINITE

                val waveAnimation = AnimationSet(true)
                waveAnimation.addAnimation(translateAnim)
                waveAnimation.addAnimation(ScaleAnimation(
                    0.98f, 1.02f, 0.98f, 1.02f,
                    Animation.RELATIVE_TO_SELF, 0.5f,
                    Animation.RELATIVE_TO_SELF, 0.5f
                ).apply {
                    duration = 1500
                    repeatMode = Animation.REVERSE
                    repeatCount = Animation.INFINITE
                })

                textView?.startAnimation(waveAnimation)

                val gradient = LinearGradient(
                    0f,
                    0f,
                    0f,
                    textView?.textSize ?: 30f,
                    intArrayOf(0xFF00BFFF.toInt(), 0xFF87CEFA.toInt()),
                    null,
                    Shader.TileMode.CLAMP
                )
                textView?.paint?.shader = gradient
            }
            EFFECT_LIGHTNING -> {
                // The 150 ms flicker and 100 ms shake have different periods, so their peaks
                // rarely line up and the motion looks irregular.
                val flashAnimation = AnimationSet(true)
                flashAnimation.addAnimation(AlphaAnimation(0.4f, 1f).apply {
                    duration = 150
                    repeatMode = Animation.REVERSE
                    repeatCount = Animation.INFINITE
                })
                flashAnimation.addAnimation(TranslateAnimation(-3f, 3f, 0f, 0f).apply {
                    duration = 100
                    repeatMode = Animation.REVERSE
                    repeatCount = Animation.INFINITE
                })
                textView?.startAnimation(flashAnimation)

                val gradient = LinearGradient(
                    0f,
                    0f,
                    0f,
                    textView?.textSize ?: 30f,
                    intArrayOf(0xFFFFFF00.toInt(), 0xFFFFFACD.toInt()),
                    null,
                    Shader.TileMode.CLAMP
                )
                textView?.paint?.shader = gradient
            }
            EFFECT_HORIZONTAL_SLIDE -> {
                // ABSOLUTE means fixed pixels, from -30 to +30. CycleInterpolator(0.5f) maps time
                // t to sin(πt), which goes 0→1→0. Each 2 s pass therefore goes from -30 to +30 at
                // t=0.5 and back to -30.
                val slideAnimation = TranslateAnimation(
                    Animation.ABSOLUTE, -30f,
                    Animation.ABSOLUTE, 30f,
                    Animation.ABSOLUTE, 0f,
                    Animation.ABSOLUTE, 0f
                )
                slideAnimation.duration = 2000
                slideAnimation.repeatMode = Animation.REVERSE
                slideAnimation.repeatCount = Animation.INFINITE
                slideAnimation.interpolator = CycleInterpolator(0.5f)

                val horizontalSlideAnimation = AnimationSet(true)
                horizontalSlideAnimation.addAnimation(slideAnimation)
                horizontalSlideAnimation.addAnimation(ScaleAnimation(
                    0.95f, 1.05f, 0.95f, 1.05f,
                    Animation.RELATIVE_TO_SELF, 0.5f,
                    Animation.RELATIVE_TO_SELF, 0.5f
                ).apply {
                    duration = 2500
                    repeatMode = Animation.REVERSE
                    repeatCount = Animation.INFINITE
                })
                textView?.startAnimation(horizontalSlideAnimation)
                textView?.paint?.shader = null
            }
            else -> {
                // Covers EFFECT_NONE and unknown codes: the animation was already cleared above,
                // and the shader is removed here so the plain text color shows again.
                textView?.paint?.shader = null
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The let guard and the reset to null mean a repeated onDestroy does not call removeView
        // on a view that is already gone.
        floatingView?.let {
            windowManager?.removeView(it)
            floatingView = null
        }
    }

    /**
     * Only exact ARGB matches with these Color constants get a name. Any other value, including
     * one of these colors with lower alpha, gets the custom-color label.
     */
    private fun getColorName(color: Int): String {
        return when (color) {
            android.graphics.Color.RED -> "红色"
            android.graphics.Color.GREEN -> "绿色"
            android.graphics.Color.BLUE -> "蓝色"
            android.graphics.Color.YELLOW -> "黄色"
            android.graphics.Color.WHITE -> "白色"
            android.graphics.Color.CYAN -> "青色"
            android.graphics.Color.MAGENTA -> "紫色"
            else -> "自定义颜色"
        }
    }
}
