/*
 * Shows the current temperature or humidity from the QWeather SDK for a place chosen in a
 * two-level province and city picker. initView reads the launch type, loads the picker data from
 * the region.json asset and requests weather for a fixed default location. The city label opens
 * the picker, and confirming a choice requests weather for that place's coordinates. Picker labels
 * and addressList share the same indices, so initAddress must fill them before showPickerView
 * runs. The last chosen indices are kept so the picker reopens at the same place.
 */
package com.ixvilia.zhaoyaojing.function

import android.content.ContentValues.TAG
import android.content.Context
import android.content.Intent
import android.util.Log
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.drake.net.reflect.TypeToken
import com.drake.statusbar.darkMode
import com.drake.statusbar.statusBarColor
import com.google.gson.Gson
import com.ixvilia.zhaoyaojing.R
import com.ixvilia.zhaoyaojing.base.EngineToolbarActivity
import com.ixvilia.zhaoyaojing.base.throttleClick
import com.ixvilia.zhaoyaojing.databinding.ActivityWeatherBinding
import com.ixvilia.zhaoyaojing.homepage.bean.CityBean
import com.ixvilia.zhaoyaojing.utils.GsonUtil
import com.ixvilia.zhaoyaojing.utils.KeyboardUtils
import com.qweather.sdk.bean.base.Code
import com.qweather.sdk.bean.weather.WeatherNowBean
import com.qweather.sdk.view.QWeather
import androidx.core.content.ContextCompat
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import java.util.Locale

class WeatherActivity :
    EngineToolbarActivity<ActivityWeatherBinding>(R.layout.activity_weather) {
    /**
     * Index of the last confirmed province, passed back to the picker as its default selection.
     */
    private var indexOne = 0
    /**
     * Index of the last confirmed city within the province at indexOne.
     */
    private var indexTwo = 0
    /**
     * 1 means temperature and 2 means humidity; any other value leaves the title and reading
     * unset, because neither when block has an else branch.
     */
    private var type = 0
    /**
     * Province names, at the same index as the matching entry in addressList.
     */
    private val options1Items = ArrayList<String>()
    /**
     * options2Items[i] holds the city names of province i; a province with no cities holds a
     * single empty string.
     */
    private val options2Items = ArrayList<ArrayList<String>>()
    private var addressList = listOf<CityBean>()

    override fun initView() {
        darkMode(false)
        statusBarColor(ContextCompat.getColor(this, R.color.black))
        initAddress()
        // The response callback reads type when the result arrives, so it must be set before
        // getWeather is called.
        type = intent.getIntExtra("type", 0)
        // Shows a reading at once, using a fixed longitude,latitude pair, before any city is
        // chosen.
        getWeather("116.40,39.90")
        when (type) {
            1 -> {
                title = "温度计"
                binding.tvCurrTitle.text = "当前温度"
            }

            2 -> {
                title = "湿度计"
                binding.tvCurrTitle.text = "当前湿度"
            }
        }
        binding.tvCurrCity.throttleClick {
            KeyboardUtils.hideKeyboard(binding.tvCurrCity)
            showPickerView()
        }

    }

    override fun initData() {

    }

    /**
     * Expects location as "longitude,latitude". On an error or a non-OK code the result is only
     * logged, and the previous reading stays on screen.
     */
    fun getWeather(location: String) {
        QWeather.getWeatherNow(this, location, object : QWeather.OnResultWeatherNowListener {
            override fun onError(e: Throwable) {
                Log.i(TAG, "getWeather onError: $e")
            }

            override fun onSuccess(weatherBean: WeatherNowBean) {
                Log.i(TAG, "getWeather onSuccess: " + Gson().toJson(weatherBean))
                if (Code.OK == weatherBean.code) {
                    val now = weatherBean.now
                    // Posted to the UI thread so the binding is updated on the main thread,
                    // whatever thread the SDK calls back on.
                    runOnUiThread {
                        when (type) {
                            1 -> {
                                binding.tvCurrTemp.text = now.temp + "°c"
                            }

                            2 -> {
                                binding.tvCurrTemp.text = now.humidity + "%"
                            }
                        }
                    }
                } else {
                    Log.i(TAG, "failed code: " + weatherBean.code)
                }
            }
        })
    }

    fun showPickerView() {
        // 弹出选择器
        val pvOptions = OptionsPickerBuilder(
            this
        ) { options1, options2, _, _ ->
            //返回的分别是三个级别的选中位置
            indexOne = options1
            indexTwo = options2
            // An empty name is the placeholder for a province without cities, so the else branch
            // falls back to the province's own name and coordinates.
            val cityName = options2Items[options1][options2]
            if (cityName.isNotEmpty()) {
                binding.tvCurrCity.text = cityName
                // Locale.ROOT keeps a dot as the decimal separator, which the comma-joined
                // location needs; for example 116.4073 becomes "116.41".
                val lng = String.format(Locale.ROOT, "%.2f", addressList[options1].city!![options2].lng)
                val lat = String.format(Locale.ROOT, "%.2f", addressList[options1].city!![options2].lat)
                getWeather(lng + "," + lat)
            } else {
                binding.tvCurrCity.text = addressList[options1].name
                val lng = String.format(Locale.ROOT, "%.2f", addressList[options1].lng)
                val lat = String.format(Locale.ROOT, "%.2f", addressList[options1].lat)
                getWeather(lng + "," + lat)
            }
        }.setTitleText("城市选择")
            .setDividerColor(resources.getColor(R.color.color_99))
            .setTitleText("").setTitleSize(20)
            .setTitleColor(resources.getColor(R.color.color_33))
            .setCancelText("取消")
            .setCancelColor(resources.getColor(R.color.color_33))
            .setSubmitText("确定")
            .setSubmitColor(resources.getColor(R.color.color_33))
            .setContentTextSize(20).setTextColorCenter(resources.getColor(R.color.color_33))
            .setContentTextSize(20)
            .build<Any>()

        // The outer list feeds the first wheel and the nested lists feed the second wheel, one per
        // province index.
        pvOptions.setPicker(options1Items, options2Items) //二级选择器
        //设置默认选中的项目
        pvOptions.setSelectOptions(indexOne, indexTwo)
        pvOptions.show()
    }

    /**
     * 数据源
     */
    fun initAddress() {
        //选项1
        val provinces =
            GsonUtil.fromJson<List<CityBean>>(
                readAssetsFile("region.json", this),
                object : TypeToken<List<CityBean?>?>() {}.type
            )

        // Kept so the picker callback can look up coordinates by the same indices as the labels.
        addressList = provinces
        for (i in provinces.indices) {
            options1Items.add(provinces[i].name)
            //该省的城市列表（第二级）
            val cityList = ArrayList<String>()
            //该城市的所有地区列表
            val provinceAreaList = ArrayList<ArrayList<String>>()
            // The placeholder entry lets options2Items[i][0] exist, so the second wheel and the
            // callback's lookup work for a province with no cities.
            if (provinces[i].city == null) {
                cityList.add("")
                val cityAreaList = ArrayList<String>()
                cityAreaList.add("")
                provinceAreaList.add(cityAreaList)
            } else {
                for (j in provinces[i].city!!.indices) {
                    cityList.add(provinces[i].city!![j].name)
                    val area = provinces[i].city!![j].area
                    val cityAreaList = ArrayList<String>()
                    if (area == null || area.size == 0) {
                        cityAreaList.add("")
                    } else {
                        for (k in area.indices) {
                            cityAreaList.add(area[k].name)
                        }
                    }

                    provinceAreaList.add(cityAreaList)
                }
            }
            //添加城市
            options2Items.add(cityList)
        }
    }

    /**
     * 读取asset目录下文件。
     *
     * @return content
     */
    fun readAssetsFile(fileName: String?, mContext: Context): String {
        // Lines are appended without newlines, which is fine for JSON. On an IOException whatever
        // was read so far, possibly nothing, is returned.
        val stringBuilder = StringBuilder()
        var `is`: InputStream? = null
        var bf: BufferedReader? = null
        try {
            // The !! throws a NullPointerException when fileName is null; that exception is not
            // caught here.
            `is` = mContext.assets.open(fileName!!)
            bf = BufferedReader(InputStreamReader(`is`, "utf-8"))
            var line: String?
            while ((bf.readLine().also { line = it }) != null) {
                stringBuilder.append(line)
            }
        } catch (e: IOException) {
            e.printStackTrace()
        } finally {
            // Both closes share one try, so if closing the stream throws, the reader is not
            // closed.
            try {
                `is`?.close()
                bf?.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
        return stringBuilder.toString()
    }

    companion object {
        @JvmStatic
        fun start(context: Context, type: Int) {
            val intent = Intent(context, WeatherActivity::class.java)
            intent.putExtra("type", type)
            context.startActivity(intent)
        }
    }
}
