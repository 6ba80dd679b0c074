/*
 * Connects to Play Billing when it is built. After a successful setup it fetches the subscription
 * products and the subscriptions the user already owns. Product details go into the database and
 * the products LiveData, and purchases, whether queried or reported by billing later, go to
 * ProcessPurchasesAction on a background coroutine. buy reads the cached products to start a
 * purchase flow.
 */
package billing2;

import android.app.Activity;
import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.android.billingclient.api.QueryPurchasesParams;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import billing.PurchaseStore;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlin.coroutines.EmptyCoroutineContext;
import valvadex.ai_alberto_arellanolujan.SatelitalV01.db.SubscriptionDb;

/**
 * Owns the billing client: queries the two subscription products and the user's purchases, saves
 * the products through PurchaseStore.Validator and hands purchases to ProcessPurchasesAction.
 */
public final class SubscriptionRepository implements PurchasesUpdatedListener, BillingClientStateListener {
    public final Context context;
    public final SubscriptionDb db;
    /**
     * Starts as an empty list, so buy can loop over it before any query returns and simply finds
     * nothing.
     */
    public final MutableLiveData<List<ProductDetails>> products = new MutableLiveData<>(Collections.emptyList());
    private final BillingClient billingClient;

    public SubscriptionRepository(Context context, SubscriptionDb db) {
        this.context = context;
        this.db = db;
        // The repository listens for purchase updates itself, and startConnection reports back
        // through onBillingSetupFinished.
        this.billingClient = BillingClient.newBuilder(context).setListener(this).enablePendingPurchases().build();
        billingClient.startConnection(this);
    }

    public final BillingClient getBillingClient() {
        return billingClient;
    }

    @Override
    public final void onBillingSetupFinished(BillingResult billingResult) {
        // A failed setup stops here: no product or purchase query runs, and products stays as it
        // was.
        if (billingResult.getResponseCode() != BillingClient.BillingResponseCode.OK) {
            return;
        }
        List<QueryProductDetailsParams.Product> productList = new ArrayList<>();
        // One product entry is built for each id in subscriptionSkuList, each with the
        // subscription product type.
        for (String sku : SkuLists.subscriptionSkuList) {
            productList.add(QueryProductDetailsParams.Product.newBuilder().setProductId(sku)
                    .setProductType(BillingClient.ProductType.SUBS).build());
        }
        // Each product is validated into the dao before the list is posted; postValue is used
        // because this callback may run off the main thread.
        billingClient.queryProductDetailsAsync(QueryProductDetailsParams.newBuilder().setProductList(productList).build(),
                (result, details) -> {
                    for (ProductDetails productDetails : details) {
                        PurchaseStore.Validator.validate(db.subscriptionDao(), productDetails);
                    }
                    products.postValue(details);
                });
        // Subscriptions the user already owns pass through the same processing as new purchases.
        billingClient.queryPurchasesAsync(QueryPurchasesParams.newBuilder().setProductType(BillingClient.ProductType.SUBS).build(),
                (result, purchases) -> processPurchases(new HashSet<>(purchases)));
    }

    /**
     * Nothing happens here, so the queries run again only after a new successful setup.
     */
    @Override
    public final void onBillingServiceDisconnected() {
    }

    @Override
    public final void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases) {
        // Any other response, such as a cancelled purchase, and a null list are ignored.
        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK && purchases != null) {
            // The set drops purchases that compare equal, so one purchase listed twice is
            // processed once.
            processPurchases(new HashSet<>(purchases));
        }
    }

    /**
     * Each call launches in a new scope on the IO dispatcher that no lifecycle owns, so the work
     * runs even if the screen closes.
     */
    public final void processPurchases(Set<Purchase> purchases) {
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE,
                CoroutineStart.DEFAULT, new ProcessPurchasesAction(purchases, this, null));
    }

    /** Starts the purchase flow of "monthly" or "yearly"; false when billing has no such product. */
    public final boolean buy(Activity activity, String plan) {
        // Any plan other than "yearly", including null, selects index 0; "yearly" selects index 1.
        String sku = SkuLists.subscriptionSkus.get("yearly".equals(plan) ? 1 : 0);
        // The list that getValue returns can lag behind a postValue that has not yet been
        // delivered.
        for (ProductDetails productDetails : products.getValue()) {
            // A product without subscription offers is passed over, as if billing had not returned
            // it.
            if (sku.equals(productDetails.getProductId()) && productDetails.getSubscriptionOfferDetails() != null) {
                BillingFlowParams.ProductDetailsParams params = BillingFlowParams.ProductDetailsParams.newBuilder()
                        .setProductDetails(productDetails)
                        .setOfferToken(productDetails.getSubscriptionOfferDetails().get(0).getOfferToken()).build();
                billingClient.launchBillingFlow(activity,
                        BillingFlowParams.newBuilder().setProductDetailsParamsList(Collections.singletonList(params)).build());
                // true only means the flow was launched; the result arrives in onPurchasesUpdated.
                return true;
            }
        }
        return false;
    }
}
