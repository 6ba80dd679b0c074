/*
 * Koin singleton factory that wraps the FirebaseRemoteConfig singleton in a
 * RemoteConfigRepository. Resolving it makes RemoteConfigFetcher run first if it has not yet, so
 * the settings and defaults are requested before the repository exists.
 */
package app.location;

import config.RemoteConfigRepository;
import kotlin.jvm.functions.Function2;
import org.koin.core.parameter.ParametersHolder;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;

public final class SatelliteRepositoryDefinition extends Lambda implements Function2 {
    public static final SatelliteRepositoryDefinition INSTANCE = new SatelliteRepositoryDefinition();

    public SatelliteRepositoryDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope scope = (Scope) obj;
        ParametersHolder parameters = (ParametersHolder) obj2;
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // Resolution fails here if FirebaseRemoteConfig is not registered in the same Koin graph;
        // the parameters holder is never read.
        return new RemoteConfigRepository((FirebaseRemoteConfig) scope.get(Reflection.getOrCreateKotlinClass(FirebaseRemoteConfig.class), null, null));
    }
}
