/*
 * Stacks the home and weather fragments in the same container, fl_content, and switches between
 * them by showing one and hiding the other. Each fragment is first looked up by its tag, and the
 * pair is added only on a fresh start, so a recreated activity reuses the fragments the manager
 * restored. The two tab labels call showTab with the pair in opposite order.
 */
package com.ixvilia.zhaoyaojing

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.ixvilia.zhaoyaojing.databinding.ActivityMainBinding
import com.ixvilia.zhaoyaojing.homepage.HomePageFragment
import com.ixvilia.zhaoyaojing.weather.WeatherFragment

/**
 * The launcher screen: the home page and the weather page, two tabs to switch between them.
 */
class MainActivity : AppCompatActivity() {

    lateinit var binding: ActivityMainBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main)
        val fm = supportFragmentManager
        val home = fm.findFragmentByTag("home") ?: HomePageFragment()
        val weather = fm.findFragmentByTag("weather") ?: WeatherFragment()
        // Adding again after a restore would put a second copy of each fragment into the
        // container; commitNow runs both adds at once.
        if (savedInstanceState == null) {
            fm.beginTransaction().add(R.id.fl_content, home, "home")
                .add(R.id.fl_content, weather, "weather").commitNow()
        }
        binding.tabHome.setOnClickListener { showTab(home, weather) }
        binding.tabWeather.setOnClickListener { showTab(weather, home) }
        showTab(home, weather)
    }

    private fun showTab(show: Fragment, hide: Fragment) {
        supportFragmentManager.beginTransaction().show(show).hide(hide).commit()
        val selected = ContextCompat.getColor(this, R.color.colorPrimary)
        val normal = ContextCompat.getColor(this, R.color.color_99)
        // The colour follows the type of the shown fragment, so the home click gives home
        // colorPrimary and weather color_99, and the weather click swaps them.
        binding.tabHome.setTextColor(if (show is HomePageFragment) selected else normal)
        binding.tabWeather.setTextColor(if (show is HomePageFragment) normal else selected)
    }
}
