package com.ixvilia.zhaoyaojing.base

import android.os.SystemClock
import android.view.View

/**
 * Runs [block] on a click and drops the clicks that follow within [interval] milliseconds.
 */
fun View.throttleClick(interval: Long = 500, block: View.() -> Unit) {
    var last: Long? = null
    setOnClickListener {
        val now = SystemClock.elapsedRealtime()
        if (last == null || now - last!! >= interval) {
            last = now
            block()
        }
    }
}
