/*
 * Builds BillingViewModel for ViewModelProvider from the stored application.
 */
package com.ixrovel.themelibrary.paid.viewmodel

import android.app.Application

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class BillingModelFactory(
    private val application: Application
) : ViewModelProvider.AndroidViewModelFactory(application) {


    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Matches BillingViewModel itself or any supertype of it, such as ViewModel; other classes
        // fall through to the exception.
        if (modelClass.isAssignableFrom(BillingViewModel::class.java)) {
            return BillingViewModel(application) as T
        }
        throw IllegalArgumentException("ViewModel Not Found")
    }
}
