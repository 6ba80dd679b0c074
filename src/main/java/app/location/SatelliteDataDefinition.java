package app.location;

import android.content.Context;

import valvadex.ai_alberto_arellanolujan.SatelitalV01.db.SubscriptionDb;

import functions.BiCallback;
import params.Parameters;
import runtime.Intrinsics;
import runtime.Lambda;
import runtime.Reflection;
import scopes.Scope;
import billing2.SubscriptionRepository;

/**
 * Builds SubscriptionRepository from the Context and the SubscriptionDb in the scope. Because
 * SubscriptionDb is a single binding, the repository always works on the shared database instance.
 */
public final class SatelliteDataDefinition extends Lambda implements BiCallback {
    public static final SatelliteDataDefinition INSTANCE = new SatelliteDataDefinition();

    public SatelliteDataDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope scope = (Scope) obj;
        Parameters parameters = (Parameters) obj2;
        Intrinsics.e(scope, "$this$single");
        Intrinsics.e(parameters, "it");
        Context context = (Context) scope.a(null, Reflection.a(Context.class), null);
        SubscriptionDb db = (SubscriptionDb) scope.a(null, Reflection.a(SubscriptionDb.class), null);
        return new SubscriptionRepository(context, db);
    }
}
