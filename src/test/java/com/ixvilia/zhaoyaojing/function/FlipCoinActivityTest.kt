/*
 * Flips the coin twenty times, first with the button and then by tapping the coin, and advances
 * the main looper 2.1 s per flip so that each flip's animation and result are done. After every
 * flip the two tallies must add up to the number of flips so far. The prompt must also name the
 * side given by the latest toast.
 */
package com.ixvilia.zhaoyaojing.function

import android.os.Looper
import com.ixvilia.zhaoyaojing.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class FlipCoinActivityTest {

    /**
     * Advances the looper clock by ms and runs the delayed work and animation frames that fall due
     * in that span.
     */
    private fun idle(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    @Test
    fun flipsCountAndTapsDuringAFlipAreRefused() {
        val b = openFromCard(R.id.cardCoin, FlipCoinActivity::class.java).binding
        assertEquals("点击硬币开始", b.tvActionPrompt.text.toString())
        assertEquals("正面: 0次 | 反面: 0次", b.tvCount.text.toString())

        b.btnFlip.performClick()
        assertEquals("命运旋转中...", b.tvActionPrompt.text.toString())
        assertFalse(b.btnFlip.isEnabled)
        b.ivCoin.performClick() // still spinning: refused (an idle looper here runs an animation to its end)
        idle(2100)
        assertTrue(b.btnFlip.isEnabled)
        // The refused tap must not have counted, so after one flip the tallies sum to 1.
        assertResult(b.tvCount.text.toString(), b.tvActionPrompt.text.toString(), 1)

        for (flips in 2..20) { // the coin flips too; after tails as after heads it shows the drawn face
            b.ivCoin.performClick()
            idle(2100)
            assertResult(b.tvCount.text.toString(), b.tvActionPrompt.text.toString(), flips)
            val face = if (ShadowToast.getTextOfLatestToast() == "正面") 0f else 180f
            // The coin's rotationY modulo 360 must match the toast: 0 for heads and 180 otherwise.
            // For example, a rotationY of 540 after several flips still reads 180.
            assertEquals(face, b.ivCoin.rotationY % 360f, 0.01f)
        }
    }

    /**
     * Reads both tallies out of the count text with a regex; if the text stops matching this
     * format, find returns null and the !! fails the test.
     */
    private fun assertResult(count: String, prompt: String, flips: Int) {
        val (heads, tails) = Regex("正面: (\\d+)次 \\| 反面: (\\d+)次").find(count)!!.destructured
        assertEquals(flips, heads.toInt() + tails.toInt())
        val side = ShadowToast.getTextOfLatestToast()
        assertEquals("硬币${side}朝上", prompt)
    }
}
