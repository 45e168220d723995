package com.ixvilia.zhaoyaojing

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import weatherservice.WeatherService
import java.io.File

/**
 * The start command (mvn -B test -Pstart), not a test: launches the launcher activity with the
 * weather service stand-in running, prints the texts on screen and, where Robolectric's native
 * graphics loads, writes screenshots to target/screenshots/.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class StartApp {

    @Test
    fun start() {
        val service = WeatherService.start(0, File("stubs/weatherservice/weather.json"))
        System.setProperty("weather.service.url", "http://127.0.0.1:${service.port()}")
        val app = RuntimeEnvironment.getApplication()
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        val activity = Robolectric.buildActivity(MainActivity::class.java, launch).setup().get()
        show(activity.window.decorView, "home")
        activity.requireViewById<View>(R.id.tab_weather).performClick()
        show(activity.window.decorView, "weather")
        service.stop()
    }

    private fun show(root: View, name: String) {
        // The weather answers arrive on another thread; give them time to reach the screen.
        repeat(50) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) }
        println("---- $name ----")
        printTexts(root)
        if (System.getProperty("robolectric.graphicsMode") == "NATIVE") {
            val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
            root.draw(Canvas(bitmap))
            val file = File("target/screenshots/$name.png")
            file.parentFile!!.mkdirs()
            file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            println("screenshot: $file")
        }
    }

    private fun printTexts(view: View) {
        if (!view.isShown) return
        if (view is TextView && view.text.isNotBlank()) println(view.text)
        if (view is ViewGroup) for (i in 0 until view.childCount) printTexts(view.getChildAt(i))
    }
}
