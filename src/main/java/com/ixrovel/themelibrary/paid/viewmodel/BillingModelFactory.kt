package com.ixrovel.themelibrary.paid.viewmodel

import android.app.Application

import androidx.lifecycle.b1_2
import androidx.lifecycle.z0_2

class BillingModelFactory(
    private val application: Application
) : b1_2.a_2(application) {


    /**
     * Only BillingViewModel or one of its supertypes can be built here; any other class is
     * rejected with IllegalArgumentException.
     */
    override fun <T : z0_2> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(BillingViewModel::class.java)) {
            return BillingViewModel(application) as T
        }
        throw IllegalArgumentException("ViewModel Not Found")
    }
}
