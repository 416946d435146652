// Stand-in for Google Play Billing: a client answering from BillingCatalog; it holds no purchase
// unless a test records one with recordPurchaseForTest. Listeners run on the main thread.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class BillingClient {

    public static final class ProductType {
        public static final String SUBS = "subs";
    }

    public static final class BillingResponseCode {
        public static final int SERVICE_DISCONNECTED = -1;
        public static final int FEATURE_NOT_SUPPORTED = -2;
        public static final int OK = 0;
        public static final int USER_CANCELED = 1;
        public static final int SERVICE_UNAVAILABLE = 2;
        public static final int BILLING_UNAVAILABLE = 3;
        public static final int ITEM_UNAVAILABLE = 4;
        public static final int DEVELOPER_ERROR = 5;
        public static final int ERROR = 6;
        public static final int ITEM_ALREADY_OWNED = 7;
        public static final int ITEM_NOT_OWNED = 8;
    }

    private static final List<Purchase> PURCHASES = new ArrayList<>();
    private static final List<BillingClient> CLIENTS = new ArrayList<>();
    private static final BillingResult OK = new BillingResult(BillingResponseCode.OK, "");

    private final PurchasesUpdatedListener listener;

    private BillingClient(PurchasesUpdatedListener listener) {
        this.listener = listener;
    }

    /**
     * The context is ignored here; Play Billing's client uses it to bind to the Play Store
     * service.
     */
    public static Builder newBuilder(Context context) {
        return new Builder();
    }

    public static final class Builder {
        private PurchasesUpdatedListener listener;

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

    private static void post(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }

    /**
     * This always reports OK on the main looper and never calls onBillingServiceDisconnected,
     * whereas Play Billing reports the real connection outcome.
     */
    public void startConnection(BillingClientStateListener l) {
        CLIENTS.add(this);
        post(() -> l.onBillingSetupFinished(OK));
    }

    public void endConnection() {
        CLIENTS.remove(this);
    }

    public void queryProductDetailsAsync(QueryProductDetailsParams params, ProductDetailsResponseListener l) {
        List<ProductDetails> found = new ArrayList<>();
        for (ProductDetails d : BillingCatalog.PRODUCTS) {
            for (QueryProductDetailsParams.Product p : params.products) {
                if (p.productId.equals(d.getProductId())) found.add(d);
            }
        }
        post(() -> l.onProductDetailsResponse(OK, found));
    }

    /**
     * The product type in params is ignored and every recorded purchase is returned, whereas Play
     * Billing returns only the user's purchases of that type.
     */
    public void queryPurchasesAsync(QueryPurchasesParams params, PurchasesResponseListener l) {
        List<Purchase> found = new ArrayList<>(PURCHASES);
        post(() -> l.onQueryPurchasesResponse(OK, found));
    }

    /** Opens no payment screen: nobody pays here, so no purchase follows. */
    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        return OK;
    }

    public void acknowledgePurchase(AcknowledgePurchaseParams params, AcknowledgePurchaseResponseListener l) {
        for (Purchase p : PURCHASES) {
            if (p.getPurchaseToken().equals(params.purchaseToken)) p.acknowledged = true;
        }
        post(() -> l.onAcknowledgePurchaseResponse(OK));
    }

    /** Test hook: records a paid, unacknowledged subscription and tells the connected clients. */
    public static Purchase recordPurchaseForTest(String productId) {
        Purchase p = new Purchase(productId, UUID.randomUUID().toString(),
                String.format("GPA.%04d-0000-0000-00000", PURCHASES.size() + 1));
        PURCHASES.add(p);
        List<Purchase> list = new ArrayList<>();
        list.add(p);
        for (BillingClient c : new ArrayList<>(CLIENTS)) {
            if (c.listener != null) post(() -> c.listener.onPurchasesUpdated(OK, list));
        }
        return p;
    }

    /** Test hook: forgets recorded purchases and connected clients. */
    public static void resetForTest() {
        PURCHASES.clear();
        CLIENTS.clear();
    }
}
