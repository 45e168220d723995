package com.ixvilia.zhaoyaojing.utils

import java.text.ParsePosition
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * Date texts of the home page and the weather page. Input that is not in the expected form is
 * returned unchanged (null gives ""), so a bad value from the service shows as it came.
 */
object DateUtils {
    private val WEEKDAYS = arrayOf("周日", "周一", "周二", "周三", "周四", "周五", "周六")
    private val OBS_TIME = Regex("""\d{4}-(\d{2})-(\d{2})T(\d{2}):(\d{2}).*""")

    /**
     * Observation time "2026-12-17T09:40+08:00" -> "12-17 09:40": month-day and the clock time as
     * the service gives them (the observation's own local time, not converted to this device's zone).
     */
    fun formatDateTime(obsTime: String?): String {
        if (obsTime == null) return ""
        val m = OBS_TIME.matchEntire(obsTime) ?: return obsTime
        val (month, day, hour, minute) = m.destructured
        return "$month-$day $hour:$minute"
    }

    /** "2026-12-17" -> "12月17日" (no leading zeros: "2026-01-05" -> "1月5日"). */
    fun convertToMonthDay(date: String?): String {
        if (date == null) return ""
        val c = parseDay(date) ?: return date
        return monthDay(c)
    }

    /** "2026-12-17" -> "周四". */
    fun convertDateToWeekday(date: String?): String {
        if (date == null) return ""
        val c = parseDay(date) ?: return date
        return WEEKDAYS[c.get(Calendar.DAY_OF_WEEK) - 1]
    }

    /** Milliseconds since the epoch -> "12月17日" in this device's time zone. */
    fun convertMillisToMonthDay(millis: Long): String =
        monthDay(Calendar.getInstance().apply { timeInMillis = millis })

    private fun monthDay(c: Calendar) = "${c.get(Calendar.MONTH) + 1}月${c.get(Calendar.DAY_OF_MONTH)}日"

    /** A strict "yyyy-MM-dd" date, or null. */
    private fun parseDay(date: String): Calendar? {
        val format = SimpleDateFormat("yyyy-MM-dd", Locale.US).apply { isLenient = false }
        val pos = ParsePosition(0)
        val d: Date = format.parse(date, pos) ?: return null
        if (pos.index != date.length) return null
        return Calendar.getInstance().apply { time = d }
    }
}
