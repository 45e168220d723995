/*
 * Converts "12a90" to superscript and then to subscript digits, and checks that a non-digit passes
 * through unchanged. The copy button must put the shown result on the clipboard and show a toast.
 * Empty input must be refused with a prompt while the earlier result stays on screen.
 */
package com.ixvilia.zhaoyaojing.function

import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import com.ixvilia.zhaoyaojing.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class NumToActivityTest {

    @Test
    fun convertsDigitsAndCopiesTheResult() {
        val activity = openFromCard(R.id.cardSuperscript, NumToActivity::class.java)
        val b = activity.binding
        b.etInputNumber.setText("12a90")

        b.btnToSuperscript.performClick()
        // Only digits are mapped; the 'a' stays in place between the converted digits.
        assertEquals("¹²a⁹⁰", b.tvResult.text.toString())
        b.btnToSubscript.performClick()
        assertEquals("₁₂a₉₀", b.tvResult.text.toString())

        b.btnCopyResult.performClick()
        val clipboard = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // Read back from the system ClipboardManager, which Robolectric keeps in memory.
        assertEquals("₁₂a₉₀", clipboard.primaryClip!!.getItemAt(0).text.toString())
        assertEquals("已复制到剪贴板", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun emptyInputAsksForANumber() {
        val intent = Intent(RuntimeEnvironment.getApplication(), NumToActivity::class.java)
        val b = Robolectric.buildActivity(NumToActivity::class.java, intent).setup().get().binding
        b.etInputNumber.setText("7")
        b.btnToSuperscript.performClick()
        // "7" was converted first, so there is an earlier result that the refused empty input must
        // leave alone.
        b.etInputNumber.setText("")

        b.btnToSubscript.performClick()

        assertEquals("请输入数字", ShadowToast.getTextOfLatestToast())
        assertEquals("⁷", b.tvResult.text.toString())
    }
}
