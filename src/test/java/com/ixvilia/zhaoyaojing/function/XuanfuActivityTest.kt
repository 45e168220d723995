/*
 * Tests the floating-text feature. XuanfuActivity starts and stops FloatingTextService, passing
 * its settings as intent extras. Robolectric only records those service starts, so the tests build
 * the service themselves from the last recorded intent and read its overlay windows from the
 * shadow WindowManager. Stop records are drained before each change, so the next stop read belongs
 * to that change. An effect is started last, because its animation never ends.
 */
package com.ixvilia.zhaoyaojing.function

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Looper
import android.os.SystemClock
import android.provider.Settings
import android.util.TypedValue
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import com.ixvilia.zhaoyaojing.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowSettings
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.ShadowWindowManagerImpl
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class XuanfuActivityTest {

    /**
     * Shadow of the application; nextStartedService and nextStoppedService take recorded service
     * starts and stops off its queues one at a time.
     */
    private val app get() = shadowOf(RuntimeEnvironment.getApplication())

    /** The last service start since the previous call, checked to be the floating text service. */
    private fun lastStarted(): Intent {
        // Takes every start off the queue and keeps the last one; if there was none, the !! fails
        // the test.
        var last: Intent? = null
        while (true) last = app.nextStartedService ?: break
        assertEquals(FloatingTextService::class.java.name, last!!.component!!.className)
        return last
    }

    /**
     * create() then startCommand(0, 1) runs onCreate and onStartCommand with this intent as start
     * id 1.
     */
    private fun show(intent: Intent) =
        Robolectric.buildService(FloatingTextService::class.java, intent).create().startCommand(0, 1)

    /** The overlay windows that [service] has added. */
    private fun windows(service: FloatingTextService): List<View> =
        Shadow.extract<ShadowWindowManagerImpl>(service.getSystemService(WindowManager::class.java)).views

    /** The floating text among the windows (the activities' windows are there too). */
    private fun text(service: FloatingTextService) =
        windows(service).mapNotNull { it.findViewById<TextView>(R.id.tv_floating_text) }.single()

    @Test
    fun previewShowsTheTextWithItsSettingsRefreshesAndSwitchesOff() {
        // Overlay permission is granted, so the preview starts the service directly instead of
        // going to settings.
        ShadowSettings.setCanDrawOverlays(true)
        val a = openFromCard(R.id.cardFloatingText, XuanfuActivity::class.java)
        val b = a.binding
        b.etContent.setText("你好")
        b.btnStartPreview.performClick()
        assertTrue(b.switchContent.isChecked)

        val first = show(lastStarted())
        val tv = text(first.get())
        assertEquals("你好", tv.text.toString())
        // 12 + 0.5 × (30 − 12) = 21 sp, turned into pixels with the page's metrics because
        // TextView.textSize is in pixels.
        val px21 = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 21f, a.resources.displayMetrics)
        assertEquals(px21, tv.textSize, 0.01f) // progress 50 of 12..30 sp
        assertEquals(Color.WHITE, tv.currentTextColor)
        assertEquals(1f, tv.alpha, 0.001f)

        // a change while it shows stops the service (its window goes) and starts it with the new value
        while (app.nextStoppedService != null) Unit
        // The service is showing, so this change must record a stop and then a new start, which
        // later yields a red text and a toast naming the colour.
        b.viewColorIndicator.performClick()
        assertEquals(FloatingTextService::class.java.name, app.nextStoppedService.component!!.className)
        // Runs the first instance's onDestroy, after which its text window must be gone from the
        // window manager.
        first.destroy()
        assertTrue(windows(first.get()).none { it.findViewById<View>(R.id.tv_floating_text) != null })
        assertEquals(Color.RED, text(show(lastStarted()).get()).currentTextColor)
        assertTrue(ShadowToast.getTextOfLatestToast().contains("颜色: 红色"))
        b.seekbarAlpha.progress = 50
        // The new alpha only needs to travel as an extra on the restart intent; no service is
        // built for this check.
        assertEquals(0.55f, lastStarted().getFloatExtra(FloatingTextService.EXTRA_TEXT_ALPHA, 0f), 0.001f)
        b.switchFireEffect.isChecked = true
        assertEquals(FloatingTextService.EFFECT_FIRE, lastStarted().getIntExtra(FloatingTextService.EXTRA_EFFECT_TYPE, 0))

        // Drains old stop records, so that the stop read next comes from switching the feature
        // off.
        while (app.nextStoppedService != null) Unit
        b.switchContent.isChecked = false
        assertEquals(FloatingTextService::class.java.name, app.nextStoppedService.component!!.className)
        // Switching off must not be followed by a new start.
        assertNull(app.nextStartedService)
    }

    @Test
    fun emptyTextIsRefusedAndWithoutPermissionTheUserIsSentToSettings() {
        // With overlays refused, the test walks through both refusal paths: empty text, then
        // missing permission.
        ShadowSettings.setCanDrawOverlays(false)
        val a = Robolectric.buildActivity(XuanfuActivity::class.java).setup().get()
        a.binding.btnStartPreview.performClick()
        assertEquals("请输入悬浮文字内容", ShadowToast.getTextOfLatestToast())
        // Empty text gets a toast and no service start.
        assertNull(app.nextStartedService)

        a.binding.etContent.setText("晚安")
        a.binding.btnStartPreview.performClick()
        // Without permission, the page opens the overlay-permission settings screen for its own
        // package and waits for a result.
        val request = shadowOf(a).nextStartedActivityForResult
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, request.intent.action)
        assertEquals(Uri.parse("package:com.ixvilia.zhaoyaojing"), request.intent.data)
        assertNull(app.nextStartedService)

        ShadowSettings.setCanDrawOverlays(true)
        // The result is RESULT_CANCELED, yet the service starts because permission is now granted;
        // the page checks the permission again instead of trusting the result code.
        shadowOf(a).receiveResult(request.intent, Activity.RESULT_CANCELED, null)
        assertEquals("晚安", lastStarted().getStringExtra(FloatingTextService.EXTRA_TEXT))
        assertTrue(a.binding.switchContent.isChecked)
    }

    @Test
    fun draggingMovesTheOverlayADoubleTapStopsItAndAnEffectAnimates() {
        // Started without any activity, from a bare intent with only a text extra.
        val service = show(Intent().putExtra(FloatingTextService.EXTRA_TEXT, "拖我")).get()
        // No activity is running here, so the service's overlay is the only window.
        val v = windows(service).single()
        fun touch(action: Int, x: Float, y: Float) =
            v.dispatchTouchEvent(MotionEvent.obtain(0, SystemClock.uptimeMillis(), action, x, y, 0))
        touch(MotionEvent.ACTION_DOWN, 400f, 500f)
        touch(MotionEvent.ACTION_MOVE, 450f, 520f)
        touch(MotionEvent.ACTION_UP, 450f, 520f)
        val lp = v.layoutParams as WindowManager.LayoutParams
        // The drag moved by (50, 20), which is added to the start position (100, 300) to give
        // (150, 320).
        assertEquals(150 to 320, lp.x to lp.y) // from 100, 300
        assertFalse(shadowOf(service).isStoppedBySelf)

        // Two taps 100 ms apart make a double tap, which must make the service stop itself.
        repeat(2) {
            touch(MotionEvent.ACTION_DOWN, 10f, 10f)
            touch(MotionEvent.ACTION_UP, 10f, 10f)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        }
        assertTrue(shadowOf(service).isStoppedBySelf)
        // an effect runs forever, so it is checked last, with no idling after it
        service.onStartCommand(Intent().putExtra(FloatingTextService.EXTRA_EFFECT_TYPE, FloatingTextService.EFFECT_FIRE), 0, 2)
        // The effect must leave both a running animation and a shader on the text's paint.
        assertTrue(text(service).animation != null && text(service).paint.shader != null)
    }
}
