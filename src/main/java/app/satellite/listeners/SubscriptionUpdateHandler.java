/*
 * Receives the products that billing returned and writes each subscription's price into the
 * matching label on the subscription screen.
 */
package app.satellite.listeners;

import com.android.billingclient.api.ProductDetails;

import java.util.List;

import billing2.SkuLists;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import valvadex.ai_alberto_arellanolujan.SatelitalV01.ui.activites.SubscriptionActivity;

/**
 * Shows what billing offers on the subscription screen: each plan's price, when billing has it.
 */
public final class SubscriptionUpdateHandler extends Lambda implements Function1 {
    public final SubscriptionActivity activity;

    public SubscriptionUpdateHandler(SubscriptionActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument is cast without a check, so it must be a list of ProductDetails.
        for (ProductDetails details : (List<ProductDetails>) obj) {
            List<ProductDetails.SubscriptionOfferDetails> offers = details.getSubscriptionOfferDetails();
            // A product with no subscription offers is skipped, and its price label keeps its old
            // text.
            if (offers == null || offers.isEmpty()) {
                continue;
            }
            // The label shows the first pricing phase of the first offer as billing formatted it.
            String price = offers.get(0).getPricingPhases().getPricingPhaseList().get(0).getFormattedPrice();
            // Index 0 fills the monthly label and index 1 the yearly label, the same mapping
            // SubscriptionRepository.buy uses; any other product id changes nothing.
            if (SkuLists.subscriptionSkus.get(0).equals(details.getProductId())) {
                activity.getBinding().monthlyPrice1.setText(price);
            } else if (SkuLists.subscriptionSkus.get(1).equals(details.getProductId())) {
                activity.getBinding().yearlyPrice1.setText(price);
            }
        }
        return Unit.INSTANCE;
    }
}
