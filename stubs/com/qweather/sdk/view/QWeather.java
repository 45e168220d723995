/*
 * Stand-in for com.qweather.sdk.view.QWeather of the QWeather Android SDK, which no registry here
 * serves: the two calls the app makes. Each one is a real HTTP GET, on its own thread, to the weather
 * service whose base URL is the system property weather.service.url (default http://127.0.0.1:8642;
 * stubs/weatherservice/WeatherService is a stand-in for it):
 *   getWeatherNow -> GET <base>/weather/now?location=<lng,lat>
 *   getWeather7D  -> GET <base>/weather/7d?location=<lng,lat>
 * The JSON answer is parsed into the bean and handed to onSuccess on that thread (the service's code,
 * OK or an error code, is in the bean); a failed request (no connection, HTTP status other than 200,
 * unreadable JSON) goes to onError.
 */
package com.qweather.sdk.view;

import android.content.Context;

import com.google.gson.Gson;
import com.qweather.sdk.bean.weather.WeatherDailyBean;
import com.qweather.sdk.bean.weather.WeatherNowBean;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

public class QWeather {

    public interface OnResultWeatherNowListener {
        void onError(Throwable e);

        void onSuccess(WeatherNowBean weatherBean);
    }

    public interface OnResultWeatherDailyListener {
        void onError(Throwable e);

        void onSuccess(WeatherDailyBean weatherDailyBean);
    }

    public static void getWeatherNow(Context context, String location, OnResultWeatherNowListener listener) {
        new Thread(() -> {
            WeatherNowBean bean;
            try {
                bean = get("/weather/now", location, WeatherNowBean.class);
            } catch (Exception e) {
                listener.onError(e);
                return;
            }
            listener.onSuccess(bean);
        }, "QWeather-now").start();
    }

    public static void getWeather7D(Context context, String location, OnResultWeatherDailyListener listener) {
        new Thread(() -> {
            WeatherDailyBean bean;
            try {
                bean = get("/weather/7d", location, WeatherDailyBean.class);
            } catch (Exception e) {
                listener.onError(e);
                return;
            }
            listener.onSuccess(bean);
        }, "QWeather-7d").start();
    }

    private static <T> T get(String path, String location, Class<T> beanClass) throws IOException {
        String base = System.getProperty("weather.service.url", "http://127.0.0.1:8642");
        URL url = new URL(base + path + "?location=" + URLEncoder.encode(location, "UTF-8"));
        HttpURLConnection connection = (HttpURLConnection) url.openConnection();
        connection.setConnectTimeout(5000);
        connection.setReadTimeout(5000);
        try {
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                throw new IOException("HTTP " + connection.getResponseCode() + " from " + url);
            }
            try (Reader reader = new InputStreamReader(connection.getInputStream(), StandardCharsets.UTF_8)) {
                T bean = new Gson().fromJson(reader, beanClass);
                if (bean == null) throw new IOException("empty answer from " + url);
                return bean;
            }
        } finally {
            connection.disconnect();
        }
    }
}
