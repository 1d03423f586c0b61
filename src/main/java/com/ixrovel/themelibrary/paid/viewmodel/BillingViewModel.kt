package com.ixrovel.themelibrary.paid.viewmodel

import android.app.Activity
import android.app.Application
import android.os.Bundle

import androidx.lifecycle.a_2
import androidx.lifecycle.c0_2
import androidx.lifecycle.g0_2

import com.android.billingclient.api.Purchase
import com.ixrovel.themelibrary.paid.BillingUiListener
import com.ixrovel.themelibrary.paid.BillingViewmodelListener
import com.ixrovel.themelibrary.paid.billingrepo.BillingRepository
import com.ixrovel.themelibrary.paid.billingstorage.AugmentedSkuDetails

import dg.i0_2
import dg.n1_2
import dg.t0_2

import org.json.JSONException

class BillingViewModel(application: Application) : a_2(application), BillingViewmodelListener {

    private val LOG_TAG = "BillingViewModel"
    private val repository: BillingRepository

    // SkuDetails of the available subscriptions and in-app products.
    val subsSkuDetailsListLiveData: c0_2<List<AugmentedSkuDetails>>
    val inappSkuDetailsListLiveData: c0_2<List<AugmentedSkuDetails>>
    val viewmodelBundleData: g0_2<Bundle>

    var billingUiListener: BillingUiListener? = null

    /**
     * No event is published for this callback.
     */
    override fun onGetUnspecified() {

    }

    /**
     * Each callback publishes a Bundle keyed by "EVENT_NAME" so observers can tell DONE, RETRY and
     * PENDING apart.
     */
    override fun onGetTransactionCompleted(purchase: Purchase) {
        viewmodelBundleData.l(Bundle().apply {
            putString("EVENT_NAME", "DONE")
            // Takes the first entry of purchase.g(); an empty list would throw
            // IndexOutOfBoundsException here.
            putString("PACK_TYPE", purchase.g()[0])
        })
    }

    override fun onGetRetryBilling() {
        viewmodelBundleData.n(Bundle().apply {
            putString("EVENT_NAME", "RETRY")
        })
        // The UI listener is optional; without one, observers of viewmodelBundleData still receive
        // the RETRY event.
        billingUiListener?.retryBilling()
    }

    override fun onGetPendingTransaction(purchase: Purchase) {
        viewmodelBundleData?.n(Bundle().apply {
            putString("EVENT_NAME", "PENDING")
        })
    }

    /**
     * A coroutine scope for this view model's work; it is cancelled in [onCleared].
     */
    private val viewModelScope =
        i0_2.a(n1_2.b(null).plus(t0_2.c()))

    /**
     * Starts the repository's data source connections and takes over its LiveData.
     * */
    init {
        // The repository must be assigned first, because the LiveData fields below are all taken
        // from it and this view model is registered as its listener.
        repository = BillingRepository.getInstance(application, this)
        repository.setViewModelBillingListener(this)
        // Connections opened here stay open until onCleared ends them.
        repository.startDataSourceConnections()
        subsSkuDetailsListLiveData = repository.getSubsSkuDetailsListLiveData()
        inappSkuDetailsListLiveData = repository.getInappSkuDetailsListLiveData()
        viewmodelBundleData = repository.getViewModelBundleData()
    }

    /**
     * Calls the billing lib and launches the buy flow for a given sku via [BillingRepository].
     */
    @Throws(JSONException::class)
    fun makePurchase(activity: Activity, augmentedSkuDetails: AugmentedSkuDetails) {
        repository.launchBillingFlow(activity, augmentedSkuDetails)
    }

    fun queryPurchases() {
        repository.queryPurchasesAsync()
    }

    override fun onCleared() {
        super.onCleared()
        // Ends the repository connections before the coroutine scope is cancelled, so no work
        // outlives this view model.
        repository.endDataSourceConnections()
        n1_2.e(viewModelScope.coroutineContext, null)
    }

}
