/*
 * Shows the current weather and a seven-day forecast for a place picked from a province and city
 * list. initData loads region.json from assets into addressList and two parallel name lists, then
 * requests weather for a fixed starting coordinate and wires the location row to the picker.
 * Choosing an entry formats that place's coordinates and calls getWeather again. getWeather sends
 * two QWeather requests, and each successful reply is posted to the main thread to fill the header
 * views or the daily grid. The picker's name lists share indexes with addressList, so initAddress
 * has to run before the picker opens.
 */
package com.ixvilia.zhaoyaojing.weather

import android.content.ContentValues
import android.content.Context
import android.util.Log
import android.widget.ImageView
import android.widget.TextView
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.blankj.utilcode.util.ThreadUtils
import com.drake.brv.utils.grid
import com.drake.brv.utils.setup
import com.drake.net.reflect.TypeToken
import com.google.gson.Gson
import com.ixvilia.zhaoyaojing.R
import com.ixvilia.zhaoyaojing.base.EngineFragment
import com.ixvilia.zhaoyaojing.base.throttleClick
import com.ixvilia.zhaoyaojing.databinding.FragmentClassBinding
import com.ixvilia.zhaoyaojing.homepage.bean.CityBean
import com.ixvilia.zhaoyaojing.utils.DateUtils
import com.ixvilia.zhaoyaojing.utils.GsonUtil
import com.ixvilia.zhaoyaojing.utils.KeyboardUtils
import com.ixvilia.zhaoyaojing.utils.WeatherUtils
import com.qweather.sdk.bean.base.Code
import com.qweather.sdk.bean.weather.WeatherDailyBean
import com.qweather.sdk.bean.weather.WeatherNowBean
import com.qweather.sdk.view.QWeather
import com.qweather.sdk.view.QWeather.OnResultWeatherDailyListener
import com.qweather.sdk.view.QWeather.OnResultWeatherNowListener
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import java.util.Locale

class WeatherFragment : EngineFragment<FragmentClassBinding>(R.layout.fragment_class) {
    /**
     * Last picked province and city positions, kept so the picker reopens on the previous choice;
     * both start at 0.
     */
    private var indexOne = 0
    private var indexTwo = 0
    override fun initView() {

    }

    override fun initData() {
        initAddress()
        // Starting location in the same "lng,lat" string form that the picker later builds.
        getWeather("116.40,39.90")

        // The keyboard is hidden before the picker opens so it does not sit over the picker.
        binding.rlLocation.throttleClick {
            KeyboardUtils.hideKeyboard(binding.address)
            showPickerView()
        }
    }

    /**
     * 天气
     */
    fun getWeather(location:String) {
        // Both requests take the same location string and report back on their own, so the header
        // and the forecast grid may update in either order.
        QWeather.getWeatherNow(requireActivity(), location, object : OnResultWeatherNowListener {
            override fun onError(e: Throwable) {
                Log.i(ContentValues.TAG, "getWeather onError: $e")
            }

            override fun onSuccess(weatherBean: WeatherNowBean) {
                Log.i(ContentValues.TAG, "getWeather onSuccess: " + Gson().toJson(weatherBean))
                //先判断返回的status是否正确，当status正确时获取数据，若status不正确，可查看status对应的Code值找到原因
                if (Code.OK == weatherBean.code) {
                    val now = weatherBean.now
                    // View updates are posted to the main thread whatever thread the SDK callback
                    // runs on.
                    ThreadUtils.runOnUiThread(object : Runnable {
                        override fun run() {
                            binding.text.setText(now.text)
                            binding.temp.setText("${now.temp}°")
                            // obsTime is passed to DateUtils for display formatting.
                            binding.time.setText(DateUtils.formatDateTime(now.obsTime))
                            binding.ivBg.setImageResource(
                                WeatherUtils.getWeatherIcon(
                                    now.text
                                )
                            )

                        }
                    })
                } else {
                    //在此查看返回数据失败的原因
                    val code = weatherBean.code
                    Log.i(ContentValues.TAG, "failed code: $code")
                }
            }
        })

        // Fills the two-column forecast grid and the high/low line, which uses the first day of
        // the daily list.
        QWeather.getWeather7D(requireActivity(), location, object : OnResultWeatherDailyListener {
            override fun onError(e: Throwable?) {
                Log.i(ContentValues.TAG, "getWeather onError: $e")
            }

            override fun onSuccess(weatherDailyBean: WeatherDailyBean?) {
                if (Code.OK === weatherDailyBean?.code) {
                    Log.i(ContentValues.TAG, "getWeather onsuccess: " + weatherDailyBean)
                    ThreadUtils.runOnUiThread(object : Runnable {
                        override fun run() {
                            weatherDailyBean?.daily?.let { showDailyList(it) }
                            binding.maxmin.setText(
                                "最高" + weatherDailyBean?.daily?.get(0)?.tempMax + "°" + "最低" + weatherDailyBean?.daily?.get(
                                    0
                                )?.tempMin + "°"
                            )
                        }

                    })
                } else {
                    val code = weatherDailyBean?.code
                    Log.i(ContentValues.TAG, "failed code: $code")
                }
            }
        })
    }

    /**
     * options1Items holds one name per province, in addressList order; options2Items holds one
     * city-name list per province at the same index, so a picker position [i][j] maps to
     * addressList[i].city[j].
     */
    private val options1Items: ArrayList<String> = ArrayList<String>()
    private val options2Items =
        ArrayList<ArrayList<String>>()

    fun showPickerView() {
        val pvOptions =
            OptionsPickerBuilder(
                requireActivity()
            ) { options1, options2, _, _ ->
                indexOne = options1
                indexTwo = options2

                //返回的分别是三个级别的选中位置
                val cityName = options2Items[options1][options2]

                // An empty name marks a province with no city list, where initAddress stored a
                // single "" entry. In that case the province's own name and coordinates are used
                // instead of a city's.
                if (cityName.length > 0) {
                    binding.address.setText(cityName)
                    // Locale.ROOT keeps a dot as the decimal separator on any device locale. For
                    // example, lng 121.4737 and lat 31.2304 become "121.47,31.23" before the
                    // request.
                    val lng = String.format(Locale.ROOT, "%.2f", addressList[options1].city[options2].lng)
                    val lat = String.format(Locale.ROOT, "%.2f", addressList[options1].city[options2].lat)
                    getWeather("${lng},${lat}")


                } else {
                    binding.address.setText(addressList[options1].name)
                    val lng = String.format(Locale.ROOT, "%.2f", addressList[options1].lng)
                    val lat = String.format(Locale.ROOT, "%.2f", addressList[options1].lat)
                    getWeather("${lng},${lat}")


                }


            }
                .setTitleText("城市选择")
                .setDividerColor(resources.getColor(R.color.divider))

                .setTitleText("")
                .setTitleSize(20)
                .setTitleColor(resources.getColor(R.color.color_33))
                .setCancelText("取消")
                .setCancelColor(resources.getColor(R.color.color_33))
                .setSubmitText("确定")
                .setSubmitColor(resources.getColor(R.color.color_33))
                .setContentTextSize(20)
                .setTextColorCenter(resources.getColor(R.color.color_33))
                .setContentTextSize(20)
                .build<Any>()

        // Two-level picker: the second column shows options2Items[selected province].
        pvOptions.setPicker(options1Items, options2Items)

        // Restores the last confirmed selection, which is 0,0 before any pick.
        pvOptions.setSelectOptions(indexOne, indexTwo)
        pvOptions.show()
    }


    fun showDailyList(daily: List<WeatherDailyBean.DailyBean?>) {

        // Sets up a two-column grid adapter each time forecast data arrives; the list is then
        // supplied through models.
        binding.recyclerView.grid(2).setup {

            addType<WeatherDailyBean.DailyBean>(R.layout.item_weather_day)

            onBind {
                // Footer rows carry no DailyBean model, so binding stops before getModel is
                // called.
                if (isFooter(adapterPosition)) return@onBind

                findView<TextView>(R.id.tv_date).text =
                    DateUtils.convertToMonthDay(getModel<WeatherDailyBean.DailyBean>().fxDate)
                findView<TextView>(R.id.tv_text).text =
                    getModel<WeatherDailyBean.DailyBean>().textDay
                findView<TextView>(R.id.tv_temp).text =
                    "${getModel<WeatherDailyBean.DailyBean>().tempMin}/${getModel<WeatherDailyBean.DailyBean>().tempMax}°C"
                findView<ImageView>(R.id.iv_bg).setImageResource(
                    WeatherUtils.getWeatherIcon(
                        getModel<WeatherDailyBean.DailyBean>().textDay
                    )
                )




                // Weekday label derived from the same fxDate used for the month-day text.
                findView<TextView>(R.id.tv_day).text =
                    DateUtils.convertDateToWeekday(getModel<WeatherDailyBean.DailyBean>().fxDate)
            }
        }.models = daily


    }

    private var addressList:List<CityBean> = ArrayList()
    fun initAddress() {
        // If reading the asset fails, readAssetsFile returns whatever text was read before the
        // error.
        val json = readAssetsFile("region.json", requireActivity())
        val provinces: List<CityBean> = GsonUtil.fromJson(
            json, object :
                TypeToken<List<CityBean>>() {}.type
        )
        // addressList keeps the parsed objects so picker positions can be turned back into
        // coordinates.
        addressList = provinces

        // This loop appends to the existing lists and does not clear them, so calling it twice
        // would duplicate every entry.
        val len = provinces.size
        for (i in 0 until len) {
            //添加一级
            options1Items.add(provinces.get(i).name)
            val cityList =
                ArrayList<String>()

            val provinceAreaList =
                ArrayList<ArrayList<String>>()
            if (provinces.get(i).city != null) {
                for (c in 0 until provinces.get(i).city.size) {
                    //添加二级
                    cityList.add(provinces.get(i).city.get(c).name)
                    //三级
                    val cityAreaList =
                        ArrayList<String>()
                    // Cities with a null or empty area list get one "" entry, so each city still
                    // has an inner list.
                    if (provinces.get(i).city.get(c).area == null || provinces.get(
                            i
                        ).city.get(c).area.size == 0
                    ) {
                        cityAreaList.add("")
                    } else if (provinces.get(i).city.get(c).area.size > 0) {
                        for (d in 0 until provinces.get(i).city.get(c).area.size) {
                            cityAreaList.add(provinces.get(i).city.get(c).area.get(d).name)
                        }
                    }
                    provinceAreaList.add(cityAreaList)
                }
            } else {
                // A province without cities gets one "" city, so options2Items keeps one entry per
                // province and the picker's empty-name check on confirm can fall back to province
                // data.
                cityList.add("")

                val cityAreaList =
                    ArrayList<String>()
                cityAreaList.add("")
                provinceAreaList.add(cityAreaList)
            }
            options2Items.add(cityList)
        }
    }

    /**
     * Reads an asset as UTF-8 text line by line. Line breaks are dropped, so the lines are joined
     * with no separator, which leaves JSON content intact. The !! throws if fileName is null.
     */
    fun readAssetsFile(fileName: String?, mContext: Context): String {
        val stringBuilder = StringBuilder()
        var bufferedReader: BufferedReader? = null
        var inputStreamReader: InputStreamReader? = null
        var inputStream: InputStream? = null
        try {
            inputStream = mContext.assets.open(fileName!!)
            inputStreamReader = InputStreamReader(inputStream, "utf-8")
            bufferedReader = BufferedReader(inputStreamReader)

            var line: String? = null
            // readLine returns null at end of stream, which ends the loop. The also block stores
            // each line before the check.
            while (bufferedReader.readLine().also { line = it } != null) {
                stringBuilder.append(line)
            }
        } catch (e: IOException) {
            // IO errors are printed rather than thrown, so callers get a partial or empty string
            // instead of an exception.
            e.printStackTrace()
        } finally {
            try {
                // Both the raw stream and the reader wrapping it are closed. If the first close
                // throws, the second is skipped.
                inputStream?.close()
                bufferedReader?.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }

        return stringBuilder.toString()
    }

}
