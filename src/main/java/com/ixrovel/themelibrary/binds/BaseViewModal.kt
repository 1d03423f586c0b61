/*
 * View models read the application context on each access, getting null until
 * ApplicationContext.application is set.
 */
package com.ixrovel.themelibrary.binds

import android.content.Context

import androidx.lifecycle.ViewModel

open class BaseViewModal : ViewModel() {
    val context: Context?
        get() = ApplicationContext.application?.applicationContext
}
