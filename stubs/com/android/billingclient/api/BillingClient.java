/*
 * Stand-in for Play Billing's BillingClient (the billing library is not served here, and there is
 * no store). It answers unpaid: the store has no products and no purchases, and a purchase flow
 * ends without a purchase. Only a test's own call may stock the store (addProductForTest,
 * addPurchaseForTest); consuming is OK only for a token of such a purchase.
 */
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public final class BillingClient {
    private static final List<ProductDetails> storeProducts = new ArrayList<>();
    private static final List<Purchase> storePurchases = new ArrayList<>();
    /** The product of each purchase flow started, in order; tests read it. */
    public static final List<String> launchedProductIds = new ArrayList<>();

    private final PurchasesUpdatedListener listener;
    private boolean connected;

    private BillingClient(PurchasesUpdatedListener listener) {
        this.listener = listener;
    }

    public static void addProductForTest(ProductDetails productDetails) {
        storeProducts.add(productDetails);
    }

    public static void addPurchaseForTest(Purchase purchase) {
        storePurchases.add(purchase);
    }

    public static void resetForTest() {
        storeProducts.clear();
        storePurchases.clear();
        launchedProductIds.clear();
    }

    public static Builder newBuilder(Context context) {
        return new Builder();
    }

    public void startConnection(BillingClientStateListener stateListener) {
        connected = true;
        stateListener.onBillingSetupFinished(new BillingResult(BillingResponseCode.OK));
    }

    public void queryProductDetailsAsync(QueryProductDetailsParams params, ProductDetailsResponseListener responseListener) {
        List<ProductDetails> found = new ArrayList<>();
        for (QueryProductDetailsParams.Product product : params.productList) {
            for (ProductDetails productDetails : storeProducts) {
                if (productDetails.getProductId().equals(product.productId)) {
                    found.add(productDetails);
                }
            }
        }
        responseListener.onProductDetailsResponse(new BillingResult(BillingResponseCode.OK), found);
    }

    public void queryPurchasesAsync(QueryPurchasesParams params, PurchasesResponseListener responseListener) {
        responseListener.onQueryPurchasesResponse(new BillingResult(BillingResponseCode.OK), new ArrayList<>(storePurchases));
    }

    public void consumeAsync(ConsumeParams params, ConsumeResponseListener responseListener) {
        String token = params.getPurchaseToken();
        int code = BillingResponseCode.ITEM_NOT_OWNED;
        if (!connected) {
            code = BillingResponseCode.SERVICE_DISCONNECTED;
        } else if (token == null || token.isEmpty()) {
            code = BillingResponseCode.DEVELOPER_ERROR;
        } else {
            for (Purchase purchase : storePurchases) {
                if (token.equals(purchase.getPurchaseToken())) {
                    code = BillingResponseCode.OK;
                }
            }
        }
        responseListener.onConsumeResponse(new BillingResult(code), token);
    }

    /** Records the flow's product and ends it as a user who cancels: no purchase is made. */
    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        launchedProductIds.add(params.productDetailsParamsList.get(0).productDetails.getProductId());
        listener.onPurchasesUpdated(new BillingResult(BillingResponseCode.USER_CANCELED), null);
        return new BillingResult(BillingResponseCode.OK);
    }

    public static final class Builder {
        private PurchasesUpdatedListener listener;

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder enablePendingPurchases() {
            return this;
        }

        public BillingClient build() {
            return new BillingClient(listener);
        }
    }

    public static final class BillingResponseCode {
        public static final int SERVICE_DISCONNECTED = -1;
        public static final int OK = 0;
        public static final int USER_CANCELED = 1;
        public static final int DEVELOPER_ERROR = 5;
        public static final int ITEM_NOT_OWNED = 8;

        private BillingResponseCode() {
        }
    }

    public static final class ProductType {
        public static final String SUBS = "subs";

        private ProductType() {
        }
    }
}
