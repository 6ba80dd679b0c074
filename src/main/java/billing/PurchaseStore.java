/*
 * Room data-access interface over the purchase_records table, paired with a nested Validator that
 * reconciles Play Billing product details with it. Validator.validate looks a product up with
 * findRecord and builds a candidate PurchaseRecord from the first pricing phase of the first
 * offer. It then saves that candidate through saveRecord when no row exists, or calls setActive
 * when the stored duration or price no longer matches. The update queries select rows by sku,
 * which validate fills with the product id.
 */
package billing;

import com.android.billingclient.api.ProductDetails;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import java.util.List;
import java.util.Objects;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import billing2.PurchaseRecord;

import settings.PurchaseSettings;

/**
 * Persistence abstraction for billing records.
 */
@Dao
public interface PurchaseStore {

    /**
     * Room stores booleans as 0 or 1, so SUM(enabled) counts the enabled rows; on an empty table
     * SUM yields NULL, which COALESCE turns into 0, and records is also 0.
     */
    @Query("SELECT COUNT(*) AS records, COALESCE(SUM(enabled), 0) AS enabled FROM purchase_records")
    PurchaseSettings getSettings();

    @Query("UPDATE purchase_records SET autoRenewing = :autoRenewing WHERE sku = :billingPhase")
    void setAutoRenew(String billingPhase, boolean autoRenewing);

    @Query("UPDATE purchase_records SET enabled = :fundApprovalTime WHERE sku = :billingPhase")
    void setActive(String billingPhase, boolean fundApprovalTime);

    /**
     * With REPLACE, a row that clashes on a unique key is deleted and the new one inserted, so
     * saving the same product again overwrites its row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void saveRecord(PurchaseRecord purchase);

    /**
     * Room returns null when no row has this sku; validate relies on that to choose between saving
     * a new record and updating the stored one.
     */
    @Query("SELECT * FROM purchase_records WHERE sku = :billingPhase")
    PurchaseRecord findRecord(String billingPhase);

    // Product details carry everything a record needs, so they are handed back unchanged.
    default ProductDetails enrich(ProductDetails part) {
        return part;
    }


        /**
         * Classes declared inside an interface are implicitly public and static, so this is
         * reachable as PurchaseStore.Validator without any store instance.
         */
        final class Validator {

            /**
             * Looks up the stored record for the product. If there is none, a new record
             * is built from the first pricing phase of the first offer and saved.
             * If there is one and its duration or price differ, setActive is called
             * for the product.
             */
            public static void validate(PurchaseStore store, ProductDetails purchase) {

                String billingPhase = purchase.getProductId();
                PurchaseRecord stored = store.findRecord(billingPhase);

                // first pricing phase of the first offer, if present
                List<ProductDetails.SubscriptionOfferDetails> offers = purchase.getSubscriptionOfferDetails();
                ProductDetails.SubscriptionOfferDetails offer;
                ProductDetails.PricingPhases phases;
                List<ProductDetails.PricingPhase> pricingPhases;
                // The assignments inside the condition walk from the offer list to its pricing
                // phases step by step and stop at the first null, which leaves pricingPhases null.
                if (offers != null && (offer = offers.get(0)) != null && (phases = offer.getPricingPhases()) != null) {
                    pricingPhases = phases.getPricingPhaseList();
                } else {
                    pricingPhases = null;
                }
                ProductDetails.PricingPhase firstPhase = pricingPhases != null ? pricingPhases.get(0) : null;

                String duration = firstPhase != null ? firstPhase.getBillingPeriod() : null;

                PurchaseRecord proposed = new PurchaseRecord(
                        true,
                        billingPhase,
                        purchase.getProductType(),
                        firstPhase != null ? firstPhase.getFormattedPrice() : null,
                        purchase.getTitle(),
                        purchase.getName(),
                        purchase.toString(),
                        firstPhase != null ? firstPhase.getFormattedPrice() : null,
                        computeDurationDays(duration),
                        firstPhase != null ? firstPhase.getPriceCurrencyCode() : null
                );

                if (stored != null) {
                    // String.valueOf turns a null duration into the text "null", so this
                    // comparison never throws on a product without phases.
                    boolean bad_duration = !String.valueOf(duration).equals(stored.duration);
                    // Objects.equals treats two nulls as equal, so a missing phase matches a
                    // stored null price.
                    boolean bad_phase = !Objects.equals(firstPhase != null ? firstPhase.getFormattedPrice() : null, stored.price);
                    if (bad_duration || bad_phase) {
                        store.setActive(billingPhase, true);
                    }
                } else {
                    store.saveRecord(proposed);
                }
            }

            /**
             * Example: "P1Y2W3D" gives 365 + 14 + 3 = "382"; a year counts as 365 days and a week
             * as 7.
             */
            private static String computeDurationDays(String sd) {

                // input is like P1Y1W1D
                String REGEX = "^P((\\d+)Y)?((\\d+)W)?((\\d+)D)?";

                int days = 0;
                Pattern pattern = Pattern.compile(REGEX);
                Matcher matcher = pattern.matcher(sd);
                // The ^ anchor allows a match only at the start of the text, and letters other
                // than Y, W and D end the match there, so "P1M" yields "0".
                while (matcher.find()) {
                    if (matcher.group(1) != null) {
                        days += (365 * Integer.valueOf(matcher.group(2)));
                    }
                    if (matcher.group(3) != null) {
                        days += (7 * Integer.valueOf(matcher.group(4)));
                    }
                    if (matcher.group(5) != null) {
                        days += (1 * Integer.valueOf(matcher.group(6)));
                    }
                }
                return String.valueOf(days);
            }
        }

}
