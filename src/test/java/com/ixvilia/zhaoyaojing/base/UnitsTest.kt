/*
 * Pins down the size and screen-unit extensions: KB, MB and GB as powers of 1024, and dp and sp
 * scaled by the display density.
 */
package com.ixvilia.zhaoyaojing.base

import android.content.res.Resources
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
class UnitsTest {

    @Test
    fun binaryMultiplesTruncateFirst() {
        assertEquals(2048L, 2.KB)
        // 1.5.KB is 1024, not 1536, so a Double is cut to its whole part before it is multiplied.
        assertEquals(1024L, 1.5.KB)
        assertEquals(3L * 1024 * 1024, 3.MB)
        assertEquals(2L * 1024 * 1024 * 1024, 2.GB)
    }

    @Test
    @Config(qualifiers = "xxhdpi")
    fun dpAndSpFollowTheDisplayDensity() {
        val metrics = Resources.getSystem().displayMetrics
        assertEquals(3f, metrics.density)
        assertEquals(30, 10.dp)
        assertEquals((10 * metrics.scaledDensity).toInt(), 10.sp)
        // At density 3, 1.5.dp is 4: 1.5 × 3 = 4.5 is scaled first and then truncated. Truncating
        // first would give 3.
        assertEquals(4, 1.5.dp)
    }
}
