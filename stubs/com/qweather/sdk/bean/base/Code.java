/*
 * Stand-in for com.qweather.sdk.bean.base.Code of the QWeather Android SDK, which no registry here
 * serves: the status code of a weather answer. Gson reads the service's JSON string ("200", "404", ...)
 * into the constant, so callers compare bean.code with Code.OK; a code not listed here reads as null.
 */
package com.qweather.sdk.bean.base;

import com.google.gson.annotations.SerializedName;

public enum Code {
    @SerializedName("200") OK,
    @SerializedName("204") NO_DATA,
    @SerializedName("400") BAD_REQUEST,
    @SerializedName("401") UNAUTHORIZED,
    @SerializedName("402") OVER_QUOTA,
    @SerializedName("403") FORBIDDEN,
    @SerializedName("404") NOT_FOUND,
    @SerializedName("429") TOO_MANY_REQUESTS,
    @SerializedName("500") SERVER_ERROR
}
