/*
 * Koin view-model factory that builds a new SubscriptionViewModel on each request, all of them
 * sharing the singleton SubscriptionRepository from the scope. The parameters holder must be
 * non-null but is never read, so values passed at injection time are ignored.
 */
package app.location;

import kotlin.jvm.functions.Function2;
import org.koin.core.parameter.ParametersHolder;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;
import billing2.SubscriptionRepository;
import subscription.SubscriptionViewModel;

public final class SatelliteListViewModelDefinition extends Lambda implements Function2 {
    public static final SatelliteListViewModelDefinition INSTANCE = new SatelliteListViewModelDefinition();

    public SatelliteListViewModelDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope scope = (Scope) obj;
        ParametersHolder parameters = (ParametersHolder) obj2;
        Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // Every view model built here receives the same repository instance, so any state held in
        // the repository is shared among them.
        return new SubscriptionViewModel((SubscriptionRepository) scope.get(Reflection.getOrCreateKotlinClass(SubscriptionRepository.class), null, null));
    }
}
