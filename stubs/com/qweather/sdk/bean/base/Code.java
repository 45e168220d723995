/*
 * Stand-in for com.qweather.sdk.bean.base.Code of the QWeather Android SDK, which no registry here
 * serves: the status code of a weather answer. Gson reads the service's JSON string ("200", "404", ...)
 * into the constant, so callers compare bean.code with Code.OK. The weather service stand-in answers
 * 400 without a location and 404 for a place it does not hold; any other code reads as null.
 */
package com.qweather.sdk.bean.base;

import com.google.gson.annotations.SerializedName;

public enum Code {
    @SerializedName("200") OK,
    @SerializedName("400") BAD_REQUEST,
    @SerializedName("404") NOT_FOUND
}
