/*
 * Stand-in for com.qweather.sdk.bean.weather.WeatherNowBean of the QWeather Android SDK, which no
 * registry here serves: the current weather answer ({"code":"200","now":{...}}), filled by Gson.
 */
package com.qweather.sdk.bean.weather;

import com.qweather.sdk.bean.base.Code;

public class WeatherNowBean {
    private Code code;
    private NowBaseBean now;

    public Code getCode() {
        return code;
    }

    public NowBaseBean getNow() {
        return now;
    }

    public static class NowBaseBean {
        private String obsTime;
        private String temp;
        private String text;
        private String humidity;

        /** Observation time, e.g. "2026-12-17T09:40+08:00". */
        public String getObsTime() {
            return obsTime;
        }

        /** Temperature in °C. */
        public String getTemp() {
            return temp;
        }

        /** Weather text, e.g. "晴". */
        public String getText() {
            return text;
        }

        /** Relative humidity in percent. */
        public String getHumidity() {
            return humidity;
        }
    }
}
