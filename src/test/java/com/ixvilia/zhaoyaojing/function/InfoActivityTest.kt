/*
 * Tests the game info page. Each filter chip decides which of the three cards are visible, shows a
 * toast, and is the only chip with the selected tint. Tapping a card starts InfoDetailActivity,
 * whose content must be styled text with exactly one link, tappable through LinkMovementMethod,
 * and no image.
 */
package com.ixvilia.zhaoyaojing.function

import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.StyleSpan
import android.text.style.URLSpan
import android.view.View
import androidx.core.content.ContextCompat
import com.ixvilia.zhaoyaojing.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class InfoActivityTest {

    @Test
    fun eachChipFiltersTheCardsAndIsTinted() {
        val a = openFromCard(R.id.cardGame, InfoActivity::class.java)
        val b = a.binding
        // All the chips, so that after every step the test can check that only the current chip
        // carries the selected tint.
        val chips = listOf(b.chipAll, b.chipMoba, b.chipShooter, b.chipRpg, b.chipStrategy)
        val selected = ContextCompat.getColor(a, R.color.gaming_chip_bg_selected)
        val default = ContextCompat.getColor(a, R.color.gaming_chip_bg_default)
        // chip -> visible cards (lol, valorant, genshin), toast; 策略 leaves the cards as they were
        val expected = listOf(
            b.chipAll to "111显示全部游戏资讯", b.chipMoba to "100显示MOBA类游戏资讯",
            b.chipShooter to "010显示射击类游戏资讯", b.chipRpg to "001显示RPG类游戏资讯",
            b.chipStrategy to "001暂无策略类游戏资讯", b.chipAll to "111显示全部游戏资讯")
        // Each expected string is the visibility of cardLol, cardValorant and cardGenshin as three
        // 0/1 digits followed by the toast text; "100" plus the MOBA toast means only cardLol is
        // visible. The first entry is not clicked, so the page must open with all cards shown,
        // that toast already posted and chipAll tinted.
        for ((i, pair) in expected.withIndex()) {
            val (chip, want) = pair
            if (i > 0) chip.performClick()
            val shown = listOf(b.cardLol, b.cardValorant, b.cardGenshin)
                .joinToString("") { if (it.visibility == View.VISIBLE) "1" else "0" }
            assertEquals(want, shown + ShadowToast.getTextOfLatestToast())
            // Compared by identity with the chip just clicked. chipAll appears twice in the list,
            // but at each step only the current chip may have the selected colour.
            chips.forEach { assertEquals(if (it === chip) selected else default, it.backgroundTintList!!.defaultColor) }
        }
    }

    @Test
    fun aCardOpensItsGuideWithFormattedTappableContent() {
        // Built directly rather than from its home card, since only the step from InfoActivity to
        // its detail page is under test here.
        val info = Robolectric.buildActivity(InfoActivity::class.java).setup().get()
        assertEquals("英雄联盟入门技巧", info.binding.tvCard1Title.text.toString())
        info.binding.cardLol.performClick()
        val started = shadowOf(info).nextStartedActivity
        val b = Robolectric.buildActivity(InfoDetailActivity::class.java, started).setup().get().binding
        assertEquals("英雄联盟入门技巧", b.tvTitle.text.toString())
        // The cast fails if the content is a plain String, so the detail page must set styled
        // text.
        val content = b.tvContent.text as Spanned
        assertTrue(content.toString().startsWith("英雄联盟（League of Legends）新手入门指南"))
        assertTrue(content.getSpans(0, content.length, StyleSpan::class.java).isNotEmpty())
        // single() requires exactly one URLSpan in the whole content.
        assertEquals("https://lol.qq.com/", content.getSpans(0, content.length, URLSpan::class.java).single().url)
        // LinkMovementMethod is what makes a TextView's URLSpans respond to taps.
        assertTrue(b.tvContent.movementMethod is LinkMovementMethod)
        assertEquals(View.GONE, b.ivDetailImage.visibility)
    }
}
