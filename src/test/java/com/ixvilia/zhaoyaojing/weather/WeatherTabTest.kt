/*
 * Robolectric tests of the weather tab. Each test starts MainActivity, clicks its weather tab and,
 * once the data from the service that TestWeather starts has arrived, checks the binding of the
 * single WeatherFragment. One test reads the current weather and the seven-day grid for the
 * default location. The other picks a city and waits for that city's weather.
 */
package com.ixvilia.zhaoyaojing.weather

import android.view.View
import android.view.View.MeasureSpec
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import com.ixvilia.zhaoyaojing.MainActivity
import com.ixvilia.zhaoyaojing.R
import com.ixvilia.zhaoyaojing.TestWeather
import com.ixvilia.zhaoyaojing.databinding.FragmentClassBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
class WeatherTabTest {

    @Before
    fun startService() = TestWeather.start()

    /** Starts the app and opens the weather tab. */
    private fun openTab(): FragmentClassBinding {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        activity.requireViewById<View>(R.id.tab_weather).performClick()
        // single() fails the test unless exactly one WeatherFragment has been added.
        return activity.supportFragmentManager.fragments.filterIsInstance<WeatherFragment>().single().binding
    }

    @Test
    fun weatherTabShowsCurrentWeatherAndTheDays() {
        val b = openTab()
        // The wait ends only when both the current weather and all seven days are bound.
        TestWeather.awaitUi { b.text.text.toString() == "晴" && b.recyclerView.adapter?.itemCount == 7 }
        assertTrue(b.root.isShown)

        // The default location "116.40,39.90" of the data file.
        assertEquals("3°", b.temp.text.toString())
        assertEquals("12-17 09:40", b.time.text.toString())
        // The highest and lowest are the first day's 3 and -6, which match the first tile's
        // "-6/3°C".
        assertEquals("最高3°最低-6°", b.maxmin.text.toString())
        assertNotNull(b.ivBg.drawable)

        val rv = b.recyclerView
        assertEquals(2, (rv.layoutManager as GridLayoutManager).spanCount)
        // A 720 by 3000 px layout gives room for all seven tiles, in four rows of two columns, so
        // each tile exists as a child view.
        rv.measure(MeasureSpec.makeMeasureSpec(720, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(3000, MeasureSpec.EXACTLY))
        rv.layout(0, 0, 720, 3000)
        assertEquals(7, rv.childCount)
        fun row(i: Int, id: Int) = rv.getChildAt(i).requireViewById<TextView>(id).text.toString()
        assertEquals(listOf("12月17日", "周四", "晴", "-6/3°C"), listOf(row(0, R.id.tv_date), row(0, R.id.tv_day), row(0, R.id.tv_text), row(0, R.id.tv_temp)))
        // Child 4 is the fifth day, 12月21日, four days after the first.
        assertEquals(listOf("12月21日", "周一", "小雪", "-5/3°C"), listOf(row(4, R.id.tv_date), row(4, R.id.tv_day), row(4, R.id.tv_text), row(4, R.id.tv_temp)))
        assertNotNull(rv.getChildAt(4).requireViewById<ImageView>(R.id.iv_bg).drawable)
    }

    @Test
    @Config(qualifiers = "de") // a comma as the decimal separator
    fun aPickedCityGetsItsWeather() {
        val b = openTab()
        TestWeather.awaitUi { b.text.text.toString() == "晴" }
        b.rlLocation.performClick()
        TestWeather.pickCity(1, 0) // 广东, 广州
        assertEquals("广州", b.address.text.toString())
        // Both the weather text and the high and low must change before the wait ends.
        TestWeather.awaitUi { b.text.text.toString() == "阵雨" && b.maxmin.text.toString() == "最高20°最低15°" }
    }
}
