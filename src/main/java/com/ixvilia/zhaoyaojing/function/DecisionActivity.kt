/*
 * Picks a random food from a fixed list. It first flashes ten random names through a
 * self-reposting main-thread runnable, then settles on a final pick. isGenerating and the disabled
 * buttons keep a second run from starting while the sequence is under way. The next button becomes
 * usable only after a first pick, and it swaps in a different entry. Pending callbacks are removed
 * in onDestroy.
 */
package com.ixvilia.zhaoyaojing.function

import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Looper

import androidx.core.content.ContextCompat

import com.drake.statusbar.darkMode
import com.drake.statusbar.statusBarColor
import com.drake.tooltip.toast
import com.ixvilia.zhaoyaojing.R
import com.ixvilia.zhaoyaojing.base.EngineToolbarActivity
import com.ixvilia.zhaoyaojing.databinding.ActivityDecisionBinding

class DecisionActivity : EngineToolbarActivity<ActivityDecisionBinding>(R.layout.activity_decision) {

    // 美食列表
    private val foodList = mutableListOf(
        "火锅", "烤肉", "麻辣烫", "炒菜", "面条", 
        "汉堡", "披萨", "寿司", "米饭", "炸鸡",
        "煎饺", "拉面", "沙拉", "包子", "饺子"
    )
    
    /**
     * True for the whole flashing sequence; both click handlers ignore taps while it is set.
     */
    private var isGenerating = false  // 是否正在生成结果
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Stays -1 until the first pick; nextFood uses it to avoid showing the same entry again.
     */
    private var currentIndex = -1  // 当前显示的索引

    override fun initView() {
        // 设置状态栏：黑色背景，白色文字
        statusBarColor(ContextCompat.getColor(this, android.R.color.black))
        darkMode(false)
        setTitle("今天吃什么")
        
        binding.btnStart.setOnClickListener {
            if (!isGenerating) {
                startFoodGeneration()
            }
        }
        
        binding.btnNext.setOnClickListener {
            if (!isGenerating) {
                nextFood()
            }
        }
        
        binding.btnNext.isEnabled = false
    }

    override fun initData() {
        // 不需要初始化数据
    }
    
    /**
     * 开始生成美食选择
     */
    private fun startFoodGeneration() {
        isGenerating = true
        binding.btnStart.isEnabled = false
        binding.btnNext.isEnabled = false
        binding.tvFoodResult.text = "正在选择..."
        
        // 模拟美食跳动效果
        var count = 0
        // Re-posts itself with delays of 100 + 30×count ms after count is incremented, giving 130,
        // 160 … 370. The nine delays total 2250 ms before the tenth run calls finishGeneration.
        val runnable = object : Runnable {
            override fun run() {
                val randomIndex = kotlin.random.Random.nextInt(foodList.size)
                binding.tvFoodResult.text = foodList[randomIndex]
                
                count++
                if (count < 10) {
                    // 前10次快速切换
                    handler.postDelayed(this, 100L + count * 30L)
                } else {
                    // 最后确定美食
                    finishGeneration()
                }
            }
        }
        handler.post(runnable)
    }
    
    /**
     * 完成生成
     */
    private fun finishGeneration() {
        // 随机选择美食
        currentIndex = kotlin.random.Random.nextInt(foodList.size)
        // The final index is drawn separately from the flashed names, so it may differ from the
        // last name shown; that name is replaced at once.
        binding.tvFoodResult.text = foodList[currentIndex]
        
        binding.btnStart.isEnabled = true
        binding.btnNext.isEnabled = true
        isGenerating = false
        
        toast("就吃${foodList[currentIndex]}吧！")
    }
    
    /**
     * 切换到下一个美食
     */
    private fun nextFood() {
        // With one or zero entries there is no other entry to switch to.
        if (foodList.size <= 1) {
            toast("没有更多选择了")
            return
        }
        
        // 随机切换到另一个美食
        var newIndex = currentIndex
        // Redraws until the index differs; with the 15 entries, each draw repeats the current one
        // with probability 1/15.
        while (newIndex == currentIndex && foodList.size > 1) {
            newIndex = kotlin.random.Random.nextInt(foodList.size)
        }
        
        currentIndex = newIndex
        binding.tvFoodResult.text = foodList[currentIndex]
        toast("换成${foodList[currentIndex]}啦！")
    }

    /**
     * Removing the callbacks keeps the self-posting runnable from touching the binding after the
     * activity is gone.
     */
    override fun onDestroy() {
        super.onDestroy()
        // 页面关闭时移除未执行的跳动回调
        handler.removeCallbacksAndMessages(null)
    }

    /**
     * Launches the screen with a plain intent that carries no extras.
     */
    companion object {
        @JvmStatic
        fun start(context: Context) {
            val intent = Intent(context, DecisionActivity::class.java)
            context.startActivity(intent)
        }
    }
}
