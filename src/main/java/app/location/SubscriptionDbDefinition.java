package app.location;

import android.content.Context;

import valvadex.ai_alberto_arellanolujan.SatelitalV01.db.SubscriptionDb;

import audio.util.Mp3Utils;
import functions.BiCallback;
import params.Parameters;
import room.RoomDatabase;
import runtime.Intrinsics;
import runtime.Lambda;
import runtime.Reflection;
import scopes.Scope;

/**
 * Builds the Room database for SubscriptionDb from the Context in the scope. It is registered as a
 * single binding, so all users share one instance.
 */
public final class SubscriptionDbDefinition extends Lambda implements BiCallback {
    public static final SubscriptionDbDefinition INSTANCE = new SubscriptionDbDefinition();

    public SubscriptionDbDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope scope = (Scope) obj;
        Parameters parameters = (Parameters) obj2;
        Intrinsics.e(scope, "$this$single");
        Intrinsics.e(parameters, "it");
        // The database file is named "SubscriptionDB"; a different name opens a separate, empty
        // database.
        RoomDatabase.Builder builder = Mp3Utils.databaseBuilder((Context) scope.a(null, Reflection.a(Context.class), null), SubscriptionDb.class, "SubscriptionDB");
        builder.l_3 = false;
        builder.m = true;
        builder.j = true;
        return (SubscriptionDb) builder.b();
    }
}
