package com.ixvilia.zhaoyaojing

import android.os.Looper
import org.junit.Assert.fail
import org.robolectric.Shadows.shadowOf
import weatherservice.WeatherService
import java.io.File

/**
 * Shared by the tests that need weather answers: start() runs the weather service stand-in once
 * (on a free port, from stubs/weatherservice/weather.json) and points the QWeather stand-in at it;
 * awaitUi runs the main looper until [condition] holds, since the answers arrive on other threads.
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
}
