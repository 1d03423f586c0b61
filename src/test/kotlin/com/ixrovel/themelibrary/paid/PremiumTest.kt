/*
 * Tests the billing code against a test BillingClient whose products and owned purchases are set
 * before each test and reset after it. The first test builds BillingViewModel through
 * BillingModelFactory, observes its SKU list and its event bundles, and advances the main looper
 * until results arrive. An owned purchase whose signature cannot be verified must leave the user
 * not premium, and a purchase attempt must end in a RETRY event. The second test writes the
 * preferences directly to show that premium status needs both the done flag and the purchased
 * state.
 */
package com.ixrovel.themelibrary.paid

import android.content.Context
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.SkuDetails
import com.ixrovel.themelibrary.AppThemePrefrences
import com.ixrovel.themelibrary.ThemeUtils
import com.ixrovel.themelibrary.paid.billingrepo.PremiumConfirmingDataHolder
import com.ixrovel.themelibrary.paid.billingstorage.AugmentedSkuDetails
import com.ixrovel.themelibrary.paid.viewmodel.BillingModelFactory
import com.ixrovel.themelibrary.paid.viewmodel.BillingViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class PremiumTest {
    private val app get() = RuntimeEnvironment.getApplication()

    private fun idleUntil(done: () -> Boolean) {
        // Returns as soon as done holds; otherwise it gives up after 1000 rounds without failing.
        for (i in 0 until 1000) {
            if (done()) return
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
            Thread.sleep(5)
        }
    }

    @After
    fun resetStore() = BillingClient.resetTestState()

    @Test
    fun unpaidStoreListsProductsRejectsUnsignedPurchaseAndPurchaseFlowEndsNotBought() {
        val sku = PrePackConstant.ONE_TIME
        BillingClient.setTestSkuDetails(listOf(SkuDetails("""{"productId":"$sku","type":"inapp","price":"1.99","title":"Premium"}""")))
        // owned and purchased, but its signature cannot verify: the licence key is absent
        val owned = Purchase("""{"orderId":"GPA.1","productId":"$sku","purchaseState":1,"purchaseToken":"t1","purchaseTime":1}""", "c2lnbmF0dXJl")
        BillingClient.setTestOwnedPurchases("inapp", listOf(owned))

        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val model = ViewModelProvider(activity, BillingModelFactory(app)).get(BillingViewModel::class.java)
        val events = mutableListOf<String?>()
        // Records the EVENT_NAME of every bundle the model posts.
        model.viewmodelBundleData.observeForever { events += it.getString("EVENT_NAME") }
        var inapp: List<AugmentedSkuDetails> = emptyList()
        model.inappSkuDetailsListLiveData.observeForever { inapp = it }
        idleUntil { inapp.isNotEmpty() }

        assertEquals(listOf(sku), inapp.map { it.sku })
        // The product is still offered for purchase even though an owned entry for it exists.
        assertTrue(inapp[0].canPurchase)
        // the product-to-unlock mapping covers the products the store is asked for
        assertTrue(PremiumConfirmingDataHolder.finalDataList!!.any { it.packSku == sku })
        // This purchase fails verification with the library's key.
        assertFalse(Security.verifyPurchase(Security.BASE_64_ENCODED_PUBLIC_KEY, owned.originalJson, owned.signature))
        assertTrue(ThemeUtils.isNotPremiumUser())

        model.makePurchase(activity, inapp[0])
        idleUntil { events.isNotEmpty() }
        // Exactly one event is posted, and it is RETRY.
        assertEquals(listOf("RETRY"), events)
        assertFalse(ThemeUtils.isPremiumUser())
    }

    @Test
    fun premiumNeedsTheDoneFlagAndAPurchasedState() {
        // the prefs BillingRepository writes once a verified purchase is acknowledged
        AppThemePrefrences.SetBooleanSharedPreference(app, "YOYO_DONE", true)
        // State 2 is not enough, even with the done flag set.
        AppThemePrefrences.SetIntSharedPreference(app, "PYO_STATE", 2)   // pending
        assertFalse(ThemeUtils.isPremiumUser())
        AppThemePrefrences.SetIntSharedPreference(app, "PYO_STATE", 1)   // purchased
        assertTrue(ThemeUtils.isPremiumUser())
        assertFalse(ThemeUtils.isNotPremiumUser())
        // Clears the preferences file these values went into, so a later test does not start as
        // premium.
        app.getSharedPreferences("com.music.rockes", Context.MODE_PRIVATE).edit().clear().commit()
    }
}
