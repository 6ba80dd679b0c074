package app.location;

import android.app.Application;

import config.RemoteConfigRepository;
import config.RemoteConfigViewModel;
import functions.BiCallback;
import params.Parameters;
import runtime.Intrinsics;
import runtime.Lambda;
import runtime.Reflection;
import scopes.Scope;

/**
 * Builds a new RemoteConfigViewModel from the Application and the RemoteConfigRepository resolved
 * from the scope. Both bindings must be available wherever this view model is requested.
 */
public final class SatelliteViewModelDefinition extends Lambda implements BiCallback {
    public static final SatelliteViewModelDefinition INSTANCE = new SatelliteViewModelDefinition();

    public SatelliteViewModelDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope scope = (Scope) obj;
        Parameters parameters = (Parameters) obj2;
        Intrinsics.e(scope, "$this$viewModel");
        Intrinsics.e(parameters, "it");
        return new RemoteConfigViewModel((Application) scope.a(null, Reflection.a(Application.class), null), (RemoteConfigRepository) scope.a(null, Reflection.a(RemoteConfigRepository.class), null));
    }
}
