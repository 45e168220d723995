/*
 * Stand-in for the status bar helpers of com.drake:statusbar, which no registry here serves:
 * the two calls the screens make, done with the framework's window APIs.
 */
package com.drake.statusbar

import android.app.Activity
import androidx.annotation.ColorInt
import androidx.core.view.WindowInsetsControllerCompat

/** Colours the status bar. */
fun Activity.statusBarColor(@ColorInt color: Int) {
    window.statusBarColor = color
}

/** dark = true: dark status bar icons (for a light bar); false: light icons. */
fun Activity.darkMode(dark: Boolean = true) {
    WindowInsetsControllerCompat(window, window.decorView).isAppearanceLightStatusBars = dark
}
