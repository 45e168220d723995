/*
 * Drives the what-to-eat page. Start shows a placeholder and disables itself until a pick settles,
 * which happens once the looper advances three seconds. Each Next click must then produce a dish
 * different from the current one and announce it in a toast.
 */
package com.ixvilia.zhaoyaojing.function

import android.os.Looper
import com.ixvilia.zhaoyaojing.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class DecisionActivityTest {

    @Test
    fun startSettlesOnADishAndNextChangesIt() {
        val b = openFromCard(R.id.cardWhatToEat, DecisionActivity::class.java).binding
        // Next stays disabled until a first dish has been picked.
        assertFalse(b.btnNext.isEnabled)

        b.btnStart.performClick()
        assertEquals("正在选择...", b.tvFoodResult.text.toString())
        assertFalse(b.btnStart.isEnabled)
        b.btnNext.performClick() // no result yet: ignored
        assertEquals("正在选择...", b.tvFoodResult.text.toString())
        // Moves the main looper's clock three seconds ahead so that the delayed selection finishes
        // and writes its dish.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))

        var dish = b.tvFoodResult.text.toString()
        assertEquals("就吃${dish}吧！", ShadowToast.getTextOfLatestToast())
        assertTrue(b.btnStart.isEnabled && b.btnNext.isEnabled)
        repeat(3) {
            b.btnNext.performClick()
            val next = b.tvFoodResult.text.toString()
            // Each of three Next clicks in a row must change the dish, so the same dish twice in a
            // row is never accepted.
            assertNotEquals(dish, next)
            assertEquals("换成${next}啦！", ShadowToast.getTextOfLatestToast())
            dish = next
        }
    }
}
