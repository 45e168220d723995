/*
 * Flips a coin by animating the image's Y rotation for two seconds toward an angle set by a random
 * heads or tails result, then tallies the outcome. The result is decided before the animation
 * starts. The end listener reports it, updates the counts and re-enables input. isAnimating,
 * together with disabling the coin and the button during the spin, blocks overlapping flips. The
 * counts live only in this activity instance and start at zero.
 */
package com.ixvilia.zhaoyaojing.function

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.content.Context
import android.content.Intent
import android.view.animation.AccelerateDecelerateInterpolator

import androidx.core.content.ContextCompat

import com.drake.statusbar.darkMode
import com.drake.statusbar.statusBarColor
import com.drake.tooltip.toast
import com.ixvilia.zhaoyaojing.R
import com.ixvilia.zhaoyaojing.base.EngineToolbarActivity
import com.ixvilia.zhaoyaojing.base.throttleClick
import com.ixvilia.zhaoyaojing.databinding.ActivityFlipCoinBinding

import kotlin.random.Random

class FlipCoinActivity : EngineToolbarActivity<ActivityFlipCoinBinding>(R.layout.activity_flip_coin) {

    /**
     * True from the start of flipCoin until the animation ends; both click handlers check it.
     */
    private var isAnimating = false
    private var headsCount = 0 // 正面出现次数
    private var tailsCount = 0 // 反面出现次数

    override fun initView() {
        // 设置状态栏：黑色背景，白色文字
        statusBarColor(ContextCompat.getColor(this, android.R.color.black))
        darkMode(false)
        setTitle("抛硬币")
        updateCountText()
        
        binding.ivCoin.throttleClick {
            if (!isAnimating) {
                flipCoin()
            }
        }
        
        binding.btnFlip.throttleClick {
            if (!isAnimating) {
                flipCoin()
            }
        }
    }
    
    private fun updateCountText() {
        binding.tvCount.text = "正面: ${headsCount}次 | 反面: ${tailsCount}次"
    }

    override fun initData() {
        // 初始化文案
        binding.tvTitleTop.text = "做决定时犹豫不决？"
        binding.tvTitleMain.text = "让命运之神来决定吧！"
        binding.tvActionPrompt.text = "点击硬币开始"
        binding.btnFlip.text = "抛硬币"
        
        updateCountText()
    }

    private fun flipCoin() {
        isAnimating = true
        
        // 1:1概率生成正反面结果
        val isHeads = Random.nextBoolean()
        
        // 计算最终旋转角度：从当前整圈起算，基础5圈 + 正面/反面偏移
        val finalAngle = binding.ivCoin.rotationY - binding.ivCoin.rotationY % 360f + 360f * 5 + (if (isHeads) 0f else 180f)
        
        // The animation starts from the current angle. finalAngle drops the partial turn, adds
        // five turns (1800), and adds 180 more for tails. For example, from 180 after a tails,
        // heads gives 180 − 180 + 1800 = 1800 (0 mod 360) and tails gives 1980 (180 mod 360), so
        // the face shown matches the result.
        val animator = ObjectAnimator.ofFloat(binding.ivCoin, "rotationY", binding.ivCoin.rotationY, finalAngle)
        animator.duration = 2000
        animator.interpolator = AccelerateDecelerateInterpolator()
        
        animator.addListener(object : AnimatorListenerAdapter() {
            // Disabling both views stops taps from reaching the handlers during the spin, in
            // addition to the isAnimating check.
            override fun onAnimationStart(animation: Animator) {
                binding.tvActionPrompt.text = "命运旋转中..."
                binding.btnFlip.isEnabled = false
                binding.ivCoin.isEnabled = false
            }

            // isHeads is captured from flipCoin, so the reported face is the same one the final
            // angle was built for.
            override fun onAnimationEnd(animation: Animator) {
                if (isHeads) {
                    headsCount++
                    binding.tvActionPrompt.text = "硬币正面朝上"
                    toast("正面")
                } else {
                    tailsCount++
                    binding.tvActionPrompt.text = "硬币反面朝上"
                    toast("反面")
                }
                updateCountText()
                
                isAnimating = false
                binding.btnFlip.isEnabled = true
                binding.ivCoin.isEnabled = true
            }
        })
        
        animator.start()
    }

    /**
     * Launches the screen with a plain intent that carries no extras.
     */
    companion object {
        @JvmStatic
        fun start(context: Context) {
            val intent = Intent(context, FlipCoinActivity::class.java)
            context.startActivity(intent)
        }
    }
    
    /**
     * Up navigation goes through the back dispatcher, so it acts like the system back action;
     * returning true marks it as handled.
     */
    override fun onSupportNavigateUp(): Boolean {
        onBackPressedDispatcher.onBackPressed()
        return true
    }
}
