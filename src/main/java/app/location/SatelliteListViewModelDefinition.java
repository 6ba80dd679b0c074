package app.location;

import functions.BiCallback;
import params.Parameters;
import runtime.Intrinsics;
import runtime.Lambda;
import runtime.Reflection;
import scopes.Scope;
import billing2.SubscriptionRepository;
import subscription.SubscriptionViewModel;

/**
 * Builds a SubscriptionViewModel over the shared SubscriptionRepository. It is registered as a
 * factory, so each request gets a new view model over the same repository.
 */
public final class SatelliteListViewModelDefinition extends Lambda implements BiCallback {
    public static final SatelliteListViewModelDefinition INSTANCE = new SatelliteListViewModelDefinition();

    public SatelliteListViewModelDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope scope = (Scope) obj;
        Parameters parameters = (Parameters) obj2;
        Intrinsics.e(scope, "$this$viewModel");
        Intrinsics.e(parameters, "it");
        return new SubscriptionViewModel((SubscriptionRepository) scope.a(null, Reflection.a(SubscriptionRepository.class), null));
    }
}
