/*
 * Koin singleton factory that opens the Room database file SubscriptionDB for SubscriptionDb,
 * using the Context from the scope. As a singleton, its builder runs once per Koin container, and
 * every consumer shares the result.
 */
package app.location;

import android.content.Context;

import valvadex.ai_alberto_arellanolujan.SatelitalV01.db.SubscriptionDb;

import androidx.room.Room;
import kotlin.jvm.functions.Function2;
import org.koin.core.parameter.ParametersHolder;
import androidx.room.RoomDatabase;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;

public final class SubscriptionDbDefinition extends Lambda implements Function2 {
    public static final SubscriptionDbDefinition INSTANCE = new SubscriptionDbDefinition();

    public SubscriptionDbDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope scope = (Scope) obj;
        ParametersHolder parameters = (ParametersHolder) obj2;
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // SubscriptionDB is the on-disk database name; changing it makes Room open a different,
        // empty database file.
        RoomDatabase.Builder builder = Room.databaseBuilder((Context) scope.get(Reflection.getOrCreateKotlinClass(Context.class), null, null), SubscriptionDb.class, "SubscriptionDB");
        // When the schema version changes and no migration is provided, Room drops and recreates
        // the tables, so stored rows are lost.
        builder.fallbackToDestructiveMigration();
        // Allows queries on the main thread; without this call Room throws when DAO calls run
        // there.
        builder.allowMainThreadQueries();
        return (SubscriptionDb) builder.build();
    }
}
