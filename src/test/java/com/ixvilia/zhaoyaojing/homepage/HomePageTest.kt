/*
 * Tests MainActivity's home page. Every card needs two clicks: the first turns its switch on with
 * a toast, and the second starts its page. The page is the one given in the card table, and the
 * temperature and humidity cards also carry a type extra. Other tests cover the ad gate that
 * blocks opening, today's date and the weather from the local WeatherService that TestWeather
 * starts, and the city picker checked against region.json.
 */
package com.ixvilia.zhaoyaojing.homepage

import android.Manifest
import android.app.AlertDialog
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import com.google.gson.JsonParser
import com.ixvilia.zhaoyaojing.MainActivity
import com.ixvilia.zhaoyaojing.R
import com.ixvilia.zhaoyaojing.SerialConfig
import com.ixvilia.zhaoyaojing.TestWeather
import com.ixvilia.zhaoyaojing.function.*
import com.ixvilia.zhaoyaojing.utils.DateUtils
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class HomePageTest {

    /**
     * Launches with the default Intent; no extras are needed for the home page.
     */
    private fun launch(): MainActivity = Robolectric.buildActivity(MainActivity::class.java).setup().get()

    /** Clicks a view as a user does, after the throttle interval has passed. */
    private fun click(activity: MainActivity, id: Int) {
        // Lets 600 ms of looper time pass before the click so that a throttle does not drop it,
        // and idles afterwards to run what the click posted.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
        activity.findViewById<View>(id)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun text(activity: MainActivity, id: Int) = activity.findViewById<TextView>(id)!!.text.toString()

    @Test
    fun eachCardTurnsOnThenOpensItsPage() {
        // CAMERA is granted before launch; the mirror card is among those expected to open their
        // page.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        val activity = launch()
        val cards = listOf(
            Triple(R.id.cardMirror, R.id.switchMirror, "照妖镜") to MirrorActivity::class.java,
            Triple(R.id.cardFish, R.id.switchFish, "电子木鱼") to MuYuActivity::class.java,
            Triple(R.id.cardCoin, R.id.switchCoin, "谢谢币") to FlipCoinActivity::class.java,
            Triple(R.id.cardTime, R.id.switchTime, "时间屏幕") to TimeShowActivity::class.java,
            Triple(R.id.cardGame, R.id.switchGame, "游戏攻略") to InfoActivity::class.java,
            Triple(R.id.cardTemperature, R.id.switchTemperature, "温度计") to WeatherActivity::class.java,
            Triple(R.id.cardHumidity, R.id.switchHumidity, "湿度计") to WeatherActivity::class.java,
            Triple(R.id.cardCompass, R.id.switchCompass, "指南针") to CompassActivity::class.java,
            Triple(R.id.cardLevel, R.id.switchLevel, "水平仪") to LevelActivity::class.java,
            Triple(R.id.cardFloatingText, R.id.switchFloatingText, "悬浮文字") to XuanfuActivity::class.java,
            Triple(R.id.cardSuperscript, R.id.switchSuperscript, "数字转上下标") to NumToActivity::class.java,
            Triple(R.id.cardWhatToEat, R.id.switchWhatToEat, "今天吃什么") to DecisionActivity::class.java,
        )
        for ((ids, page) in cards) {
            val (card, switch, name) = ids
            click(activity, card)
            assertTrue(name, activity.findViewById<SwitchCompat>(switch)!!.isChecked)
            assertEquals("${name}功能已启用", ShadowToast.getTextOfLatestToast())
            // The first click only switches the card on; no page may be started yet.
            assertNull(name, shadowOf(activity).nextStartedActivity)

            click(activity, card)
            val intent = shadowOf(activity).nextStartedActivity
            assertEquals(name, page.name, intent.component!!.className)
            // Temperature and humidity both open WeatherActivity, told apart by the int extra
            // "type": 1 for temperature and 2 for humidity. The other cards skip this check.
            mapOf("温度计" to 1, "湿度计" to 2)[name]?.let { assertEquals(name, it, intent.getIntExtra("type", 0)) }
        }
    }

    @Test
    fun withTheAdGateOnACardOpensNothing() {
        // adFlag is shared static state, so the finally resets it to 0 and later tests in the same
        // JVM do not inherit the gate.
        SerialConfig.adFlag = 1
        try {
            val activity = launch()
            click(activity, R.id.cardCoin)
            click(activity, R.id.cardCoin)
            assertNull(shadowOf(activity).nextStartedActivity)
            // With the gate on, two clicks start nothing and the home card is still on screen.
            assertTrue(activity.findViewById<View>(R.id.cardCoin)!!.isShown)
        } finally {
            SerialConfig.adFlag = 0
        }
    }

    @Test
    fun showsTodayAndTheWeatherOfTheDefaultLocation() {
        TestWeather.start()
        val activity = launch()
        assertEquals(DateUtils.convertMillisToMonthDay(System.currentTimeMillis()), text(activity, R.id.tvDate))
        // The weather answer arrives on another thread, so this waits up to 5 s until the current
        // temperature ends in °.
        TestWeather.awaitUi { text(activity, R.id.tvCurrentTemp).endsWith("°") }
        val weather = text(activity, R.id.tvTemperature)
        assertTrue(weather.isNotEmpty() && weather != "--")
    }

    /** Opens the city picker, turns its columns to (province, city) as a user scrolls them, confirms. */
    private fun pick(activity: MainActivity, province: Int, city: Int) {
        click(activity, R.id.llLocation)
        TestWeather.pickCity(province, city)
    }

    @Test
    @Config(qualifiers = "de") // a comma as the decimal separator
    fun aPickedCityOrCitylessProvinceGetsItsWeather() {
        // Runs under the de locale, where decimals format with a comma, and the weather must still
        // come back for the picked place.
        TestWeather.start()
        val activity = launch()
        TestWeather.awaitUi { text(activity, R.id.tvCurrentTemp).endsWith("°") }
        val regions = JsonParser.parseString(
            activity.assets.open("region.json").bufferedReader().readText()).asJsonArray.map { it.asJsonObject }
        // Number of cities a province has in region.json, or 0 when its "city" key is missing or
        // is not an array.
        val hasCities = { i: Int -> regions[i].get("city")?.takeIf { it.isJsonArray }?.asJsonArray?.size() ?: 0 }
        // The last province that has cities, together with its last city, sends both picker
        // columns to their far ends.
        val province = regions.indices.last { hasCities(it) > 0 }
        val city = hasCities(province) - 1
        val temp = activity.findViewById<TextView>(R.id.tvCurrentTemp)!!

        // the shown weather is cleared; only an answer for the picked place's coordinates brings it back
        temp.text = ""
        pick(activity, province, city)
        val cityName = regions[province].getAsJsonArray("city")[city].asJsonObject.get("name").asString
        assertEquals(cityName, text(activity, R.id.tvLocation))
        // Only a new weather answer can refill the cleared temperature.
        TestWeather.awaitUi { temp.text.endsWith("°") }

        // the picker reopens on the last choice
        click(activity, R.id.llLocation)
        val (column1, column2) = TestWeather.pickers((ShadowDialog.getLatestDialog() as AlertDialog).window!!.decorView)
        // Reopening the picker must show the last confirmed province and city.
        assertEquals(province to city, column1.value to column2.value)
        // Closed without confirming, so the location stays as picked.
        ShadowDialog.getLatestDialog().dismiss()

        // The first province with no cities; picking it with column 0 must show the province's own
        // name as the location.
        val cityless = regions.indices.first { hasCities(it) == 0 }
        temp.text = ""
        pick(activity, cityless, 0)
        assertEquals(regions[cityless].get("name").asString, text(activity, R.id.tvLocation))
        TestWeather.awaitUi { temp.text.endsWith("°") }
    }
}
