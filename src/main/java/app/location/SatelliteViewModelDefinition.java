/*
 * Koin view-model factory that builds a fresh RemoteConfigViewModel from the Application and the
 * shared RemoteConfigRepository singleton. The parameters holder is checked for null but never
 * read, so values passed at injection time have no effect.
 */
package app.location;

import android.app.Application;

import config.RemoteConfigRepository;
import config.RemoteConfigViewModel;
import kotlin.jvm.functions.Function2;
import org.koin.core.parameter.ParametersHolder;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;

public final class SatelliteViewModelDefinition extends Lambda implements Function2 {
    public static final SatelliteViewModelDefinition INSTANCE = new SatelliteViewModelDefinition();

    public SatelliteViewModelDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope scope = (Scope) obj;
        ParametersHolder parameters = (ParametersHolder) obj2;
        Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // An Application must be registered in Koin, for example through androidContext with an
        // Application instance, or resolution fails here; every view model built gets the same
        // repository.
        return new RemoteConfigViewModel((Application) scope.get(Reflection.getOrCreateKotlinClass(Application.class), null, null), (RemoteConfigRepository) scope.get(Reflection.getOrCreateKotlinClass(RemoteConfigRepository.class), null, null));
    }
}
