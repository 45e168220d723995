/*
 * Extension properties turn numbers into whole pixels using the system display density, and into
 * byte counts using factors of 1024.
 */
package com.ixvilia.zhaoyaojing.base

import android.content.res.Resources

/**
 * 基础单位扩展属性
 */
val Number.dp: Int
    get() = (toFloat() * Resources.getSystem().displayMetrics.density).toInt()

val Number.sp: Int
    get() = (toFloat() * Resources.getSystem().displayMetrics.scaledDensity).toInt()

val Number.KB: Long
    get() = toLong() * 1024

val Number.MB: Long
    get() = KB * 1024

val Number.GB: Long
    get() = MB * 1024
