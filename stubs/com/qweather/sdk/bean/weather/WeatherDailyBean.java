/*
 * Stand-in for com.qweather.sdk.bean.weather.WeatherDailyBean of the QWeather Android SDK, which no
 * registry here serves: the daily forecast answer ({"code":"200","daily":[...]}), filled by Gson.
 */
package com.qweather.sdk.bean.weather;

import com.qweather.sdk.bean.base.Code;

import java.util.List;

public class WeatherDailyBean {
    private Code code;
    private List<DailyBean> daily;

    public Code getCode() {
        return code;
    }

    public List<DailyBean> getDaily() {
        return daily;
    }

    public static class DailyBean {
        private String fxDate;
        private String textDay;
        private String tempMin;
        private String tempMax;

        /** Forecast date, e.g. "2026-12-17". */
        public String getFxDate() {
            return fxDate;
        }

        public String getTextDay() {
            return textDay;
        }

        public String getTempMin() {
            return tempMin;
        }

        public String getTempMax() {
            return tempMax;
        }
    }
}
