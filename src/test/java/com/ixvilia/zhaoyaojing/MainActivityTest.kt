/*
 * Checks that the app's launcher intent resolves to MainActivity and that the activity starts on
 * the home tab. On the home tab tvDate holds today's month and day, every feature card is shown
 * and the location row is hidden. Clicking the weather tab swaps the two, and the home tab swaps
 * them back. The main looper is idled after each tab click, so the visibility checks run only
 * after posted work has run.
 */
package com.ixvilia.zhaoyaojing

import android.view.View
import android.widget.TextView
import org.robolectric.RuntimeEnvironment
import com.ixvilia.zhaoyaojing.utils.DateUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import android.os.Looper

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {

    /**
     * Every card on the home tab; each one must be shown right after launch.
     */
    private val cards = intArrayOf(
        R.id.cardMirror, R.id.cardFish, R.id.cardCoin, R.id.cardTime, R.id.cardGame, R.id.cardTemperature,
        R.id.cardHumidity, R.id.cardCompass, R.id.cardLevel, R.id.cardFloatingText, R.id.cardSuperscript,
        R.id.cardWhatToEat
    )

    @Test
    fun launcherIntentShowsHomePageThenWeatherTab() {
        val app = RuntimeEnvironment.getApplication()
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        assertEquals(MainActivity::class.java.name, launch.component!!.className)
        val activity = Robolectric.buildActivity(MainActivity::class.java, launch).setup().get()

        assertEquals(DateUtils.convertMillisToMonthDay(System.currentTimeMillis()),
            activity.requireViewById<TextView>(R.id.tvDate).text.toString())
        cards.forEach { assertTrue(activity.requireViewById<View>(it).isShown) }
        // isShown is true only when the view and all its ancestors are visible, so this catches
        // the location row being hidden by any parent.
        assertTrue(!activity.requireViewById<View>(R.id.rlLocation).isShown)

        activity.requireViewById<View>(R.id.tab_weather).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(activity.requireViewById<View>(R.id.rlLocation).isShown)
        assertTrue(!activity.requireViewById<View>(R.id.cardCoin).isShown)

        activity.requireViewById<View>(R.id.tab_home).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(activity.requireViewById<View>(R.id.cardCoin).isShown)
    }
}
