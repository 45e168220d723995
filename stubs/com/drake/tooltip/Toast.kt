/*
 * Stand-in for com.drake:tooltip, which no registry here serves: the short toast the screens show.
 */
package com.drake.tooltip

import android.content.Context
import android.widget.Toast

fun Context.toast(message: CharSequence?) {
    Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
}
