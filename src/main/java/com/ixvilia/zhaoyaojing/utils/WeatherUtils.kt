package com.ixvilia.zhaoyaojing.utils

import com.ixvilia.zhaoyaojing.R

object WeatherUtils {
    /**
     * The icon for a weather text of the service. Rules are tried in order, so mixed texts go to
     * the first that matches (雷阵雨 is a thunderstorm, not a shower; 雨夹雪 is sleet, not rain):
     * 晴 01, 多云/少云 02, 阴 03, 雨夹雪/冻雨 10, 雷… 09, 阵雨 08, 大雨/暴雨 06, 中雨 05,
     * other rain (小雨, 毛毛雨) 04, snow 11, fog 12, haze 13, sand and dust 14, anything else 15.
     */
    fun getWeatherIcon(text: String?): Int {
        val t = text ?: ""
        return when {
            t == "晴" -> R.mipmap.icon_weather01
            t.contains("多云") || t == "少云" -> R.mipmap.icon_weather02
            t == "阴" -> R.mipmap.icon_weather03
            t.contains("雨夹雪") || t.contains("冻雨") -> R.mipmap.icon_weather10
            t.contains("雷") -> R.mipmap.icon_weather09
            t.contains("阵雨") -> R.mipmap.icon_weather08
            t.contains("大雨") || t.contains("暴雨") -> R.mipmap.icon_weather06
            t.contains("中雨") -> R.mipmap.icon_weather05
            t.contains("雨") -> R.mipmap.icon_weather04
            t.contains("雪") -> R.mipmap.icon_weather11
            t.contains("雾") -> R.mipmap.icon_weather12
            t.contains("霾") -> R.mipmap.icon_weather13
            t.contains("沙") || t.contains("尘") -> R.mipmap.icon_weather14
            else -> R.mipmap.icon_weather15
        }
    }
}
