package billing2;

import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import androidx.activity.o_2;
import androidx.fragment.app.x_2;

import valvadex.ai_alberto_arellanolujan.SatelitalV01.db.SubscriptionDb;

import aa.Charsets;

import ba.z;

import c3.BillingClientImpl;
import c3.BillingResult;
import c3.ConsumeParams;
import c3.b0_2;
import c3.k_2;
import c3.q_2;
import c3.r_2;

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

import k9.Unit;

import n9.Continuation;

import org.json.JSONObject;

import p9.DebugMetadata;

import t9.Function2;

@DebugMetadata(c = "valvadex.ai_alberto_arellanolujan.SatelitalV01.subscription.SubscriptionRepository$processPurchases$1", f = "SubscriptionRepository.kt", l = {}, m = "invokeSuspend")
public final class ProcessPurchasesAction extends p9.i_2 implements Function2 {
    private static final String BASE64_PUBLIC_KEY = "MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEAtidHztp11vDGLQAd7jTl7LNuXG+mEpnHDtnRuUEAUzirNQA72H2BqcGX2IUJoHcymrfODFS692h2++U0pCja1Ncu+rOVhoT+J9n0GFkNtOZMYXYCMVBuqQAjB7+2WOqcthpX3hWBR8jqsV+7eaXWlPm01Efr3bH0UPBnUBVv6U9KNBDAUCjzQB8eGGIbJf7jT/zrgUFeGhqmrw+8MlFdXIt8m7H61pgIFXnmn78c9Jw7YJCbPjOjEPZl4HWhTYGk4LvcOPErlAymgvR78cPToJMH3L1BTQ+TU0IiQ5dUZcdrH0DFTZ3+NKNakujwxZ2hCRJRRzH8A40+9c6T3/PugwIDAQAB";

    public final Set<Purchase> purchases;
    public final SubscriptionRepository repository;

    public ProcessPurchasesAction(Set<? extends Purchase> set, SubscriptionRepository subscriptionRepository, Continuation<? super ProcessPurchasesAction> continuation) {
        super(continuation);
        this.purchases = (Set<Purchase>) set;
        this.repository = subscriptionRepository;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        ProcessPurchasesAction processPurchasesAction = (ProcessPurchasesAction) (Object) create((z) obj, (Continuation) continuation);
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
        o_2.j(obj);
        ya.a_2.a_3 logger = ya.a_2.a;
        logger.a("processPurchases called");
        HashSet<Purchase> newBatch = new HashSet<>(this.purchases.size());
        logger.a("processPurchases newBatch content " + this.purchases);
        for (Purchase purchase : this.purchases) {
            if (purchase.c.optInt("purchaseState", 1) != 4) {
                String originalJson = purchase.a;
                String signature = purchase.b;
                boolean valid = false;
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
                    String failureMessage = "Base64 decoding failed.";
                    byte[] signatureBytes = null;
                    try {
                        signatureBytes = Base64.decode(signature, 0);
                    } catch (IllegalArgumentException e) {
                        // reported below as a Base64 decoding failure
                    }
                    if (signatureBytes != null) {
                        failureMessage = "Signature exception.";
                        try {
                            Signature verifier = Signature.getInstance("SHA1withRSA");
                            verifier.initVerify(publicKey);
                            verifier.update(originalJson.getBytes(Charsets.UTF_8));
                            if (verifier.verify(signatureBytes)) {
                                valid = true;
                            } else {
                                Log.w("IABUtil/Security", "Signature verification failed...");
                            }
                            failureMessage = null;
                        } catch (NoSuchAlgorithmException e) {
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
                if (valid) {
                    newBatch.add(purchase);
                }
            } else {
                ya.a_2.a.a("Received a pending purchase of SKU: " + purchase.a().get(0));
            }
        }
        ArrayList<Purchase> subscriptionPurchase = new ArrayList<>();
        ArrayList<Purchase> inAppPurchase = new ArrayList<>();
        for (Purchase purchase : newBatch) {
            if (SkuLists.subscriptionSkuList.contains(purchase.a().get(0))) {
                subscriptionPurchase.add(purchase);
            } else {
                inAppPurchase.add(purchase);
            }
        }
        SubscriptionRepository subscriptionRepository = this.repository;
        if (!subscriptionPurchase.isEmpty()) {
            for (Purchase purchase : subscriptionPurchase) {
                JSONObject purchaseJson = purchase.c;
                String purchaseToken = purchaseJson.optString("token", purchaseJson.optString("purchaseToken"));
                if (purchaseToken == null) {
                    throw new IllegalArgumentException("Purchase token must be set");
                }
                ConsumeParams consumeParams = new ConsumeParams();
                consumeParams.a = purchaseToken;
                x_2 billingClient = subscriptionRepository.getBillingClient();
                PurchaseTokenCallback purchaseTokenCallback = new PurchaseTokenCallback(subscriptionRepository, purchase);
                BillingClientImpl billingClientImpl = (BillingClientImpl) billingClient;
                if (!billingClientImpl.p()) {
                    r_2 eventLogger = billingClientImpl.v;
                    BillingResult billingResult = q_2.j;
                    eventLogger.d(a6.a_2.o(2, 3, billingResult));
                    purchaseTokenCallback.onConsumeResponse(billingResult);
                } else if (TextUtils.isEmpty(consumeParams.a)) {
                    com.google.android.gms.internal.play_billing.p.e("BillingClient", "Please provide a valid purchase token.");
                    r_2 eventLogger = billingClientImpl.v;
                    BillingResult billingResult = q_2.g;
                    eventLogger.d(a6.a_2.o(26, 3, billingResult));
                    purchaseTokenCallback.onConsumeResponse(billingResult);
                } else if (!billingClientImpl.B) {
                    r_2 eventLogger = billingClientImpl.v;
                    BillingResult billingResult = q_2.b;
                    eventLogger.d(a6.a_2.o(27, 3, billingResult));
                    purchaseTokenCallback.onConsumeResponse(billingResult);
                } else if (billingClientImpl.F(new k_2(billingClientImpl, consumeParams, purchaseTokenCallback, 0), 30000L, new b0_2(billingClientImpl, purchaseTokenCallback), billingClientImpl.B()) == null) {
                    BillingResult billingResult = billingClientImpl.D();
                    billingClientImpl.v.d(a6.a_2.o(25, 3, billingResult));
                    purchaseTokenCallback.onConsumeResponse(billingResult);
                }
            }
        } else {
            SubscriptionDb subscriptionDb = subscriptionRepository.db;
            List<String> skus = SkuLists.subscriptionSkus;
            PurchaseRecord firstRecord = subscriptionDb.subscriptionDao().getBySku(skus.get(0));
            if (firstRecord != null && !firstRecord.enabled) {
                subscriptionDb.subscriptionDao().setEnabled(skus.get(0), true);
            }
            PurchaseRecord secondRecord = subscriptionDb.subscriptionDao().getBySku(skus.get(1));
            if (secondRecord != null && !secondRecord.enabled) {
                subscriptionDb.subscriptionDao().setEnabled(skus.get(1), true);
            }
        }
        return Unit.INSTANCE;
    }

    // Throws a checked exception without declaring it, as the Kotlin source does.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
