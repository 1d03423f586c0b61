/*
 * Connects Google Play Billing to a local billing database and to shared-preference flags that
 * mark premium access. startDataSourceConnections builds the Play client and requests a
 * connection, then opens the database. When setup succeeds, onBillingSetupFinished caches SKU
 * details and queries owned purchases. Purchases from those queries and from onPurchasesUpdated go
 * through processPurchases: it checks signatures, stores valid purchases and acknowledges them.
 * Each acknowledged purchase grants access flags and notifies the view-model listener. Three lazy
 * LiveData properties expose cached SKU details and gold status, and both lateinit clients must be
 * set before any Play or database call.
 */
package com.ixrovel.themelibrary.paid.billingrepo

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.android.billingclient.api.Purchase
import com.android.billingclient.api.SkuDetails
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.ixrovel.themelibrary.AppThemePrefrences
import com.ixrovel.themelibrary.FirebaseAnalyticsUtils
import com.ixrovel.themelibrary.GlobalContextWrapper
import com.ixrovel.themelibrary.RemotConfigUtils
import com.ixrovel.themelibrary.paid.BillingViewmodelListener
import com.ixrovel.themelibrary.paid.PackDataHolder
import com.ixrovel.themelibrary.paid.PrePackConstant
import com.ixrovel.themelibrary.paid.Security
import com.ixrovel.themelibrary.paid.SubPackDataHolder
import com.ixrovel.themelibrary.paid.billingstorage.AugmentedSkuDetails
import com.ixrovel.themelibrary.paid.billingstorage.Entitlement
import com.ixrovel.themelibrary.paid.billingstorage.GoldStatus
import com.ixrovel.themelibrary.paid.billingstorage.LocalBillingDbjv

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.PurchasesUpdatedListener

import org.json.JSONException

/**
 * Acts as both the purchase-update listener and the connection-state listener of its own
 * BillingClient, so Play callbacks arrive on this object.
 */
open class BillingRepository(private val application: Application, var viewModelBillingListener: BillingViewmodelListener) :
    PurchasesUpdatedListener, BillingClientStateListener {

    /**
     * Set in startDataSourceConnections, or earlier by whichever lazy LiveData property is read
     * first.
     */
    lateinit var localCacheBillingClient: LocalBillingDbjv

    companion object {
        // The repository should be initialized only once or you will have
        // multiple copies of your inventory and many connections to Google Play.
        @Volatile
        private var INSTANCE: BillingRepository? = null

        private const val LOG_TAG = "BillingRepository"

        /**
         * Double-checked locking: the volatile read skips the lock once an instance exists. The
         * listener argument is used only by the call that creates the instance, and later calls
         * return the existing repository with its original listener.
         */
        fun getInstance(
            application: Application,
            billingUIListener: BillingViewmodelListener
        ): BillingRepository {
            return INSTANCE ?: synchronized(this) {
                INSTANCE
                    ?: BillingRepository(
                        application,
                        billingUIListener
                    ).also { INSTANCE = it }

            }
        }
    }

    /**
     * Assigned only in instantiateAndConnectToPlayBillingService, so any Play call made before
     * startDataSourceConnections throws UninitializedPropertyAccessException.
     */
    private lateinit var playStoreBillingClient: BillingClient

    //Lazy Declaration Of Live data
    open val subsSkuDetailsListLiveData : LiveData<List<AugmentedSkuDetails>> by lazy {
        // The property may be read before startDataSourceConnections has run, so it opens the
        // database itself rather than depending on call order.
        if (!::localCacheBillingClient.isInitialized){
            localCacheBillingClient=LocalBillingDbjv.getInstance(application)
        }
        localCacheBillingClient.skuDetailsDao().getSubscriptionSkuDetails() }

    /**
     * Acknowledges each purchase on its own; each success grants access through
     * disburseNonConsumableEntitlement. hasSendEvent is captured by every callback, so the
     * listener is notified once per call. For example, with three purchases acknowledged, only the
     * first callback to succeed reports its purchase.
     */
    private fun acknowledgeNonConsumablePurchasesAsync(nonConsumables: List<Purchase>) {
        var hasSendEvent = false
        nonConsumables.forEach {
            val params =
                AcknowledgePurchaseParams.newBuilder()
                    .setPurchaseToken(it.purchaseToken)
                    .build()
            it.purchaseState
            playStoreBillingClient.acknowledgePurchase(params)
            { billingResult ->
                when (billingResult.responseCode) {
                    // OK
                    0 -> {
                        //Send Information to forever SharedPreference
                        disburseNonConsumableEntitlement(it)

                        // If you did not send transaction from other place then it will send
                        if (!hasSendEvent) {
                            if (viewModelBillingListener!=null) {
                                viewModelBillingListener.onGetTransactionCompleted(it)
                            }
                            hasSendEvent = true
                        }

                    }
                    else -> Log.d(
                        LOG_TAG,
                        "acknowledgeNonConsumablePurchasesAsync response is ${billingResult.debugMessage}"
                    )
                }
            }
        }
    }

    /**
     * Returns true only when startConnection(this) was called here. No caller in this class uses the result.
     */
    private fun connectToPlayBillingService(): Boolean {
        Log.d(LOG_TAG, "connectToPlayBillingService")
        if (!playStoreBillingClient.isReady) {
            // startConnection returns at once; the outcome arrives later in onBillingSetupFinished
            // or onBillingServiceDisconnected.
            playStoreBillingClient.startConnection(this)
            return true
        }
        return false
    }

    @SuppressLint("LongLogTag")
    private fun disburseConsumableEntitlements(purchase: Purchase): Job {
        // Each call runs in a new IO scope that nothing here cancels. The cached purchase is
        // deleted only when its SKU list contains "gas".
        return CoroutineScope(Job() + Dispatchers.IO).launch {
            Log.d("disburseConsumable", "disburseConsumableEntitlements")
            when {
                this@BillingRepository.getCheckSku(purchase, GameSku.GAS) -> {
                    localCacheBillingClient.purchaseDao()?.delete(purchase)
                }

            }
        }
    }


    /**
     * Matches the purchase against every entry of PremiumConfirmingDataHolder.finalDataList. Each
     * match sets an access flag, stores the purchase details in preferences and logs an analytics
     * event. The purchase is then removed from the local cache.
     */
    private fun disburseNonConsumableEntitlement(purchase: Purchase) {
        CoroutineScope(
            Job() + Dispatchers.IO
        ).launch {
            // The !! makes this coroutine throw if the list is still null, and nothing after it in
            // this block then runs.
            val checkList = PremiumConfirmingDataHolder.finalDataList!!
            for (it in checkList) {
                if (this@BillingRepository.getCheckSku(purchase, it?.packSku)) {
                    when {
                        // Only the pack type "AD_FREE" grants ad removal alone; every other
                        // matched type sets the all-access flag.
                        it.packType == "AD_FREE" -> {
                            AppThemePrefrences.SetBooleanSharedPreference(GlobalContextWrapper.context,"PYO_ONLY_AD_FREE",true)
                        }

                        else -> {
                            AppThemePrefrences.SetBooleanSharedPreference(GlobalContextWrapper.context,"PYO_ALL_ACCESS",true)
                        }
                    }
                    localCacheBillingClient.skuDetailsDao()?.insertOrUpdate(it.packSku!!, false)
                    AppThemePrefrences.SetBooleanSharedPreference(GlobalContextWrapper.context,"YOYO_DONE",true)
                    AppThemePrefrences.SetSharedPreference(GlobalContextWrapper.context,"PYO_JSON_DATA",purchase.originalJson)
                    AppThemePrefrences.SetSharedPreference(GlobalContextWrapper.context,"PYO_ORD",purchase.orderId)
                    AppThemePrefrences.SetSharedPreference(GlobalContextWrapper.context,"PYO_TOKN",purchase.purchaseToken)


                    AppThemePrefrences.SetIntSharedPreference(GlobalContextWrapper.context,"PYO_STATE",purchase.purchaseState)
                    AppThemePrefrences.SetSharedPreference(GlobalContextWrapper.context,"PYO_SKU",it.packSku)
                    AppThemePrefrences.SetLongSharedPreference(GlobalContextWrapper.context,"PYO_TIME_STAMP",purchase.purchaseTime)

                    // The event value joins prefix and SKU with no separator, so SKU "pro" gives
                    // "PURCHASEDpro".
                    FirebaseAnalyticsUtils.sendEventWithValue(GlobalContextWrapper.context,"PREMIUM","PREMIUM_KEY","PURCHASED"+it.packSku)

                }
            }
            // Runs after the loop, even when no list entry matched the purchase.
            localCacheBillingClient.purchaseDao()?.delete(purchase)
        }
    }

    /**
     * Returns false when the purchase or its skus list is null. Matching is exact list membership,
     * so "gold" does not match "gold_monthly".
     */
    private fun getCheckSku(purchase: Purchase?, itemSku: String?): Boolean {
        var isSku = false
        if (purchase != null) {
            purchase.skus?.let {
                if (it.contains(itemSku)) {
                    isSku = true
                }
            }
        }
        return isSku
    }

    /**
     * Any SKU outside SUBS_SKUS gives null. Reading goldStatusLiveData here also initializes that
     * lazy property if it has not been read yet.
     */
    private fun getOldSku(sku: String?): String? {
        return when {
            GameSku.SUBS_SKUS.contains(sku) ->
                when {
                    // Returns the other gold tier only while goldStatusLiveData.value is non-null: a
                    // monthly SKU maps to yearly, and every other subscription SKU maps to
                    // monthly.
                    goldStatusLiveData.value != null ->
                        if (sku == GameSku.GOLD_MONTHLY) GameSku.GOLD_YEARLY else GameSku.GOLD_MONTHLY
                    // Add more subscriptions here
                    else -> null
                }
            else -> null
        }
    }

    /**
     * Consumes each purchase on its own. Only a successful consume moves on to
     * disburseConsumableEntitlements, and failures are only logged.
     */
    private fun handleConsumablePurchasesAsync(consumables: List<Purchase>) {
        Log.d("BillingRepository", "handleConsumablePurchasesAsync called")
        consumables.forEach {
            Log.d("BillingRepository", "handleConsumablePurchasesAsync foreach it is $it")
            val params =
                com.android.billingclient.api.ConsumeParams.newBuilder()
                    .setPurchaseToken(it.purchaseToken)
                    .build()
            playStoreBillingClient.consumeAsync(params) { billingResult, _ ->
                when (billingResult.responseCode) {
                    // OK
                    0 -> {
                        // Update the appropriate tables which contain purchase information
                        disburseConsumableEntitlements(it)
                    }

                    else -> Log.w(LOG_TAG, billingResult.debugMessage)
                }
            }
        }
    }

    /**
     * Moves the write to the IO dispatcher, so callers can invoke it from the main thread and
     * suspend until the insert finishes.
     */
    open suspend fun insert(entitlement: Entitlement) {
        withContext(Dispatchers.IO) {
            localCacheBillingClient.entitlementsDao().insert(entitlement)
        }
    }

    private fun instantiateAndConnectToPlayBillingService() {
        // enablePendingPurchases lets purchases in the pending state reach processPurchases.
        // setListener(this) routes purchase results to onPurchasesUpdated.
        playStoreBillingClient = BillingClient.newBuilder(application.applicationContext)
            .enablePendingPurchases()
            .setListener(this)
            .build()
        connectToPlayBillingService()
    }

    private fun isSignatureValid(purchase: Purchase): Boolean {
        // Checks the signature over the raw purchase JSON with the embedded public key; a purchase
        // that fails is left out of storage and acknowledgment.
        return Security.verifyPurchase(
            Security.BASE_64_ENCODED_PUBLIC_KEY, purchase.originalJson, purchase.signature
        )
    }

    private fun isSubscriptionSupported(): Boolean {
        // On a disconnected service this asks for a reconnect but still returns false, so the
        // caller skips subscriptions on that pass.
        val billingResult = playStoreBillingClient.isFeatureSupported("subscriptions")
        var succeeded = false
        when (billingResult.responseCode) {
            // service disconnected
            -1 -> connectToPlayBillingService()
            // OK
            0 -> succeeded = true
            else -> Log.w(LOG_TAG, "isSubscriptionSupported() error: ${billingResult.debugMessage}")
        }
        return succeeded
    }

    private fun processPurchases(purchasesResult: Set<Purchase>) {
        // Collects only purchased items with a valid signature. Pending and unspecified ones are
        // reported to the listener and are neither stored nor acknowledged.
        val validPurchases = HashSet<Purchase>(purchasesResult.size)
        purchasesResult.forEach { purchase ->
            when (purchase.purchaseState) {
                // purchased
                1 -> {
                    if (isSignatureValid(purchase)) {
                        validPurchases.add(purchase)
                    }
                }
                // pending
                2 -> {
                    // Posts to the main looper so the listener runs on the UI thread even when
                    // Play calls back on another thread.
                    Handler(Looper.getMainLooper()).postDelayed({

                        if (viewModelBillingListener!=null) {
                            viewModelBillingListener.onGetPendingTransaction(purchase)
                        }
                    }, 10)
                    Log.d(LOG_TAG, "Received a pending purchase of SKU: ${purchase.skus}")

                }
                // unspecified state
                0 -> {
                    Handler(Looper.getMainLooper()).postDelayed({
                        if (viewModelBillingListener!=null) {
                            viewModelBillingListener.onGetUnspecified()
                        }
                    }, 10)
                }
            }
        }

        // The result of getPurchases is discarded; every valid purchase is then inserted.
        CoroutineScope(Job() + Dispatchers.IO).launch {
            localCacheBillingClient.purchaseDao()?.getPurchases()
            localCacheBillingClient.purchaseDao()?.insert(*validPurchases.toTypedArray())
        }

        // Starts right away, in parallel with the insert coroutine, so acknowledgment can begin
        // before the purchases are stored.
        acknowledgeNonConsumablePurchasesAsync(validPurchases.toList())
    }

    fun endDataSourceConnections() {
        // Closes only the Play connection; the database stays open.
        playStoreBillingClient.endConnection()
        Log.d(LOG_TAG, "endDataSourceConnections")
        // normally you don't worry about closing a DB connection unless you have more than
        //   one DB open. so no need to call 'localCacheBillingClient.close()'
    }

    override fun onBillingServiceDisconnected() {
        Log.d(LOG_TAG, "onBillingServiceDisconnected")
        // Reconnects at once on every disconnect, with no delay between attempts.
        connectToPlayBillingService()
    }

    override fun onBillingSetupFinished(billingResult: BillingResult) {
        when (billingResult.responseCode) {
            // OK
            0 -> {
                // The billing client is ready. You can query purchases here.

                Log.d(LOG_TAG, "onBillingSetupFinished successfully")
                // Remote-config SKU lists take priority; the GameSku lists are used only when the
                // holder returns null.
                querySkuDetailsAsyncInApp(
                    "inapp",
                    PackDataHolder.getInAppData() ?: GameSku.INAPP_SKUS
                )
                querySkuDetailsAsyncInApp(
                    "subs",
                    SubPackDataHolder.getSubData() ?: GameSku.SUBS_SKUS
                )
                // The detail queries and the purchase query run independently, so purchases can be
                // processed before SKU details are cached.
                queryPurchasesAsync()
            }
            // billing unavailable
            3 -> {
                Log.d(LOG_TAG, billingResult.debugMessage)
            }
            else -> {
                Log.d(LOG_TAG, billingResult.debugMessage)
            }

        }
    }

    override fun onPurchasesUpdated(billingResult: BillingResult, purchases: MutableList<Purchase>?) {
        when (billingResult.responseCode) {
            // OK
            0 -> {
                // Verifies, stores and acknowledges the purchases
                purchases?.apply { processPurchases(toSet()) }
            }
            // service disconnected
            -1 -> {
                // Only reconnects; the purchase result that came with this response is not
                // processed.
                connectToPlayBillingService()
            }
            // user canceled
            1 -> {
                // Unlike the other branches, this calls the listener without a null check.
                viewModelBillingListener.onGetRetryBilling()

            }
            // item already owned
            7 -> {
                Log.d(LOG_TAG, billingResult.debugMessage)
                // The user already owns the item, so re-querying owned purchases restores its
                // entitlement locally.
                queryPurchasesAsync()
            }
            else -> Log.i(LOG_TAG, billingResult.debugMessage)
        }
    }

    open val viewModelBundleData = MutableLiveData<Bundle>()

    fun queryPurchasesAsync() {
        Log.d(LOG_TAG, "queryPurchasesAsync called")
        val purchasesResult = HashSet<Purchase>()
        // Both callbacks add to the same set. If in-app purchase A arrives first, processPurchases
        // gets {A}. When subscription B arrives, it gets {A, B}, so A is stored and acknowledged
        // again.
        playStoreBillingClient.queryPurchasesAsync("inapp") { billingResult, purchasesList ->
                purchasesResult.addAll(purchasesList)
                processPurchases(purchasesResult)
        }

        // Subscriptions are queried only when the feature check returns OK at this moment.
        if (isSubscriptionSupported()) {
            playStoreBillingClient.queryPurchasesAsync("subs") { billingResult, purchasesList ->

                    purchasesResult.addAll(purchasesList)
                    processPurchases(purchasesResult)

            }
        }
    }

    /**
     * Works for any SKU type passed in; onBillingSetupFinished uses it for both "inapp" and
     * "subs". Each returned detail is saved in its own IO coroutine, and a null or empty list
     * writes nothing.
     */
    fun querySkuDetailsAsyncInApp(skuType: String, skuList: List<String>) {
        val params = com.android.billingclient.api.SkuDetailsParams.newBuilder()
            .setSkusList(skuList)
            .setType(skuType)
            .build()


        Log.d("BillingRepository","in_list_param "+skuList)

        playStoreBillingClient.querySkuDetailsAsync(params) { billingResult, skuDetailsList ->
            Log.d("BillingRepository","in_list_result "+skuDetailsList?.size)
            when (billingResult.responseCode) {
                // OK
                0 -> {
                    Log.d("devuser",skuDetailsList?.size.toString())

                    if (skuDetailsList?.isNotEmpty() == true) {

                        skuDetailsList.forEach { skuDetails ->
                            CoroutineScope(Job() + Dispatchers.IO).launch {
                                localCacheBillingClient.skuDetailsDao()?.insertOrUpdate(skuDetails)
                            }
                        }

                    }

                }

                else -> {
                    Log.d(LOG_TAG, billingResult.debugMessage)
                    Log.d(LOG_TAG, billingResult.responseCode.toString())
                }
            }
        }

    }

    /**
     * Same query and caching as querySkuDetailsAsyncInApp; only the log text and the error log
     * level differ.
     */
    fun querySkuDetailsAsyncSub(skuType: String, skuList: List<String>) {
        val params = com.android.billingclient.api.SkuDetailsParams.newBuilder()
            .setSkusList(skuList)
            .setType(skuType)
            .build()


        Log.d("BillingRepository","sku_list_param "+skuList)

        playStoreBillingClient.querySkuDetailsAsync(params) { billingResult, skuDetailsList ->
            Log.d("BillingRepository","sku_list_response "+skuDetailsList?.size)
            when (billingResult.responseCode) {

                // OK
                0 -> {

                    Log.d("devuser",skuDetailsList?.size.toString())

                    if (skuDetailsList?.isNotEmpty() == true) {

                        skuDetailsList.forEach { skuDetails ->
                            CoroutineScope(Job() + Dispatchers.IO).launch {
                                localCacheBillingClient.skuDetailsDao()?.insertOrUpdate(skuDetails)
                            }
                        }

                    }
                }
                else -> {
                    Log.e(LOG_TAG, billingResult.debugMessage)
                    Log.d(LOG_TAG, billingResult.responseCode.toString())
                }
            }
        }
    }

    /**
     * Default SKU lists, used when the remote pack holders return null. GAS is the only consumable
     * that disburseConsumableEntitlements checks.
     */
    object GameSku {
        val GAS = "gas"
        val PREMIUM_CAR = PrePackConstant.ONE_TIME
        val GOLD_MONTHLY = PrePackConstant.GOLD_MONTHLY
        val GOLD_YEARLY = PrePackConstant.GOLD_YEARLY
        // Put the one time purchases here


        val INAPP_SKUS = listOf(PREMIUM_CAR)
        val SUBS_SKUS = listOf(GOLD_MONTHLY, GOLD_YEARLY)
        /**
         * Points to the same list object as SUBS_SKUS, not a copy.
         */
        val GOLD_STATUS_SKUS = SUBS_SKUS
    }

    /**
     * The database is assigned right after the connection request. The setup result, and the
     * queries that write to the database, arrive later through onBillingSetupFinished.
     */
    fun startDataSourceConnections() {

        Log.d(LOG_TAG, "startDataSourceConnections")
        instantiateAndConnectToPlayBillingService()
        localCacheBillingClient=LocalBillingDbjv.getInstance(application)
        RemotConfigUtils.getConfirmJsonPackDetails(application)
    }

    open val inappSkuDetailsListLiveData : LiveData<List<AugmentedSkuDetails>> by lazy {
        if (!::localCacheBillingClient.isInitialized){
            localCacheBillingClient=LocalBillingDbjv.getInstance(application)
        }
        localCacheBillingClient.skuDetailsDao().getInappSkuDetails() }

    /**
     * Reads gold status from the entitlements table, unlike the two SKU-detail properties, which
     * read the SKU details table.
     */
    val goldStatusLiveData : LiveData<GoldStatus> by lazy {
        if (!::localCacheBillingClient.isInitialized){
            localCacheBillingClient=LocalBillingDbjv.getInstance(application)
        }
        localCacheBillingClient.entitlementsDao().getGoldStatus() }

    /**
     * Rebuilds a SkuDetails object from the cached original JSON. Malformed JSON throws
     * JSONException; null JSON passes null, which the other overload's !! rejects with a
     * NullPointerException.
     */
    @Throws(JSONException::class)
    fun launchBillingFlow(activity: Activity, augmentedSkuDetails: AugmentedSkuDetails) =
        launchBillingFlow(activity, augmentedSkuDetails.getOriginalJson()?.run {
            SkuDetails(this)
        })

    fun launchBillingFlow(activity: Activity, skuDetails: SkuDetails?) {
        val purchaseParams = BillingFlowParams.newBuilder()
            .setSkuDetails(skuDetails!!)
            .build()
        // The returned result is ignored; the outcome of the purchase arrives in
        // onPurchasesUpdated.
        playStoreBillingClient.launchBillingFlow(activity, purchaseParams)
    }

}
