package com.ixrovel.themelibrary.paid.viewmodel

import android.app.Activity
import android.app.Application
import android.os.Bundle

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.android.billingclient.api.Purchase
import com.ixrovel.themelibrary.paid.BillingUiListener
import com.ixrovel.themelibrary.paid.BillingViewmodelListener
import com.ixrovel.themelibrary.paid.billingrepo.BillingRepository
import com.ixrovel.themelibrary.paid.billingstorage.AugmentedSkuDetails

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job

import org.json.JSONException

class BillingViewModel(application: Application) : AndroidViewModel(application), BillingViewmodelListener {

    private val LOG_TAG = "BillingViewModel"
    private val repository: BillingRepository

    // SkuDetails of the available subscriptions and in-app products.
    val subsSkuDetailsListLiveData: LiveData<List<AugmentedSkuDetails>>
    val inappSkuDetailsListLiveData: LiveData<List<AugmentedSkuDetails>>
    val viewmodelBundleData: MutableLiveData<Bundle>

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
        viewmodelBundleData.postValue(Bundle().apply {
            putString("EVENT_NAME", "DONE")
            // Takes the first entry of purchase.skus; an empty list would throw
            // IndexOutOfBoundsException here.
            putString("PACK_TYPE", purchase.skus[0])
        })
    }

    override fun onGetRetryBilling() {
        viewmodelBundleData.setValue(Bundle().apply {
            putString("EVENT_NAME", "RETRY")
        })
        // The UI listener is optional; without one, observers of viewmodelBundleData still receive
        // the RETRY event.
        billingUiListener?.retryBilling()
    }

    override fun onGetPendingTransaction(purchase: Purchase) {
        viewmodelBundleData?.setValue(Bundle().apply {
            putString("EVENT_NAME", "PENDING")
        })
    }

    /**
     * A coroutine scope for this view model's work; it is cancelled in [onCleared].
     */
    private val viewModelScope =
        CoroutineScope(Job(null).plus(Dispatchers.Main))

    /**
     * Starts the repository's data source connections and takes over its LiveData.
     * */
    init {
        // The repository must be assigned first, because the LiveData fields below are all taken
        // from it and this view model is registered as its listener.
        repository = BillingRepository.getInstance(application, this)
        repository.viewModelBillingListener = this
        // Connections opened here stay open until onCleared ends them.
        repository.startDataSourceConnections()
        subsSkuDetailsListLiveData = repository.subsSkuDetailsListLiveData
        inappSkuDetailsListLiveData = repository.inappSkuDetailsListLiveData
        viewmodelBundleData = repository.viewModelBundleData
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
        viewModelScope.coroutineContext[Job]?.cancel(null)
    }

}
