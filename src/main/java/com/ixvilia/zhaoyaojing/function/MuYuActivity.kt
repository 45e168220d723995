/*
 * A tapping counter screen: each click on the image adds one to count and shows the total in
 * tvNumber. count lives only in this instance, so it starts again at 0 whenever the activity is
 * created anew.
 */
package com.ixvilia.zhaoyaojing.function

import android.content.Context
import android.content.Intent

import androidx.core.content.ContextCompat

import com.drake.statusbar.darkMode
import com.drake.statusbar.statusBarColor
import com.ixvilia.zhaoyaojing.R
import com.ixvilia.zhaoyaojing.base.EngineToolbarActivity
import com.ixvilia.zhaoyaojing.databinding.ActivityMuyuBinding

class MuYuActivity : EngineToolbarActivity<ActivityMuyuBinding>(R.layout.activity_muyu) {

    private var count = 0 // 功德

    override fun initView() {
        // 设置状态栏：黑色背景，白色文字
        statusBarColor(ContextCompat.getColor(this, android.R.color.black))
        darkMode(false)
        setTitle("电子木鱼")

        // 每敲一下木鱼，功德加一
        binding.iv.setOnClickListener {
            // Example: the third tap makes count 3 and the text 功德: 3.
            count++
            binding.tvNumber.text = "功德: $count"
        }
    }

    override fun initData() {
        // 不需要初始化数据
    }

    companion object {
        @JvmStatic
        fun start(context: Context) {
            context.startActivity(Intent(context, MuYuActivity::class.java))
        }
    }
}
