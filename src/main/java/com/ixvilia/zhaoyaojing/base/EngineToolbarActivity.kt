package com.ixvilia.zhaoyaojing.base

import android.os.Bundle
import android.view.View
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.ixvilia.zhaoyaojing.R
import com.ixvilia.zhaoyaojing.databinding.LayoutEngineToolbarBinding

/**
 * Shows a toolbar (layout_engine_toolbar) with the activity's title and an up arrow that goes
 * back, binds [layoutId] below it into [binding], then runs initView and initData once.
 */
abstract class EngineToolbarActivity<B : ViewDataBinding>(@LayoutRes private val layoutId: Int) : AppCompatActivity() {

    lateinit var binding: B
    lateinit var engineToolbar: LayoutEngineToolbarBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        engineToolbar = DataBindingUtil.setContentView(this, R.layout.layout_engine_toolbar)
        binding = DataBindingUtil.inflate(layoutInflater, layoutId, engineToolbar.flContent, true)
        binding.lifecycleOwner = this
        setSupportActionBar(engineToolbar.actionbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        initView()
        initData()
    }

    /**
     * A screen that sets its own toolbar as the action bar shows that one alone.
     */
    override fun setSupportActionBar(toolbar: Toolbar?) {
        super.setSupportActionBar(toolbar)
        engineToolbar.actionbar.visibility = if (toolbar === engineToolbar.actionbar) View.VISIBLE else View.GONE
    }

    override fun onSupportNavigateUp(): Boolean {
        onBackPressedDispatcher.onBackPressed()
        return true
    }

    abstract fun initView()

    abstract fun initData()
}
