/*
 * Runs the home screen: it shows today's date and the current weather, lets the user pick a
 * province and city from a two-level picker, and opens each tool page from its card. initData sets
 * the date, requests weather for a fixed default coordinate, and loads the region list from assets
 * into the option lists that showPickerView later reads. Each card is gated by its own switch.
 * When SerialConfig.adFlag is 1, a rewarded ad must finish before the page starts. The mirror card
 * also checks the camera permission, and its grant path starts MirrorActivity through
 * requestPermissionList.
 */
package com.ixvilia.zhaoyaojing.homepage

import android.annotation.SuppressLint
import android.content.ContentValues
import android.content.Context
import android.util.Log
import android.widget.Toast
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.blankj.utilcode.util.ThreadUtils
import com.drake.net.reflect.TypeToken
import com.google.gson.Gson
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.ixvilia.zhaoyaojing.R
import com.ixvilia.zhaoyaojing.SerialConfig
import com.ixvilia.zhaoyaojing.ad.AdUtil
import com.ixvilia.zhaoyaojing.base.EngineFragment
import com.ixvilia.zhaoyaojing.base.throttleClick
import com.ixvilia.zhaoyaojing.databinding.FragmentHomepageBinding
import com.ixvilia.zhaoyaojing.function.CompassActivity
import com.ixvilia.zhaoyaojing.function.DecisionActivity
import com.ixvilia.zhaoyaojing.function.FlipCoinActivity
import com.ixvilia.zhaoyaojing.function.InfoActivity
import com.ixvilia.zhaoyaojing.function.LevelActivity
import com.ixvilia.zhaoyaojing.function.MirrorActivity
import com.ixvilia.zhaoyaojing.function.MuYuActivity
import com.ixvilia.zhaoyaojing.function.NumToActivity
import com.ixvilia.zhaoyaojing.function.TimeShowActivity
import com.ixvilia.zhaoyaojing.function.WeatherActivity
import com.ixvilia.zhaoyaojing.function.XuanfuActivity
import com.ixvilia.zhaoyaojing.homepage.bean.CityBean
import com.ixvilia.zhaoyaojing.utils.DateUtils
import com.ixvilia.zhaoyaojing.utils.GsonUtil
import com.ixvilia.zhaoyaojing.utils.KeyboardUtils
import com.ixvilia.zhaoyaojing.utils.PerMissionDialog
import com.ixvilia.zhaoyaojing.utils.WeatherUtils
import com.qweather.sdk.bean.base.Code
import com.qweather.sdk.bean.weather.WeatherNowBean
import com.qweather.sdk.view.QWeather
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import java.util.Locale

class HomePageFragment :
    EngineFragment<FragmentHomepageBinding>(R.layout.fragment_homepage) {

    /**
     * Province index of the last confirmed picker choice. Together with indexTwo it preselects the
     * same row the next time the picker opens; 0 means the first entry.
     */
    private var indexOne = 0
    /**
     * City index within that province, stored alongside indexOne after each confirm.
     */
    private var indexTwo = 0
    /**
     * Province names, one per addressList entry and in the same order, so a picker index is also
     * an addressList index.
     */
    private val options1Items: MutableList<String> = ArrayList()
    /**
     * City names per province, parallel to options1Items. A province with a null city list gets a
     * single empty string, so the picker still shows a row and showPickerView can recognise the
     * case.
     */
    private val options2Items: MutableList<MutableList<String>> = ArrayList()
    /**
     * Parsed region.json. initAddress assigns it, and showPickerView reads names and coordinates
     * from it by picker index.
     */
    private var addressList: List<CityBean> = ArrayList()
    /**
     * Created the first time showPerMissionDialog needs it and reused after that.
     */
    private var mPerMissionDialog: PerMissionDialog? = null

    /**
     * showPickerView indexes options2Items and addressList, so initAddress must have filled them
     * before the location row is clicked.
     */
    override fun initData() {
        binding.tvDate.text = DateUtils.convertMillisToMonthDay(System.currentTimeMillis())
        // Same "lng,lat" form that showPickerView builds. It is used until the user picks a place.
        getWeather("116.40,39.90")
        initAddress()
    }

    /**
     * location is "longitude,latitude", as built in showPickerView. For example, lng 116.404 and
     * lat 39.915 give "116.40,39.92".
     */
    @SuppressLint("SetTextI18n")
    fun getWeather(location: String) {
        // The request is asynchronous. onError only logs, so a failure leaves whatever the weather
        // views already showed.
        QWeather.getWeatherNow(requireActivity(), location, object : QWeather.OnResultWeatherNowListener {
            override fun onError(e: Throwable) {
                Log.i(ContentValues.TAG, "getWeather onError: $e")
            }

            override fun onSuccess(weatherBean: WeatherNowBean) {
                Log.i(ContentValues.TAG, "getWeather onSuccess: ${Gson().toJson(weatherBean)}")
                // Only Code.OK updates the views. Any other code is logged, and the previous
                // values stay on screen.
                if (Code.OK == weatherBean.code) {
                    val now = weatherBean.now
                    // The view writes are posted to the UI thread because this code does not rely
                    // on which thread the SDK uses for the callback.
                    ThreadUtils.runOnUiThread{
                        // tvTemperature receives the condition text, not the number. The number
                        // goes to tvCurrentTemp with a degree sign, so a temp of "23" shows as
                        // "23°".
                        binding.tvTemperature.text = now.text
                        binding.tvCurrentTemp.text = "${now.temp}°"
                        // The icon is looked up from the same condition text, so icon and label
                        // come from one reading.
                        binding.ivStatus.setImageResource(WeatherUtils.getWeatherIcon(now.text))
                    }
                } else {
                    //在此查看返回数据失败原因
                    val code = weatherBean.code
                    Log.i(ContentValues.TAG, "failed code: $code")
                }
            }
        })
    }

    /**
     * Every card follows one pattern. If its switch is off, a click only turns the switch on,
     * which fires that switch's toast, and opens nothing. If it is on, the page opens after a
     * rewarded ad when SerialConfig.adFlag is 1, or at once for any other value.
     */
    override fun initView() {
        binding.cardMirror.throttleClick {
            if (binding.switchMirror.isChecked) {
                if (SerialConfig.adFlag == 1) {
                    // The mirror card alone goes through checkCameraPermission, both after the ad
                    // and in the no-ad branch.
                    AdUtil.requestRewardAd(activity = requireActivity(),
                        object : AdUtil.AdListener {
                            override fun onSuccess() {
                                //观看视频广告后才能打开该页面
                                checkCameraPermission {
                                    MirrorActivity.start(requireContext())
                                }
                            }

                            // If the ad fails, no page opens and no message is shown, so the user
                            // can simply tap again.
                            override fun onFailure() {

                            }

                        })

                } else {
                    //不看视频广告直接打开
                    checkCameraPermission {
                        MirrorActivity.start(requireContext())
                    }
                }
            } else {
                // Setting isChecked from code also triggers the switch listener below, so the
                // enabling toast still appears.
                binding.switchMirror.isChecked = true
            }
        }
        // Only the change to on shows a toast. Turning a switch off is silent; the next card click
        // turns it back on instead of opening the page.
        binding.switchMirror.setOnCheckedChangeListener { _, checked ->
            if (checked) {
                Toast.makeText(requireContext(), "照妖镜功能已启用", Toast.LENGTH_SHORT).show()
            }
        }
        // Unlike the mirror card, this one opens its page with no permission check.
        binding.cardFish.throttleClick {
            if (binding.switchFish.isChecked) {
                if (SerialConfig.adFlag == 1) {
                    AdUtil.requestRewardAd(activity = requireActivity(), object : AdUtil.AdListener {
                        override fun onSuccess() {
                            //观看视频广告后才能打开该页面
                            MuYuActivity.start(requireContext())
                        }

                        override fun onFailure() {

                        }

                    })

                } else {
                    //不看视频广告直接打开
                    MuYuActivity.start(requireContext())
                }
            } else {
                binding.switchFish.isChecked = true
            }
        }
        binding.switchFish.setOnCheckedChangeListener { _, checked ->
            if (checked) {
                Toast.makeText(requireContext(), "电子木鱼功能已启用", Toast.LENGTH_SHORT).show()
            }
        }
        binding.cardCoin.throttleClick {
            if (binding.switchCoin.isChecked) {
                if (SerialConfig.adFlag == 1) {
                    AdUtil.requestRewardAd(activity = requireActivity(), object : AdUtil.AdListener {
                        override fun onSuccess() {
                            //观看视频广告后才能打开该页面
                            FlipCoinActivity.start(requireContext())
                        }

                        override fun onFailure() {

                        }

                    })

                } else {
                    //不看视频广告直接打开
                    FlipCoinActivity.start(requireContext())
                }
            } else {
                binding.switchCoin.isChecked = true
            }
        }
        binding.switchCoin.setOnCheckedChangeListener { _, checked ->
            if (checked) {
                Toast.makeText(requireContext(), "谢谢币功能已启用", Toast.LENGTH_SHORT).show()
            }
        }
        binding.cardTime.throttleClick {
            if (binding.switchTime.isChecked) {
                if (SerialConfig.adFlag == 1) {
                    AdUtil.requestRewardAd(activity = requireActivity(), object : AdUtil.AdListener {
                        override fun onSuccess() {
                            //观看视频广告后才能打开该页面
                            TimeShowActivity.start(requireContext())
                        }

                        override fun onFailure() {

                        }

                    })

                } else {
                    //不看视频广告直接打开
                    TimeShowActivity.start(requireContext())
                }
            } else {
                binding.switchTime.isChecked = true
            }
        }
        binding.switchTime.setOnCheckedChangeListener { _, checked ->
            if (checked) {
                Toast.makeText(requireContext(), "时间屏幕功能已启用", Toast.LENGTH_SHORT).show()
            }
        }
        binding.cardGame.throttleClick {
            if (binding.switchGame.isChecked) {
                if (SerialConfig.adFlag == 1) {
                    AdUtil.requestRewardAd(activity = requireActivity(), object : AdUtil.AdListener {
                        override fun onSuccess() {
                            //观看视频广告后才能打开该页面
                            InfoActivity.start(requireContext())
                        }

                        override fun onFailure() {

                        }

                    })

                } else {
                    //不看视频广告直接打开
                    InfoActivity.start(requireContext())
                }
            } else {
                binding.switchGame.isChecked = true
            }
        }
        binding.switchGame.setOnCheckedChangeListener { _, checked ->
            if (checked) {
                Toast.makeText(requireContext(), "游戏攻略功能已启用", Toast.LENGTH_SHORT).show()
            }
        }
        // The temperature and humidity cards open the same WeatherActivity and differ only in the
        // number passed: 1 here, 2 for humidity.
        binding.cardTemperature.throttleClick {
            if (binding.switchTemperature.isChecked) {
                if (SerialConfig.adFlag == 1) {
                    AdUtil.requestRewardAd(activity = requireActivity(), object : AdUtil.AdListener {
                        override fun onSuccess() {
                            //观看视频广告后才能打开该页面
                            WeatherActivity.start(requireContext(), 1)
                        }

                        override fun onFailure() {

                        }

                    })

                } else {
                    //不看视频广告直接打开
                    WeatherActivity.start(requireContext(), 1)
                }
            } else {
                binding.switchTemperature.isChecked = true
            }
        }
        binding.switchTemperature.setOnCheckedChangeListener { _, checked ->
            if (checked) {
                Toast.makeText(requireContext(), "温度计功能已启用", Toast.LENGTH_SHORT).show()
            }
        }
        binding.cardHumidity.throttleClick {
            if (binding.switchHumidity.isChecked) {
                if (SerialConfig.adFlag == 1) {
                    AdUtil.requestRewardAd(activity = requireActivity(), object : AdUtil.AdListener {
                        override fun onSuccess() {
                            //观看视频广告后才能打开该页面
                            WeatherActivity.start(requireContext(), 2)
                        }

                        override fun onFailure() {

                        }

                    })

                } else {
                    //不看视频广告直接打开
                    WeatherActivity.start(requireContext(), 2)
                }
            } else {
                binding.switchHumidity.isChecked = true
            }
        }
        binding.switchHumidity.setOnCheckedChangeListener { _, checked ->
            if (checked) {
                Toast.makeText(requireContext(), "湿度计功能已启用", Toast.LENGTH_SHORT).show()
            }
        }
        binding.cardCompass.throttleClick {
            if (binding.switchCompass.isChecked) {
                if (SerialConfig.adFlag == 1) {
                    AdUtil.requestRewardAd(activity = requireActivity(), object : AdUtil.AdListener {
                        override fun onSuccess() {
                            //观看视频广告后才能打开该页面
                            CompassActivity.start(requireContext())
                        }

                        override fun onFailure() {

                        }

                    })

                } else {
                    //不看视频广告直接打开
                    CompassActivity.start(requireContext())
                }
            } else {
                binding.switchCompass.isChecked = true
            }
        }
        binding.switchCompass.setOnCheckedChangeListener { _, checked ->
            if (checked) {
                Toast.makeText(requireContext(), "指南针功能已启用", Toast.LENGTH_SHORT).show()
            }
        }
        binding.cardLevel.throttleClick {
            if (binding.switchLevel.isChecked) {
                if (SerialConfig.adFlag == 1) {
                    AdUtil.requestRewardAd(activity = requireActivity(), object : AdUtil.AdListener {
                        override fun onSuccess() {
                            //观看视频广告后才能打开该页面
                            LevelActivity.start(requireContext())
                        }

                        override fun onFailure() {

                        }

                    })

                } else {
                    //不看视频广告直接打开
                    LevelActivity.start(requireContext())
                }
            } else {
                binding.switchLevel.isChecked = true
            }
        }
        binding.switchLevel.setOnCheckedChangeListener { _, checked ->
            if (checked) {
                Toast.makeText(requireContext(), "水平仪功能已启用", Toast.LENGTH_SHORT).show()
            }
        }
        // The floating-text card follows the same switch and ad gate; its page opens with no
        // permission check here.
        binding.cardFloatingText.throttleClick {
            if (binding.switchFloatingText.isChecked) {
                if (SerialConfig.adFlag == 1) {
                    AdUtil.requestRewardAd(activity = requireActivity(), object : AdUtil.AdListener {
                        override fun onSuccess() {
                            //观看视频广告后才能打开该页面
                            XuanfuActivity.start(requireContext())
                        }

                        override fun onFailure() {

                        }

                    })

                } else {
                    //不看视频广告直接打开
                    XuanfuActivity.start(requireContext())
                }
            } else {
                binding.switchFloatingText.isChecked = true
            }
        }
        binding.switchFloatingText.setOnCheckedChangeListener { _, checked ->
            if (checked) {
                Toast.makeText(requireContext(), "悬浮文字功能已启用", Toast.LENGTH_SHORT).show()
            }
        }
        binding.cardSuperscript.throttleClick {
            if (binding.switchSuperscript.isChecked) {
                if (SerialConfig.adFlag == 1) {
                    AdUtil.requestRewardAd(activity = requireActivity(), object : AdUtil.AdListener {
                        override fun onSuccess() {
                            //观看视频广告后才能打开该页面
                            NumToActivity.start(requireContext())
                        }

                        override fun onFailure() {

                        }

                    })

                } else {
                    //不看视频广告直接打开
                    NumToActivity.start(requireContext())
                }
            } else {
                binding.switchSuperscript.isChecked = true
            }
        }
        binding.switchSuperscript.setOnCheckedChangeListener { _, checked ->
            if (checked) {
                Toast.makeText(requireContext(), "数字转上下标功能已启用", Toast.LENGTH_SHORT).show()
            }
        }
        // Last card, same gate as the others. DecisionActivity starts with no extra argument.
        binding.cardWhatToEat.throttleClick {
            if (binding.switchWhatToEat.isChecked) {
                if (SerialConfig.adFlag == 1) {
                    AdUtil.requestRewardAd(activity = requireActivity(), object : AdUtil.AdListener {
                        override fun onSuccess() {
                            //观看视频广告后才能打开该页面
                            DecisionActivity.start(requireContext())
                        }

                        override fun onFailure() {

                        }

                    })

                } else {
                    //不看视频广告直接打开
                    DecisionActivity.start(requireContext())
                }
            } else {
                binding.switchWhatToEat.isChecked = true
            }
        }
        binding.switchWhatToEat.setOnCheckedChangeListener { _, checked ->
            if (checked) {
                Toast.makeText(requireContext(), "今天吃什么功能已启用", Toast.LENGTH_SHORT).show()
            }
        }

        // The keyboard tied to tvLocation is hidden first. A new picker is then built on every
        // click.
        binding.llLocation.throttleClick {
            KeyboardUtils.hideKeyboard(binding.tvLocation)
            showPickerView()
        }

    }

    /**
     * Builds a fresh two-level picker from options1Items and options2Items on each call and
     * preselects the last confirmed indices. On confirm, it updates tvLocation and requests
     * weather for the chosen place.
     */
    @SuppressLint("ResourceAsColor")
    fun showPickerView() {
        val pvOptions = OptionsPickerBuilder(
            requireActivity()
        ) { options1, options2, _, _ ->
            indexOne = options1
            // The indices are stored before anything else, so reopening the picker preselects this
            // choice even if the weather request then fails.
            indexTwo = options2
            // An empty city name is the placeholder initAddress adds for a province with a null
            // city list. In that case the province's own name and coordinates are used instead.
            val cityName = options2Items[options1][options2]
            if (cityName.isNotEmpty()) {
                //天气
                binding.tvLocation.text = cityName
                // Locale.ROOT keeps a dot as the decimal separator. Under a locale that writes
                // decimals with a comma, "%.2f" would give "121,47" and break the "lng,lat"
                // string. For example, lng 121.4737 and lat 31.2304 become "121.47,31.23".
                val lng = String.format(Locale.ROOT, "%.2f", addressList[options1].city[options2].lng)
                val lat = String.format(Locale.ROOT, "%.2f", addressList[options1].city[options2].lat)

                val s = lng + "," + lat
                getWeather(s)

            } else {
                binding.tvLocation.text = addressList[options1].name
                // Same two-decimal formatting as the city branch, using the province-level
                // coordinates from addressList.
                val lng = String.format(Locale.ROOT, "%.2f", addressList[options1].lng)
                val lat = String.format(Locale.ROOT, "%.2f", addressList[options1].lat)

                val s = lng + "," + lat
                getWeather(s)
            }
        }.setTitleText("城市选择").setDividerColor(resources.getColor(R.color.color_99))
            .setTitleText("")
            .setTitleSize(20)
            .setTitleColor(resources.getColor(R.color.color_33))
            .setCancelText("取消").setCancelColor(resources.getColor(R.color.color_33))
            .setSubmitText("确定").setSubmitColor(resources.getColor(R.color.color_33))
            .setContentTextSize(20)
            .setTextColorCenter(resources.getColor(R.color.color_33))
            .setContentTextSize(20)
            .build<Any>()

        pvOptions.setPicker(options1Items, options2Items)//二级选择器

        //设置默认选中项
        pvOptions.setSelectOptions(indexOne, indexTwo)
        pvOptions.show()

    }

    /**
     * Parses region.json into addressList and appends to both picker lists in matching order. For
     * example, a province with cities A and B adds its name to options1Items and [A, B] to
     * options2Items, while a province whose city is null adds [""]. The lists are appended to, not
     * cleared, so each call adds another full set of entries.
     */
    fun initAddress() {
        val jsonData: String = readAssetsFile("region.json", requireActivity())
        addressList = GsonUtil.fromJson(jsonData, object : TypeToken<List<CityBean>>() {}.type)
        val provinceCount: Int = addressList.size
        for (m in 0 until provinceCount) {
            options1Items.add(addressList[m].name)
            val cityList: MutableList<String> = ArrayList()
            val provinceAreaList: MutableList<MutableList<String>> = ArrayList()
            // The null check decides between real city names and the single "" placeholder that
            // showPickerView treats as "use the province".
            if (addressList[m].city != null) {
                val cityCount: Int = addressList[m].city.size
                //遍历市级别
                for (i in 0 until cityCount) {
                    //市级别
                    cityList.add(addressList[m].city[i].name)
                    //存放区级别
                    val cityAreaList: MutableList<String> = ArrayList()
                    if (addressList[m].city[i].area != null) {
                        if (addressList[m].city[i].area.size != 0) {
                            for (n in 0 until addressList[m].city[i].area.size) {
                                cityAreaList.add(addressList[m].city[i].area[n].name)
                            }
                        } else {
                            cityAreaList.add("")
                        }
                    } else {
                        cityAreaList.add("")
                    }
                    provinceAreaList.add(cityAreaList)
                }
            } else {
                cityList.add("")
                val cityAreaList: MutableList<String> = ArrayList()
                cityAreaList.add("")
                provinceAreaList.add(cityAreaList)
            }
            // Exactly one city list is added per province, which keeps options2Items index-aligned
            // with options1Items and addressList.
            options2Items.add(cityList)
        }
    }

    /**
     * Reads an asset as UTF-8 line by line and joins the lines without line breaks, which leaves
     * JSON content intact. On IOException the stack trace is printed and the text read so far is
     * returned. A null fileName throws NullPointerException at the non-null assertion instead.
     */
    fun readAssetsFile(fileName: String?, mContext: Context): String {
        val sb = StringBuilder()
        var `is`: InputStream? = null
        var br: BufferedReader? = null
        try {
            `is` = mContext.assets.open(fileName!!)
            br = BufferedReader(InputStreamReader(`is`, "utf-8"))
            var line: String? = ""
            while (br.readLine().also { line = it } != null) {
                sb.append(line)
            }
        } catch (e: IOException) {
            e.printStackTrace()
        } finally {
            // Close failures are only printed. The collected text is still returned after the
            // finally block.
            try {
                `is`?.close()
                br?.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
        return sb.toString()
    }

    //检测相机权限
    internal fun checkCameraPermission(getPermissionSuccess: () -> Unit) {
        // The callback runs only when CAMERA is already granted. Otherwise the explanation dialog
        // is shown and the callback is dropped, so after a grant the page opens only through
        // requestPermissionList.
        val permissions = mutableListOf<String>(
            Permission.CAMERA
        )
        if (!XXPermissions.isGranted(requireActivity(), permissions)) {
            showPerMissionDialog()
        } else {
            getPermissionSuccess()
        }
    }

    /**
     * The dialog instance is reused, but its callback is set again on every call and replaces the
     * previous one. Cancel does nothing, so the user stays on the home screen.
     */
    private fun showPerMissionDialog() {
        if (mPerMissionDialog == null)
            mPerMissionDialog = PerMissionDialog.buildDialog(requireActivity())
        mPerMissionDialog?.setTipsDialogCallBack(object : PerMissionDialog.TipsDialogCallBack {
            override fun onAction() {
                // A new list holding only Permission.CAMERA is requested, the same single
                // permission checkCameraPermission tested.
                requestPermissionList(
                    mutableListOf<String>(
                        Permission.CAMERA
                    )
                )
            }

            override fun onCancel() {

            }

        })
        mPerMissionDialog?.show()
    }

    private fun requestPermissionList(permissions: List<String>) {
        // XXPermissions runs the system request. onDenied ignores doNotAskAgain, so a denial, even
        // a permanent one, leaves no message and the next mirror tap shows the dialog again.
        XXPermissions.with(requireActivity())
            .permission(permissions)
            .request(object : OnPermissionCallback {
                // On grant, MirrorActivity is started directly. This path does not run the lambda
                // given to checkCameraPermission, so it opens the mirror page whatever that
                // lambda was.
                override fun onGranted(permissions: List<String?>, allGranted: Boolean) {
                    MirrorActivity.start(requireContext())
                }

                override fun onDenied(permissions: List<String?>, doNotAskAgain: Boolean) {

                }

            })
    }

}
