package com.ixrovel.themelibrary

import android.content.Context

/**
 * Calls back with true when the app's night mode preference (PNIGHT_MODE) is on.
 */
fun Context.nightMode(callback: (Boolean) -> Unit) {
    // Called once, right away, on the calling thread; later changes are not reported.
    callback(ThemeUtils.checkNightMode(this))
}
