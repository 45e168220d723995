/*
 * Plain JUnit checks, without Robolectric, of the date texts from DateUtils and of how
 * WeatherUtils maps a weather text to an icon.
 */
package com.ixvilia.zhaoyaojing.weather

import com.ixvilia.zhaoyaojing.R
import com.ixvilia.zhaoyaojing.utils.DateUtils
import com.ixvilia.zhaoyaojing.utils.WeatherUtils
import org.junit.Assert.assertEquals
import org.junit.Test
import java.util.Calendar

class WeatherRulesTest {

    @Test
    fun dateTexts() {
        // The year and the time zone offset are dropped: "2026-12-17T09:40+08:00" becomes "12-17
        // 09:40".
        assertEquals("12-17 09:40", DateUtils.formatDateTime("2026-12-17T09:40+08:00"))
        assertEquals("12月17日", DateUtils.convertToMonthDay("2026-12-17"))
        // Month and day lose their leading zeros, so "2026-01-05" gives "1月5日".
        assertEquals("1月5日", DateUtils.convertToMonthDay("2026-01-05"))
        // 2026-12-17 is a Thursday (周四), and 2026-12-20 is the Sunday after it (周日).
        assertEquals("周四", DateUtils.convertDateToWeekday("2026-12-17"))
        assertEquals("周日", DateUtils.convertDateToWeekday("2026-12-20"))
        // A time one minute before midnight, built in the default time zone, must still fall on
        // the 17th.
        val millis = Calendar.getInstance().apply { set(2026, Calendar.DECEMBER, 17, 23, 59) }.timeInMillis
        assertEquals("12月17日", DateUtils.convertMillisToMonthDay(millis))
        // Input not in the expected form comes back unchanged; null gives "".
        for (bad in listOf("", "明天", "2026-13-40", "2026-12-17x")) {
            assertEquals(bad, DateUtils.convertToMonthDay(bad))
            assertEquals(bad, DateUtils.convertDateToWeekday(bad))
        }
        // A time without a date also comes back as given.
        assertEquals("09:40", DateUtils.formatDateTime("09:40"))
        assertEquals("", DateUtils.formatDateTime(null))
        assertEquals("", DateUtils.convertToMonthDay(null))
    }

    @Test
    fun iconForEachWeatherText() {
        val icons = mapOf(
            R.mipmap.icon_weather01 to listOf("晴"),
            R.mipmap.icon_weather02 to listOf("多云", "少云", "晴间多云"),
            R.mipmap.icon_weather03 to listOf("阴"),
            R.mipmap.icon_weather04 to listOf("小雨", "毛毛雨"),
            R.mipmap.icon_weather05 to listOf("中雨", "小到中雨"),
            R.mipmap.icon_weather06 to listOf("大雨", "暴雨", "特大暴雨"),
            R.mipmap.icon_weather08 to listOf("阵雨", "强阵雨"),
            R.mipmap.icon_weather09 to listOf("雷阵雨", "雷阵雨伴有冰雹"),
            R.mipmap.icon_weather10 to listOf("雨夹雪", "冻雨"),
            R.mipmap.icon_weather11 to listOf("小雪", "大雪", "暴雪", "阵雪"),
            R.mipmap.icon_weather12 to listOf("雾", "大雾"),
            R.mipmap.icon_weather13 to listOf("霾", "中度霾"),
            R.mipmap.icon_weather14 to listOf("扬沙", "浮尘", "沙尘暴"),
            R.mipmap.icon_weather15 to listOf("热", "", null),
        )
        // The message names the text, so a failure shows which weather text got the wrong icon.
        for ((icon, texts) in icons) for (t in texts) assertEquals("icon of $t", icon, WeatherUtils.getWeatherIcon(t))
    }
}
