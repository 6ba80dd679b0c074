/*
 * Robolectric tests for the subscription screen and the purchase handling behind it. Billing goes
 * through BillingClient test hooks: products are added beforehand, resetForTest clears them before
 * each test, and launchedProductIds records every started purchase flow. Purchases are fed
 * straight to ProcessPurchasesAction, with the repository and the SubscriptionDb DAO taken from
 * Koin. The tests check results through the stored PurchaseRecords, the security log tag, and
 * debug messages captured by a Logger tree that is installed before each test and removed after
 * it.
 */
package valvadex.ai_alberto_arellanolujan.SatelitalV01.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.util.Base64;
import android.view.View;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.Purchase;

import java.security.KeyPairGenerator;
import java.security.PrivateKey;
import java.security.Signature;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.java.KoinJavaComponent;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import app.location.LocationHelper;
import app.logging.Logger;
import billing.PurchaseStore;
import billing2.ProcessPurchasesAction;
import billing2.PurchaseRecord;
import billing2.SubscriptionRepository;
import kotlin.Unit;
import valvadex.ai_alberto_arellanolujan.SatelitalV01.R;
import valvadex.ai_alberto_arellanolujan.SatelitalV01.db.SubscriptionDb;
import valvadex.ai_alberto_arellanolujan.SatelitalV01.ui.activites.SubscriptionActivity;
import valvadex.ai_alberto_arellanolujan.SatelitalV01.ui.activities.MainActivity;

/** The subscription screen, and the purchases and products behind it. */
@RunWith(RobolectricTestRunner.class)
public class SubscriptionTest {
    /**
     * Product ids the screen is expected to launch for its monthly and yearly plans; they must
     * match exactly, since launchedProductIds is compared with them by equality.
     */
    private static final String MONTHLY = "sku_monthly_sub_satellite_finder";
    private static final String YEARLY = "sku_yearly_sub_satellite_finder";
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Collects only the message strings passed to logDebug; the format arguments are dropped, so
     * assertions match the raw message text.
     */
    private final List<String> logged = new ArrayList<>();

    @Before
    public void emptyStore() {
        // Clears the products, purchases and launched ids that BillingClient keeps between tests,
        // so each test starts with an empty store.
        BillingClient.resetForTest();
        // Replaces every installed tree with one that records debug messages only; verbose, info
        // and warn calls are discarded.
        Logger.trees = new Logger.LogTree[]{new Logger.LogTree() {
            @Override
            public void logVerbose(String message, Object... args) {
            }

            @Override
            public void logDebug(String message, Object... args) {
                logged.add(message);
            }

            @Override
            public void logInfo(String message, Object... args) {
            }

            @Override
            public void logWarn(String message, Object... args) {
            }
        }};
    }

    @After
    public void noTrees() {
        // Setting an empty array stops later tests from writing into this instance's list.
        Logger.trees = new Logger.LogTree[0];
    }

    /**
     * Builds ProductDetails from JSON with one offer and one pricing phase; period is an ISO 8601
     * billing period such as P1M or P1Y.
     */
    private static ProductDetails product(String sku, String price, String period) throws Exception {
        return new ProductDetails("{\"productId\":\"" + sku + "\",\"type\":\"subs\",\"title\":\"Premium\",\"name\":\"Premium\","
                + "\"subscriptionOfferDetails\":[{\"offerIdToken\":\"offer\",\"pricingPhases\":[{\"formattedPrice\":\"" + price
                + "\",\"priceCurrencyCode\":\"EUR\",\"billingPeriod\":\"" + period + "\"}]}]}");
    }

    private static PurchaseStore store() {
        return ((SubscriptionDb) KoinJavaComponent.get(SubscriptionDb.class)).subscriptionDao();
    }

    @Test
    public void planChoiceMovesTheTickAndUpgradeStartsAnUnpaidFlow() throws Exception {
        BillingClient.addProductForTest(product(MONTHLY, "€1.99", "P1M"));
        BillingClient.addProductForTest(product(YEARLY, "€9.99", "P1Y"));
        SubscriptionActivity screen = Robolectric.buildActivity(SubscriptionActivity.class).setup().get();
        assertEquals("€1.99", screen.getBinding().monthlyPrice1.getText().toString());
        assertEquals("€9.99", screen.getBinding().yearlyPrice1.getText().toString());
        assertEquals("yearly", screen.selectedPlan);
        assertEquals(View.VISIBLE, screen.getBinding().ivSelectedYearly.getVisibility());
        screen.getBinding().monthlyCard.performClick();
        assertEquals("monthly", screen.selectedPlan);
        assertEquals(View.VISIBLE, screen.getBinding().ivSelectedMonthly.getVisibility());
        assertEquals(View.GONE, screen.getBinding().ivSelectedYearly.getVisibility());
        screen.getBinding().btnUpgrade.performClick();
        screen.getBinding().yearlyCard.performClick();
        assertEquals(View.GONE, screen.getBinding().ivSelectedMonthly.getVisibility());
        screen.getBinding().btnUpgrade.performClick();
        assertEquals(java.util.Arrays.asList(MONTHLY, YEARLY), BillingClient.launchedProductIds);
        // Launching a flow completes no purchase, so the user is still not subscribed, yet the
        // yearly product's record is already saved with its price.
        assertFalse(LocationHelper.isSubscribed(app));
        assertEquals("9.99 saved as the yearly record", "€9.99", store().findRecord(YEARLY).price);
    }

    @Test
    public void noProductsMeansNoPurchaseFlow() {
        // With no products added, Upgrade launches nothing and only shows the not-available toast.
        SubscriptionActivity screen = Robolectric.buildActivity(SubscriptionActivity.class).setup().get();
        screen.getBinding().btnUpgrade.performClick();
        assertTrue(BillingClient.launchedProductIds.isEmpty());
        assertEquals("This plan is not available right now", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void restorePrivacyAndClose() {
        // Restore opens a Google Play support page, privacy opens the URL from resources, and
        // close starts MainActivity and finishes the screen.
        SubscriptionActivity screen = Robolectric.buildActivity(SubscriptionActivity.class).setup().get();
        screen.getBinding().restore.performClick();
        assertTrue(shadowOf(screen).getNextStartedActivity().getDataString().startsWith("https://support.google.com/googleplay/"));
        screen.getBinding().privaryPolicy.performClick();
        assertEquals(app.getString(R.string.privacy_policy_url), shadowOf(screen).getNextStartedActivity().getDataString());
        screen.getBinding().ivClose.performClick();
        assertEquals(MainActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        assertTrue(screen.isFinishing());
    }

    /**
     * Generates a new 2048-bit RSA key pair on every call and signs the UTF-8 JSON with
     * SHA1withRSA; the test using it expects the signature to fail verification.
     */
    private static Purchase signedWithOurOwnKey(String json) throws Exception {
        KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
        generator.initialize(2048);
        PrivateKey key = generator.generateKeyPair().getPrivate();
        Signature signer = Signature.getInstance("SHA1withRSA");
        signer.initSign(key);
        signer.update(json.getBytes("UTF-8"));
        return new Purchase(json, Base64.encodeToString(signer.sign(), Base64.NO_WRAP));
    }

    /**
     * Duplicates collapse in the HashSet. Calling invokeSuspend directly runs the action's body on
     * the test thread, so its effects can be checked as soon as the call returns.
     */
    private static void process(Purchase... purchases) {
        SubscriptionRepository repository = (SubscriptionRepository) KoinJavaComponent.get(SubscriptionRepository.class);
        new ProcessPurchasesAction(new HashSet<>(java.util.Arrays.asList(purchases)), repository, null).invokeSuspend(Unit.INSTANCE);
    }

    @Test
    public void purchasesNotSignedWithTheAppKeyAreRefused() throws Exception {
        String json = "{\"productId\":\"" + MONTHLY + "\",\"purchaseToken\":\"token-1\",\"purchaseState\":0}";
        Purchase foreign = signedWithOurOwnKey(json);
        // The purchase is also registered with the client, so the refusal has to come from the
        // signature check, which logs under IABUtil/Security.
        BillingClient.addPurchaseForTest(foreign);
        process(foreign);
        assertTrue(ShadowLog.getLogsForTag("IABUtil/Security").stream().anyMatch(l -> l.msg.equals("Signature verification failed...")));
        // A signature that is not valid Base64 fails at decoding, before any verification, and
        // logs its own message.
        process(new Purchase(json, "not base64 !!"));
        assertTrue(ShadowLog.getLogsForTag("IABUtil/Security").stream().anyMatch(l -> l.msg.equals("Base64 decoding failed.")));
        assertFalse(LocationHelper.isSubscribed(app));
    }

    @Test
    public void pendingPurchaseIsLogged() throws Exception {
        // The only check is the debug message naming the SKU, which the capturing tree records.
        process(new Purchase("{\"productId\":\"" + YEARLY + "\",\"purchaseToken\":\"t\",\"purchaseState\":4}", "sig"));
        assertTrue(logged.contains("Received a pending purchase of SKU: " + YEARLY));
    }

    @Test
    public void withoutSubscriptionPurchasesStoredRecordsAreEnabledAgain() {
        PurchaseStore store = store();
        // Both records are saved with the same constructor values; processing an empty purchase
        // set must leave both enabled afterwards.
        for (String sku : new String[]{MONTHLY, YEARLY}) {
            store.saveRecord(new PurchaseRecord(false, sku, "subs", "€1", "t", "n", "{}", "€1", "30", "EUR"));
        }
        process();
        assertTrue(store.findRecord(MONTHLY).enabled);
        assertTrue(store.findRecord(YEARLY).enabled);
    }

    @Test
    public void validatorSavesNewRecordsWithTheirDaysAndFlagsChanges() throws Exception {
        PurchaseStore store = store();
        // For a new product the stored duration is a count of days: P1Y2W3D gives 365 + 14 + 3 =
        // 382, and the test expects P1M to be stored as "0".
        PurchaseStore.Validator.validate(store, product("sku_a", "€5", "P1Y2W3D"));
        PurchaseRecord saved = store.findRecord("sku_a");
        assertEquals("382", saved.duration);
        assertEquals("€5", saved.price);
        assertEquals("EUR", saved.currency);
        assertTrue(saved.enabled);
        PurchaseStore.Validator.validate(store, product("sku_b", "€2", "P1M"));
        assertEquals("0", store.findRecord("sku_b").duration);

        // Once sku_b is disabled, validating it again at a different price sets it active again,
        // but keeps the first stored price of €2.
        store.setActive("sku_b", false);
        PurchaseStore.Validator.validate(store, product("sku_b", "€3", "P1M"));
        PurchaseRecord changed = store.findRecord("sku_b");
        assertTrue("a changed price calls setActive", changed.enabled);
        assertEquals("the stored record is not overwritten", "€2", changed.price);
        // No record appears for a product that was never validated, and validating products
        // launches no purchase flow.
        assertNull(store.findRecord("sku_c"));
        assertEquals(Collections.emptyList(), BillingClient.launchedProductIds);
    }
}
