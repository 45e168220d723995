/*
 * Opens MuYuActivity from its home card and checks the toolbar title and a zero counter. It then
 * taps the image three times and expects the count to read 3. Finally it checks that navigating up
 * finishes the activity.
 */
package com.ixvilia.zhaoyaojing.function

import com.ixvilia.zhaoyaojing.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MuYuActivityTest {

    @Test
    fun eachTapAddsMerit() {
        val activity = openFromCard(R.id.cardFish, MuYuActivity::class.java)
        assertEquals("电子木鱼", activity.engineToolbar.actionbar.title) // the toolbar shows the title
        assertEquals("功德: 0", activity.binding.tvNumber.text.toString())

        // Three direct clicks in a row must each count, so no throttle may drop them.
        repeat(3) { activity.binding.iv.performClick() }

        assertEquals("功德: 3", activity.binding.tvNumber.text.toString())

        activity.onSupportNavigateUp() // the toolbar's up arrow goes back
        assertTrue(activity.isFinishing)
    }
}
