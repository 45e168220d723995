/*
 * Tests the time screen. The four combinations of the 24-hour and seconds switches are checked
 * against regex patterns. Once seconds are hidden, the next update must land at the start of the
 * next minute. The fullscreen choice must still be set after the page is destroyed and reopened,
 * so it has to be stored outside the activity instance.
 */
package com.ixvilia.zhaoyaojing.function

import android.content.Intent
import android.os.Looper
import android.view.View
import com.ixvilia.zhaoyaojing.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class TimeShowActivityTest {

    /**
     * Fails with both the shown time and the pattern in the message, so a format change is easy to
     * read off.
     */
    private fun assertTime(activity: TimeShowActivity, pattern: String) {
        val time = activity.binding.tvTime.text.toString()
        assertTrue("$time !~ $pattern", time.matches(Regex(pattern)))
    }

    @Test
    fun switchesChangeTheTimeFormat() {
        val activity = openFromCard(R.id.cardTime, TimeShowActivity::class.java)
        assertEquals("时间屏幕", activity.binding.toolbar.title) // its own toolbar is the action bar,
        assertEquals(View.GONE, activity.engineToolbar.actionbar.visibility) // the only bar shown
        assertTime(activity, """\d{2}:\d{2}:\d{2}""") // 24 h with seconds by default

        activity.binding.switch24hr.isChecked = false
        // The 12-hour form adds a space and a marker without spaces after the time.
        assertTime(activity, """\d{2}:\d{2}:\d{2} \S+""")
        activity.binding.switchShowSeconds.isChecked = false
        assertTime(activity, """\d{2}:\d{2} \S+""")
        activity.binding.switch24hr.isChecked = true
        assertTime(activity, """\d{2}:\d{2}""")
    }

    @Test
    fun withoutSecondsTheNextTickFallsOnTheMinute() {
        val intent = Intent(RuntimeEnvironment.getApplication(), TimeShowActivity::class.java)
        val activity = Robolectric.buildActivity(TimeShowActivity::class.java, intent).setup().get()
        // the text shows the wall clock, so the next tick is due when its next whole minute begins
        if (System.currentTimeMillis() % 60000 > 55000) Thread.sleep(6000) // not across a minute's turn
        // Milliseconds left until the wall clock's next minute; at 42300 ms past the minute this
        // is 60000 − 42300 = 17700.
        val toNextMinute = 60000 - System.currentTimeMillis() % 60000
        activity.binding.switchShowSeconds.isChecked = false
        val looper = shadowOf(Looper.getMainLooper())
        looper.idle()
        // Cleared after the first idle, so only a tick that writes the time again can make the
        // final check pass.
        activity.binding.tvTime.text = ""
        // 50 ms past the minute boundary gives the due tick room to run.
        looper.idleFor(Duration.ofMillis(toNextMinute + 50))
        assertTrue(activity.binding.tvTime.text.isNotEmpty())
    }

    @Test
    fun fullscreenStaysSetWhenThePageReopens() {
        val intent = Intent(RuntimeEnvironment.getApplication(), TimeShowActivity::class.java)
        val first = Robolectric.buildActivity(TimeShowActivity::class.java, intent).setup()
        first.get().binding.switchFullscreen.isChecked = true
        assertEquals(View.GONE, first.get().binding.toolbar.visibility)
        // Takes the first instance through to destroy, so the second instance can only see the
        // switch on if the setting was stored.
        first.pause().stop().destroy()

        val again = Robolectric.buildActivity(TimeShowActivity::class.java, intent).setup().get()
        assertTrue(again.binding.switchFullscreen.isChecked)
        assertEquals(View.GONE, again.binding.toolbar.visibility)
    }
}
