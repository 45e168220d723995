package com.ixvilia.zhaoyaojing.function

import com.ixvilia.zhaoyaojing.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MuYuActivityTest {

    @Test
    fun eachTapAddsMerit() {
        val activity = openFromCard(R.id.cardFish, MuYuActivity::class.java)
        assertEquals("电子木鱼", activity.title.toString())
        assertEquals("功德: 0", activity.binding.tvNumber.text.toString())

        repeat(3) { activity.binding.iv.performClick() }

        assertEquals("功德: 3", activity.binding.tvNumber.text.toString())
    }
}
