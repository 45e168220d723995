package com.ixvilia.zhaoyaojing.function

import android.app.Activity
import android.os.Looper
import android.view.View
import com.ixvilia.zhaoyaojing.MainActivity
import org.junit.Assert.assertEquals
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * Starts the app, clicks the home card twice (its switch goes on, then the page opens) and builds
 * the activity from the Intent that the card started.
 */
fun <T : Activity> openFromCard(cardId: Int, page: Class<T>): T {
    val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    val card = main.requireViewById<View>(cardId)
    card.performClick()
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
    card.performClick()
    val intent = shadowOf(main).nextStartedActivity
    assertEquals(page.name, intent.component?.className)
    return Robolectric.buildActivity(page, intent).setup().get()
}
