package com.ixvilia.zhaoyaojing.utils

import com.google.gson.Gson
import java.lang.reflect.Type

object GsonUtil {
    private val gson = Gson()

    /** Parses [json] into [type], e.g. a TypeToken's List<CityBean>. */
    fun <T> fromJson(json: String, type: Type): T = gson.fromJson(json, type)
}
