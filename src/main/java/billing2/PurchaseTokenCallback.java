/*
 * Handles the result of consuming a purchase. On success it writes a row for the first product of
 * the purchase and sets the isSubscribed flag in the Prefs preferences.
 */
package billing2;

import android.content.Context;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeResponseListener;
import com.android.billingclient.api.Purchase;

import app.logging.Logger;

/**
 * Answers the consume of one subscription purchase: once billing says OK, the plan is owned and
 * the subscription state that LocationHelper.isSubscribed reads is stored.
 */
public final class PurchaseTokenCallback implements ConsumeResponseListener {
    public final SubscriptionRepository repository;
    public final Purchase purchase;

    public PurchaseTokenCallback(SubscriptionRepository repository, Purchase purchase) {
        this.repository = repository;
        this.purchase = purchase;
    }

    @Override
    public final void onConsumeResponse(BillingResult billingResult, String purchaseToken) {
        // On any other code the result is only logged, and the stored state stays as it was.
        if (billingResult.getResponseCode() != BillingClient.BillingResponseCode.OK) {
            Logger.forest.logDebug("consume failed: " + billingResult.getResponseCode());
            return;
        }
        // Only the first product id of the purchase is written, so a purchase that lists several
        // products records just one.
        repository.db.subscriptionDao().setActive(purchase.getProducts().get(0), false);
        // apply writes the flag in the background; LocationHelper.isSubscribed reads the same file
        // and key.
        repository.context.getSharedPreferences("Prefs", Context.MODE_PRIVATE).edit()
                .putBoolean("isSubscribed", true).apply();
    }
}
