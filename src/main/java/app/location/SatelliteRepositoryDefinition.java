package app.location;

import config.RemoteConfigRepository;
import functions.BiCallback;
import params.Parameters;
import remoteconfig.FirebaseRemoteConfig;
import runtime.Intrinsics;
import runtime.Lambda;
import runtime.Reflection;
import scopes.Scope;

/**
 * Builds RemoteConfigRepository around the FirebaseRemoteConfig resolved from the scope. It needs
 * that binding, which is registered as a single in the same module.
 */
public final class SatelliteRepositoryDefinition extends Lambda implements BiCallback {
    public static final SatelliteRepositoryDefinition INSTANCE = new SatelliteRepositoryDefinition();

    public SatelliteRepositoryDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope scope = (Scope) obj;
        Parameters parameters = (Parameters) obj2;
        Intrinsics.e(scope, "$this$single");
        Intrinsics.e(parameters, "it");
        return new RemoteConfigRepository((FirebaseRemoteConfig) scope.a(null, Reflection.a(FirebaseRemoteConfig.class), null));
    }
}
