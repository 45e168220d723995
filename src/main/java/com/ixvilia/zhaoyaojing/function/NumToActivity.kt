/*
 * Turns the digits of the typed text into superscript or subscript characters and lets the user
 * copy the result. Each conversion button hands convert a ten-character table, and convert writes
 * into tvResult. The copy button reads tvResult back, so it copies whatever is shown there.
 */
package com.ixvilia.zhaoyaojing.function

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent

import androidx.core.content.ContextCompat

import com.drake.statusbar.darkMode
import com.drake.statusbar.statusBarColor
import com.drake.tooltip.toast
import com.ixvilia.zhaoyaojing.R
import com.ixvilia.zhaoyaojing.base.EngineToolbarActivity
import com.ixvilia.zhaoyaojing.databinding.ActivityNumtoBinding

class NumToActivity : EngineToolbarActivity<ActivityNumtoBinding>(R.layout.activity_numto) {

    override fun initView() {
        // 设置状态栏：黑色背景，白色文字
        statusBarColor(ContextCompat.getColor(this, android.R.color.black))
        darkMode(false)
        setTitle("数字转上下标")

        // Each table lists the forms of 0 to 9 in order, so index i holds digit i.
        binding.btnToSuperscript.setOnClickListener { convert("⁰¹²³⁴⁵⁶⁷⁸⁹") }
        binding.btnToSubscript.setOnClickListener { convert("₀₁₂₃₄₅₆₇₈₉") }
        binding.btnCopyResult.setOnClickListener {
            val clipboard = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
            clipboard.setPrimaryClip(ClipData.newPlainText("result", binding.tvResult.text))
            toast("已复制到剪贴板")
        }
    }

    override fun initData() {
        // 不需要初始化数据
    }

    /**
     * Replaces each digit 0-9 of the input by the character at that index of [digits]; other
     * characters stay as they are.
     */
    private fun convert(digits: String) {
        // Empty or whitespace-only input shows a toast and keeps the previous result.
        if (binding.etInputNumber.text.toString().isBlank()) {
            toast("请输入数字")
            return
        }
        // Example: with the superscript table, x2+10 becomes x²+¹⁰, since '2' - '0' is 2 and picks
        // index 2.
        binding.tvResult.text = binding.etInputNumber.text.toString()
            .map { if (it in '0'..'9') digits[it - '0'] else it }
            .joinToString("")
    }

    companion object {
        @JvmStatic
        fun start(context: Context) {
            context.startActivity(Intent(context, NumToActivity::class.java))
        }
    }
}
