/*
 * Koin singleton factory for SubscriptionRepository. It resolves a Context and the SubscriptionDb
 * singleton from the current scope and passes both to the repository constructor. Because
 * SubscriptionDb is resolved here, the database is built the first time the repository is
 * requested, if nothing has requested it earlier.
 */
package app.location;

import android.content.Context;

import valvadex.ai_alberto_arellanolujan.SatelitalV01.db.SubscriptionDb;

import kotlin.jvm.functions.Function2;
import org.koin.core.parameter.ParametersHolder;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;
import billing2.SubscriptionRepository;

public final class SatelliteDataDefinition extends Lambda implements Function2 {
    public static final SatelliteDataDefinition INSTANCE = new SatelliteDataDefinition();

    public SatelliteDataDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope scope = (Scope) obj;
        ParametersHolder parameters = (ParametersHolder) obj2;
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(parameters, "it");
        Context context = (Context) scope.get(Reflection.getOrCreateKotlinClass(Context.class), null, null);
        // Resolution fails if no SubscriptionDb is registered; AppModuleDefinition registers one
        // in the same module.
        SubscriptionDb db = (SubscriptionDb) scope.get(Reflection.getOrCreateKotlinClass(SubscriptionDb.class), null, null);
        return new SubscriptionRepository(context, db);
    }
}
