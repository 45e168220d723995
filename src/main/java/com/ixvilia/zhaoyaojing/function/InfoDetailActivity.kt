/*
 * Shows one guide entry. start packs a title, an HTML body and an optional drawable id into the
 * intent. initView reads them back, renders the body as HTML with tappable links, and shows the
 * image only when an id was supplied. A missing title or body falls back to a default text.
 */
package com.ixvilia.zhaoyaojing.function

import android.content.Context
import android.content.Intent
import android.text.Html
import android.text.method.LinkMovementMethod
import android.view.View
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import com.drake.statusbar.darkMode
import com.drake.statusbar.statusBarColor
import com.ixvilia.zhaoyaojing.R
import com.ixvilia.zhaoyaojing.base.EngineToolbarActivity
import com.ixvilia.zhaoyaojing.databinding.ActivityInfoDetailBinding

class InfoDetailActivity : EngineToolbarActivity<ActivityInfoDetailBinding>(R.layout.activity_info_detail) {

    companion object {
        private const val EXTRA_TITLE = "extra_title"
        private const val EXTRA_CONTENT = "extra_content"
        private const val EXTRA_IMAGE_RES = "extra_image_res"

        fun start(context: Context, title: String, content: String, @DrawableRes imageRes: Int? = null) {
            val intent = Intent(context, InfoDetailActivity::class.java).apply {
                putExtra(EXTRA_TITLE, title)
                putExtra(EXTRA_CONTENT, content)
                // A null id leaves the extra out entirely. initView then reads the default 0 and
                // hides the image, so passing 0 explicitly has the same effect.
                imageRes?.let { putExtra(EXTRA_IMAGE_RES, it) }
            }
            context.startActivity(intent)
        }
    }

    override fun initView() {
        statusBarColor(ContextCompat.getColor(this, android.R.color.black))
        darkMode(false)

        val title = intent.getStringExtra(EXTRA_TITLE) ?: "详情"
        val content = intent.getStringExtra(EXTRA_CONTENT) ?: "暂无内容"
        val imageRes = intent.getIntExtra(EXTRA_IMAGE_RES, 0)

        setTitle(title)
        binding.tvTitle.text = title
        binding.tvContent.text = Html.fromHtml(content, Html.FROM_HTML_MODE_LEGACY)
        // Without LinkMovementMethod, the link spans produced by fromHtml are styled but do not
        // respond to taps.
        binding.tvContent.movementMethod = LinkMovementMethod.getInstance()

        if (imageRes != 0) {
            binding.ivDetailImage.visibility = View.VISIBLE
            binding.ivDetailImage.setImageResource(imageRes)
        } else {
            binding.ivDetailImage.visibility = View.GONE
        }
    }

    override fun initData() {
    }
}
