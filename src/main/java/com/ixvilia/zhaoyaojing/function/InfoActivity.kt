/*
 * Shows a list of guide cards that a row of filter buttons narrows by category, and opens a detail
 * screen for whichever card is tapped. initView styles the status bar, wires the buttons and then
 * preselects the first one. That preselection runs the filter once, so a toast appears as the
 * screen opens. selectedChip is the only state: selectChip moves the selected background tint from
 * it to the new button, then filters by the new button's label text. Each card passes a fixed
 * title and an HTML body to InfoDetailActivity.
 */
package com.ixvilia.zhaoyaojing.function

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.core.content.ContextCompat
import com.drake.statusbar.darkMode
import com.drake.statusbar.statusBarColor
import com.drake.tooltip.toast
import com.google.android.material.button.MaterialButton
import com.ixvilia.zhaoyaojing.R
import com.ixvilia.zhaoyaojing.base.EngineToolbarActivity
import com.ixvilia.zhaoyaojing.databinding.ActivityInfoBinding

class InfoActivity : EngineToolbarActivity<ActivityInfoBinding>(R.layout.activity_info) {

    // 跟踪当前选中的Chip
    private var selectedChip: MaterialButton? = null

    companion object {
        @JvmStatic
        fun start(context: Context) {
            // The intent carries no extras, because this screen reads no input.
            context.startActivity(Intent(context, InfoActivity::class.java))
        }
    }

    override fun initView() {
        statusBarColor(ContextCompat.getColor(this, android.R.color.black))
        darkMode(false)
        setTitle("游戏攻略")

        // 设置筛选Chip点击事件
        setupFilterChips()

        // 设置卡片点击事件
        setupCardClickListeners()
    }

    private fun setupFilterChips() {
        // 为所有Chip设置点击监听器
        val chips = listOf(
            binding.chipAll,
            binding.chipMoba,
            binding.chipShooter,
            binding.chipRpg,
            binding.chipStrategy
        )

        chips.forEach { chip ->
            chip.setOnClickListener {
                // The view passed to the listener is the clicked button itself, cast back so
                // selectChip can restyle it and read its label.
                selectChip(it as MaterialButton)
            }
        }

        // 默认选中"全部"
        selectChip(binding.chipAll)
    }

    /**
     * On the first call selectedChip is null, so nothing is restored and the equality check
     * passes. Tapping the already selected button again returns early, so the filter and its toast
     * do not repeat.
     */
    private fun selectChip(chip: MaterialButton) {
        // 如果点击的是已经选中的Chip，则不做任何操作
        if (selectedChip == chip) return

        // 恢复之前选中的Chip样式
        selectedChip?.let {
            it.backgroundTintList = ContextCompat.getColorStateList(this, R.color.gaming_chip_bg_default)
        }

        // 设置新的选中Chip
        chip.backgroundTintList = ContextCompat.getColorStateList(this, R.color.gaming_chip_bg_selected)

        // 更新选中状态
        selectedChip = chip

        // 筛选内容
        filterContentByCategory(chip.text.toString())
    }

    /**
     * The category is the button's displayed text matched against these literals, so the layout's
     * labels must match them exactly. A label that matches no branch changes no card and shows no
     * toast. Every branch but the last sets all three cards, so its result does not depend on the
     * previous filter. GONE also frees the card's space. The last branch keeps whatever the
     * previous filter left: after the second branch followed by the last, only cardLol stays
     * visible.
     */
    private fun filterContentByCategory(category: String) {
        when (category) {
            "全部" -> {
                // 显示所有卡片
                binding.cardLol.visibility = View.VISIBLE
                binding.cardValorant.visibility = View.VISIBLE
                binding.cardGenshin.visibility = View.VISIBLE
                toast("显示全部游戏资讯")
            }
            "MOBA" -> {
                // 只显示MOBA类游戏（LOL）
                binding.cardLol.visibility = View.VISIBLE
                binding.cardValorant.visibility = View.GONE
                binding.cardGenshin.visibility = View.GONE
                toast("显示MOBA类游戏资讯")
            }
            "射击" -> {
                // 只显示射击类游戏（VALORANT）
                binding.cardLol.visibility = View.GONE
                binding.cardValorant.visibility = View.VISIBLE
                binding.cardGenshin.visibility = View.GONE
                toast("显示射击类游戏资讯")
            }
            "RPG" -> {
                // 只显示RPG类游戏（原神）
                binding.cardLol.visibility = View.GONE
                binding.cardValorant.visibility = View.GONE
                binding.cardGenshin.visibility = View.VISIBLE
                toast("显示RPG类游戏资讯")
            }
            "策略" -> {
                // 暂无策略类游戏，仅提示，卡片保持不变
                toast("暂无策略类游戏资讯")
            }
        }
    }

    override fun initData() {
    }

    /**
     * Each card opens the detail screen with a fixed title and an HTML string, using b, br, font
     * color, ul/li and anchor tags. No image id is passed, so the detail screen hides its image.
     */
    private fun setupCardClickListeners() {
        binding.cardLol.setOnClickListener {
            InfoDetailActivity.start(this, "英雄联盟入门技巧", "<b>英雄联盟（League of Legends）新手入门指南</b><br><br>\n" +
                    "<font color='#4CAF50'>【基础操作】</font><br>\n" +
                    "1. 熟悉召唤师峡谷地图，了解三路兵线和野区分布。<br>\n" +
                    "2. 学会补刀，保证经济领先。<br>\n" +
                    "3. 多使用新手推荐英雄，如：<b>盖伦</b>、<b>安妮</b>、<b>艾希</b>。<br><br>\n" +
                    "<font color='#FF9800'>【对线技巧】</font><br>\n" +
                    "<ul>\n" +
                    "<li>合理换血，利用防御塔保护自己。</li>\n" +
                    "<li>观察小地图，及时支援队友。</li>\n" +
                    "</ul>\n" +
                    "<font color='#2196F3'>【进阶建议】</font><br>\n" +
                    "- 多看职业比赛，学习高手操作。<br>\n" +
                    "- 关注<a href='https://lol.qq.com/'>官方攻略站</a>获取最新资讯。<br>")
        }

        binding.cardValorant.setOnClickListener {
            InfoDetailActivity.start(this, "无畏契约枪法训练", "<b>无畏契约（Valorant）枪法训练技巧</b><br><br>\n" +
                    "<font color='#4CAF50'>【基础训练】</font><br>\n" +
                    "1. 进入训练场，练习点射和压枪。<br>\n" +
                    "2. 熟悉各类武器弹道，如：<b>Vandal</b>、<b>Phantom</b>。<br><br>\n" +
                    "<font color='#FF9800'>【实战技巧】</font><br>\n" +
                    "<ul>\n" +
                    "<li>保持准星高度与敌人头部齐平。</li>\n" +
                    "<li>多利用掩体，避免暴露。</li>\n" +
                    "</ul>\n" +
                    "<font color='#2196F3'>【进阶资源】</font><br>\n" +
                    "- 推荐观看<a href='https://www.bilibili.com/video/BV1kK4y1C7yA'>职业选手教学视频</a>。<br>")
        }

        binding.cardGenshin.setOnClickListener {
            InfoDetailActivity.start(this, "原神最新角色攻略", "<b>原神热门角色养成与阵容搭配</b><br><br>\n" +
                    "<font color='#4CAF50'>【强力角色推荐】</font><br>\n" +
                    "1. <b>纳西妲</b>：草系主C，适合激化队。<br>\n" +
                    "2. <b>夜兰</b>：水系副C，适合多种队伍。<br><br>\n" +
                    "<font color='#FF9800'>【圣遗物搭配】</font><br>\n" +
                    "<ul>\n" +
                    "<li>攻击/暴击/爆伤优先。</li>\n" +
                    "<li>根据角色属性选择主词条。</li>\n" +
                    "</ul>\n" +
                    "<font color='#2196F3'>【阵容建议】</font><br>\n" +
                    "- 组建双火双雷队提升输出。<br>\n" +
                    "- 关注<a href='https://ys.mihoyo.com/'>原神官网</a>获取最新活动。<br>")
        }
    }

    /**
     * Sends the toolbar up arrow through the back dispatcher, so it behaves like the system back
     * action, including any registered back callbacks. Returning true marks the navigation as
     * handled.
     */
    override fun onSupportNavigateUp(): Boolean {
        onBackPressedDispatcher.onBackPressed()
        return true
    }

}
