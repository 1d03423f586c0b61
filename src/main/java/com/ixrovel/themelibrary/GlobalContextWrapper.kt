package com.ixrovel.themelibrary

import android.content.Context

/**
 * Holds the application context for code that has none of its own (Java reads it through
 * getContext(), Kotlin through context). Bound once by the Application in onCreate; null before.
 */
object GlobalContextWrapper {

    @JvmStatic
    var context: Context? = null
        private set

    @JvmStatic
    fun bindContext(context: Context) {
        // Keeping the application context means a passed activity is not held after it is
        // destroyed.
        this.context = context.applicationContext ?: context
    }
}
