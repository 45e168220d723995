/*
 * Robolectric tests of WeatherActivity's two modes against the local weather service that
 * TestWeather starts before each test. The type extra 1 gives the thermometer and 2 the
 * hygrometer, each with its own title, heading and reading unit. The reading arrives after a
 * request, so awaitUi waits for the expected text instead of asserting at once.
 */
package com.ixvilia.zhaoyaojing.weather

import android.content.Intent
import com.ixvilia.zhaoyaojing.TestWeather
import com.ixvilia.zhaoyaojing.TestWeather.awaitUi
import com.ixvilia.zhaoyaojing.function.WeatherActivity
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLog

/** Thermometer (type 1) and hygrometer (type 2), opened with the Intent of WeatherActivity.start. */
@RunWith(RobolectricTestRunner::class)
class WeatherActivityTest {

    @Before
    fun startService() = TestWeather.start()

    private fun open(type: Int): WeatherActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), WeatherActivity::class.java).putExtra("type", type)
        return Robolectric.buildActivity(WeatherActivity::class.java, intent).setup().get()
    }

    @Test
    fun thermometerShowsTheTemperature() {
        val activity = open(1)
        assertEquals("温度计", activity.title.toString())
        assertEquals("当前温度", activity.binding.tvCurrTitle.text.toString())
        awaitUi { activity.binding.tvCurrTemp.text.toString() == "3°c" }
    }

    @Test
    @Config(qualifiers = "de") // a comma as the decimal separator
    fun aPickedCityGetsItsTemperature() {
        val activity = open(1)
        awaitUi { activity.binding.tvCurrTemp.text.toString() == "3°c" }
        activity.binding.tvCurrCity.performClick()
        TestWeather.pickCity(1, 0) // 广东, 广州
        assertEquals("广州", activity.binding.tvCurrCity.text.toString())
        awaitUi { activity.binding.tvCurrTemp.text.toString() == "19°c" }
    }

    @Test
    fun hygrometerShowsTheHumidityInPercent() {
        val activity = open(2)
        assertEquals("湿度计", activity.title.toString())
        assertEquals("当前湿度", activity.binding.tvCurrTitle.text.toString())
        awaitUi { activity.binding.tvCurrTemp.text.toString() == "28%" }
    }

    @Test
    fun locationTheServiceDoesNotHoldLeavesTheReading() {
        val activity = open(1)
        awaitUi { activity.binding.tvCurrTemp.text.toString() == "3°c" }
        // Clearing the log first means the wait below matches only this request's failure.
        ShadowLog.clear()
        activity.getWeather("0.00,0.00")
        // The answer (code 404) is logged when it arrives.
        awaitUi { ShadowLog.getLogs().any { it.msg.startsWith("failed code") } }
        // A failed answer leaves the reading that was shown before it.
        assertEquals("3°c", activity.binding.tvCurrTemp.text.toString())
    }
}
