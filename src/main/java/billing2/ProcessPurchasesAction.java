/*
 * Runs a coroutine body that processes purchases for the subscription repository. Each purchase
 * that is not pending has its RSA signature checked against its JSON. Verified purchases are split
 * by first product ID, and each subscription purchase is consumed through the repository's billing
 * client with a PurchaseTokenCallback. When no verified subscription purchase exists, stored
 * records for the two subscription SKUs that exist but are not enabled are marked active instead.
 */
package billing2;

import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import app.logging.Logger;
import kotlin.ResultKt;

import valvadex.ai_alberto_arellanolujan.SatelitalV01.db.SubscriptionDb;

import kotlin.text.Charsets;

import kotlinx.coroutines.CoroutineScope;

import com.android.billingclient.api.ConsumeParams;

import com.android.billingclient.api.Purchase;

import java.io.IOException;
import java.security.InvalidKeyException;
import java.security.KeyFactory;
import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;
import java.security.Signature;
import java.security.SignatureException;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.X509EncodedKeySpec;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import org.json.JSONObject;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "valvadex.ai_alberto_arellanolujan.SatelitalV01.subscription.SubscriptionRepository$processPurchases$1", f = "SubscriptionRepository.kt", l = {}, m = "invokeSuspend")
public final class ProcessPurchasesAction extends SuspendLambda implements Function2<Object, Object, Object> {
    // X.509-encoded RSA public key in Base64, decoded again for each non-pending purchase; a key
    // spec the KeyFactory rejects stops the whole run with an IOException instead of rejecting one
    // purchase.
    private static final String BASE64_PUBLIC_KEY = "MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEAtidHztp11vDGLQAd7jTl7LNuXG+mEpnHDtnRuUEAUzirNQA72H2BqcGX2IUJoHcymrfODFS692h2++U0pCja1Ncu+rOVhoT+J9n0GFkNtOZMYXYCMVBuqQAjB7+2WOqcthpX3hWBR8jqsV+7eaXWlPm01Efr3bH0UPBnUBVv6U9KNBDAUCjzQB8eGGIbJf7jT/zrgUFeGhqmrw+8MlFdXIt8m7H61pgIFXnmn78c9Jw7YJCbPjOjEPZl4HWhTYGk4LvcOPErlAymgvR78cPToJMH3L1BTQ+TU0IiQ5dUZcdrH0DFTZ3+NKNakujwxZ2hCRJRRzH8A40+9c6T3/PugwIDAQAB";

    public final Set<Purchase> purchases;
    public final SubscriptionRepository repository;

    // Arity 2 matches invoke's scope and continuation arguments.
    public ProcessPurchasesAction(Set<? extends Purchase> set, SubscriptionRepository subscriptionRepository, Continuation<? super ProcessPurchasesAction> continuation) {
        super(2, (Continuation) continuation);
        this.purchases = (Set<Purchase>) set;
        this.repository = subscriptionRepository;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        // Builds a fresh instance bound to the given continuation and runs its body once; the body
        // never suspends, so all work finishes before Unit is returned.
        ProcessPurchasesAction processPurchasesAction = (ProcessPurchasesAction) (Object) create((CoroutineScope) obj, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        processPurchasesAction.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new ProcessPurchasesAction(this.purchases, this.repository, (Continuation) continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the resumed value carries a failure, before any purchase is read.
        ResultKt.throwOnFailure(obj);
        Logger.LogForest logger = Logger.forest;
        logger.logDebug("processPurchases called");
        HashSet<Purchase> newBatch = new HashSet<>(this.purchases.size());
        logger.logDebug("processPurchases newBatch content " + this.purchases);
        for (Purchase purchase : this.purchases) {
            // Only PENDING is skipped; every other state goes through signature verification.
            if (purchase.getPurchaseState() != Purchase.PurchaseState.PENDING) {
                String originalJson = purchase.getOriginalJson();
                String signature = purchase.getSignature();
                boolean valid = false;
                // TextUtils treats null as empty, so a missing JSON or signature is logged as
                // missing data and the purchase is left out.
                if (!TextUtils.isEmpty(originalJson) && !TextUtils.isEmpty(BASE64_PUBLIC_KEY) && !TextUtils.isEmpty(signature)) {
                    PublicKey publicKey;
                    try {
                        byte[] decodedKey = Base64.decode(BASE64_PUBLIC_KEY, 0);
                        publicKey = KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(decodedKey));
                    } catch (NoSuchAlgorithmException e) {
                        throw new RuntimeException(e);
                    } catch (InvalidKeySpecException e) {
                        String message = "Invalid key specification: " + e;
                        Log.w("IABUtil/Security", message);
                        throw sneakyThrow(new IOException(message));
                    }
                    // failureMessage tracks the step reached. It starts as the decoding failure,
                    // becomes "Signature exception." once the signature decodes, and is cleared
                    // when verify returns. For example, a SignatureException from update leaves
                    // "Signature exception." to be logged below.
                    String failureMessage = "Base64 decoding failed.";
                    byte[] signatureBytes = null;
                    try {
                        // Flag 0 is Base64.DEFAULT; malformed input throws
                        // IllegalArgumentException, leaving signatureBytes null.
                        signatureBytes = Base64.decode(signature, 0);
                    } catch (IllegalArgumentException e) {
                        // reported below as a Base64 decoding failure
                    }
                    if (signatureBytes != null) {
                        failureMessage = "Signature exception.";
                        try {
                            // The signature covers the UTF-8 bytes of the exact JSON string, so
                            // any reformatting of the JSON makes a genuine signature fail.
                            Signature verifier = Signature.getInstance("SHA1withRSA");
                            verifier.initVerify(publicKey);
                            verifier.update(originalJson.getBytes(Charsets.UTF_8));
                            if (verifier.verify(signatureBytes)) {
                                valid = true;
                            } else {
                                Log.w("IABUtil/Security", "Signature verification failed...");
                            }
                            // Cleared on both outcomes of verify, so a mismatch is logged once
                            // above and not again below.
                            failureMessage = null;
                        } catch (NoSuchAlgorithmException e) {
                            // A missing algorithm aborts the whole run rather than rejecting just
                            // this purchase.
                            throw new RuntimeException(e);
                        } catch (InvalidKeyException e) {
                            failureMessage = "Invalid key specification.";
                        } catch (SignatureException e) {
                        }
                    }
                    if (failureMessage != null) {
                        Log.w("IABUtil/Security", failureMessage);
                    }
                } else {
                    Log.w("IABUtil/Security", "Purchase verification failed: missing data.");
                }
                // Every failing path leaves valid false, so the purchase is dropped with only a
                // log line.
                if (valid) {
                    newBatch.add(purchase);
                }
            } else {
                // Pending purchases never enter newBatch, so they are neither consumed nor counted
                // as subscriptions.
                Logger.forest.logDebug("Received a pending purchase of SKU: " + purchase.getProducts().get(0));
            }
        }
        ArrayList<Purchase> subscriptionPurchase = new ArrayList<>();
        ArrayList<Purchase> inAppPurchase = new ArrayList<>();
        for (Purchase purchase : newBatch) {
            // Only the first product ID decides the split; a purchase whose first ID is not a
            // subscription SKU goes to the in-app list.
            if (SkuLists.subscriptionSkuList.contains(purchase.getProducts().get(0))) {
                subscriptionPurchase.add(purchase);
            } else {
                inAppPurchase.add(purchase);
            }
        }
        SubscriptionRepository subscriptionRepository = this.repository;
        if (!subscriptionPurchase.isEmpty()) {
            for (Purchase purchase : subscriptionPurchase) {
                String purchaseToken = purchase.getPurchaseToken();
                // A null token stops the run, so subscription purchases not yet reached in the
                // set's iteration are not consumed.
                if (purchaseToken == null) {
                    throw new IllegalArgumentException("Purchase token must be set");
                }
                ConsumeParams consumeParams = ConsumeParams.newBuilder().setPurchaseToken(purchaseToken).build();
                PurchaseTokenCallback purchaseTokenCallback = new PurchaseTokenCallback(subscriptionRepository, purchase);
                // consumeAsync returns at once; its result goes to PurchaseTokenCallback, which
                // holds the repository and this purchase.
                subscriptionRepository.getBillingClient().consumeAsync(consumeParams, purchaseTokenCallback);
            }
        } else {
            // Reached when no verified purchase matched a subscription SKU, including an empty
            // input set.
            SubscriptionDb subscriptionDb = subscriptionRepository.db;
            List<String> skus = SkuLists.subscriptionSkus;
            // Reads indices 0 and 1 of SkuLists.subscriptionSkus; a null record is skipped and an
            // already enabled one is left unchanged.
            PurchaseRecord firstRecord = subscriptionDb.subscriptionDao().findRecord(skus.get(0));
            if (firstRecord != null && !firstRecord.enabled) {
                subscriptionDb.subscriptionDao().setActive(skus.get(0), true);
            }
            PurchaseRecord secondRecord = subscriptionDb.subscriptionDao().findRecord(skus.get(1));
            if (secondRecord != null && !secondRecord.enabled) {
                subscriptionDb.subscriptionDao().setActive(skus.get(1), true);
            }
        }
        return Unit.INSTANCE;
    }

    // Throws a checked exception without declaring it, as the Kotlin source does.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        // The unchecked cast lets the original throwable propagate as is; the RuntimeException
        // return type only lets callers write throw.
        throw (T) throwable;
    }
}
