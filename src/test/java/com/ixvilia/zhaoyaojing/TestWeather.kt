package com.ixvilia.zhaoyaojing

import android.app.AlertDialog
import android.content.DialogInterface
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.NumberPicker
import org.junit.Assert.fail
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import weatherservice.WeatherService
import java.io.File

/**
 * Shared by the tests that need weather answers: start() runs the weather service stand-in once
 * (on a free port, from stubs/weatherservice/weather.json) and points the QWeather stand-in at it;
 * awaitUi runs the main looper until [condition] holds, since the answers arrive on other threads;
 * pickCity answers the city picker that a page has opened.
 */
object TestWeather {
    private var service: WeatherService? = null

    @Synchronized
    fun start() {
        if (service == null) {
            service = WeatherService.start(0, File("stubs/weatherservice/weather.json"))
            System.setProperty("weather.service.url", "http://127.0.0.1:${service!!.port()}")
        }
    }

    fun awaitUi(timeoutMs: Long = 5000, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            if (System.currentTimeMillis() > end) fail("UI condition not met within $timeoutMs ms")
            Thread.sleep(20)
        }
    }

    /** The picker dialog's two columns. */
    fun pickers(v: View): List<NumberPicker> = when (v) {
        is NumberPicker -> listOf(v)
        is ViewGroup -> (0 until v.childCount).flatMap { pickers(v.getChildAt(it)) }
        else -> emptyList()
    }

    /** Turns the open picker's columns to (province, city) as a user scrolls them, and confirms. */
    fun pickCity(province: Int, city: Int) {
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        val (column1, column2) = pickers(dialog.window!!.decorView)
        val before = column1.value
        column1.value = province
        shadowOf(column1).onValueChangeListener.onValueChange(column1, before, province)
        column2.value = city
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }
}
