// Stand-in for Google Play Billing's com.android.billingclient.api.BillingClient (Play Billing
// library 4.x, not served here). It answers as a store where the user has paid for nothing:
// the connection succeeds, no purchases are owned, no products are listed, and every purchase
// flow ends as not bought (USER_CANCELED, no purchases). Like the library, it delivers every
// callback later on the main thread. Only a test's own call to the static setTest...() hooks
// below makes it answer anything else; resetTestState() restores the unpaid answers.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BillingClient {

    private static final int OK = 0;
    private static final int USER_CANCELED = 1;
    private static final int SERVICE_DISCONNECTED = -1;

    // Test hooks' state (empty = unpaid answers).
    private static final Map<String, List<Purchase>> testOwnedPurchases = new HashMap<>();
    private static final List<SkuDetails> testSkuDetails = new ArrayList<>();
    private static int testFlowResponseCode = USER_CANCELED;
    private static List<Purchase> testFlowPurchases = null;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final PurchasesUpdatedListener purchasesUpdatedListener;
    private volatile boolean ready;

    private BillingClient(PurchasesUpdatedListener purchasesUpdatedListener) {
        this.purchasesUpdatedListener = purchasesUpdatedListener;
    }

    public static Builder newBuilder(Context context) {
        return new Builder();
    }

    public static final class Builder {
        private PurchasesUpdatedListener listener;

        private Builder() {
        }

        public Builder enablePendingPurchases() {
            return this;
        }

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        public BillingClient build() {
            return new BillingClient(listener);
        }
    }

    public void startConnection(final BillingClientStateListener listener) {
        mainHandler.post(() -> {
            ready = true;
            listener.onBillingSetupFinished(new BillingResult(OK, "stand-in: connected"));
        });
    }

    public void endConnection() {
        ready = false;
    }

    public boolean isReady() {
        return ready;
    }

    public BillingResult isFeatureSupported(String feature) {
        return ready ? new BillingResult(OK, "stand-in: supported") : disconnected();
    }

    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        if (!ready) {
            return disconnected();
        }
        final int responseCode;
        final List<Purchase> purchases;
        synchronized (BillingClient.class) {
            responseCode = testFlowResponseCode;
            purchases = testFlowPurchases == null ? null : new ArrayList<>(testFlowPurchases);
        }
        mainHandler.post(() -> purchasesUpdatedListener.onPurchasesUpdated(
                new BillingResult(responseCode, responseCode == USER_CANCELED
                        ? "stand-in: purchase flow ended, nothing bought" : "stand-in: test result"),
                purchases));
        return new BillingResult(OK, "stand-in: purchase flow shown");
    }

    public void queryPurchasesAsync(final String skuType, final PurchasesResponseListener listener) {
        mainHandler.post(() -> {
            if (!ready) {
                listener.onQueryPurchasesResponse(disconnected(), new ArrayList<Purchase>());
                return;
            }
            List<Purchase> owned = new ArrayList<>();
            synchronized (BillingClient.class) {
                List<Purchase> set = testOwnedPurchases.get(skuType);
                if (set != null) {
                    owned.addAll(set);
                }
            }
            listener.onQueryPurchasesResponse(new BillingResult(OK, "stand-in: owned purchases"), owned);
        });
    }

    public void querySkuDetailsAsync(final SkuDetailsParams params, final SkuDetailsResponseListener listener) {
        mainHandler.post(() -> {
            if (!ready) {
                listener.onSkuDetailsResponse(disconnected(), null);
                return;
            }
            List<SkuDetails> found = new ArrayList<>();
            synchronized (BillingClient.class) {
                for (SkuDetails details : testSkuDetails) {
                    if (params.getSkusList() != null && params.getSkusList().contains(details.getSku())
                            && details.getType().equals(params.getSkuType())) {
                        found.add(details);
                    }
                }
            }
            listener.onSkuDetailsResponse(new BillingResult(OK, "stand-in: sku details"), found);
        });
    }

    public void acknowledgePurchase(final AcknowledgePurchaseParams params,
                                    final AcknowledgePurchaseResponseListener listener) {
        mainHandler.post(() -> listener.onAcknowledgePurchaseResponse(
                ready ? new BillingResult(OK, "stand-in: acknowledged") : disconnected()));
    }

    public void consumeAsync(final ConsumeParams params, final ConsumeResponseListener listener) {
        mainHandler.post(() -> listener.onConsumeResponse(
                ready ? new BillingResult(OK, "stand-in: consumed") : disconnected(),
                params.getPurchaseToken()));
    }

    private static BillingResult disconnected() {
        return new BillingResult(SERVICE_DISCONNECTED, "stand-in: not connected");
    }

    // ---- Test hooks: only tests call these. ----

    /** Test hook: the purchases queryPurchasesAsync reports as owned for skuType ("inapp"/"subs"). */
    public static synchronized void setTestOwnedPurchases(String skuType, List<Purchase> purchases) {
        testOwnedPurchases.put(skuType, new ArrayList<>(purchases));
    }

    /** Test hook: the store's product list that querySkuDetailsAsync answers from. */
    public static synchronized void setTestSkuDetails(List<SkuDetails> skuDetails) {
        testSkuDetails.clear();
        testSkuDetails.addAll(skuDetails);
    }

    /** Test hook: the result (and purchases, may be null) the next purchase flows end with. */
    public static synchronized void setTestPurchaseFlowResult(int responseCode, List<Purchase> purchases) {
        testFlowResponseCode = responseCode;
        testFlowPurchases = purchases == null ? null : new ArrayList<>(purchases);
    }

    /** Test hook: back to the unpaid answers. */
    public static synchronized void resetTestState() {
        testOwnedPurchases.clear();
        testSkuDetails.clear();
        testFlowResponseCode = USER_CANCELED;
        testFlowPurchases = null;
    }
}
