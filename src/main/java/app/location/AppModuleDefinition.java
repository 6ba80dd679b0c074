package app.location;

import valvadex.ai_alberto_arellanolujan.SatelitalV01.db.SubscriptionDb;

import basics.Unit;
import config.RemoteConfigRepository;
import config.RemoteConfigViewModel;
import definition.BeanDefinition;
import functions.Callback2;
import instance.FactoryInstanceFactory;
import instance.SingleInstanceFactory;
import modules.Module;
import qualifier.ScopeQualifier;
import registry.Scopes;
import remoteconfig.FirebaseRemoteConfig;
import runtime.ClassReference;
import runtime.Intrinsics;
import runtime.Lambda;
import runtime.Reflection;
import billing2.SubscriptionRepository;
import subscription.SubscriptionViewModel;

import java.util.HashSet;

/**
 * Registers six bindings under the root qualifier. Four are singles: the database, the remote
 * config, the config repository and the subscription repository. Two are factories for the view
 * models.
 */
public final class AppModuleDefinition extends Lambda implements Callback2 {
    public static final AppModuleDefinition INSTANCE = new AppModuleDefinition();

    public AppModuleDefinition() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        Module module = (Module) obj;
        Intrinsics.e(module, "$this$module");
        SubscriptionDbDefinition subscriptionDbDefinition = SubscriptionDbDefinition.INSTANCE;
        ClassReference subscriptionDbClass = Reflection.a(SubscriptionDb.class);
        ScopeQualifier rootQualifier = Scopes.rootQualifier;
        // The last argument is 1 for every binding wrapped in SingleInstanceFactory and 2 for
        // those wrapped in FactoryInstanceFactory. Keep it in step with the wrapper.
        BeanDefinition subscriptionDbBean = new BeanDefinition(rootQualifier, subscriptionDbClass, subscriptionDbDefinition, 1);
        SingleInstanceFactory subscriptionDbFactory = new SingleInstanceFactory(subscriptionDbBean);
        module.a(subscriptionDbFactory);
        HashSet hashSet = module.c;
        // Each single is added to this set only when the module flag is set. The two view-model
        // factories are never added.
        if (module.a) {
            hashSet.add(subscriptionDbFactory);
        }
        RemoteConfigFetcher remoteConfigFetcher = RemoteConfigFetcher.INSTANCE;
        ClassReference remoteConfigClass = Reflection.a(FirebaseRemoteConfig.class);
        BeanDefinition remoteConfigBean = new BeanDefinition(rootQualifier, remoteConfigClass, remoteConfigFetcher, 1);
        SingleInstanceFactory remoteConfigFactory = new SingleInstanceFactory(remoteConfigBean);
        module.a(remoteConfigFactory);
        if (module.a) {
            hashSet.add(remoteConfigFactory);
        }
        SatelliteRepositoryDefinition satelliteRepositoryDefinition = SatelliteRepositoryDefinition.INSTANCE;
        ClassReference repositoryClass = Reflection.a(RemoteConfigRepository.class);
        BeanDefinition repositoryBean = new BeanDefinition(rootQualifier, repositoryClass, satelliteRepositoryDefinition, 1);
        SingleInstanceFactory repositoryFactory = new SingleInstanceFactory(repositoryBean);
        module.a(repositoryFactory);
        if (module.a) {
            hashSet.add(repositoryFactory);
        }
        SatelliteViewModelDefinition satelliteViewModelDefinition = SatelliteViewModelDefinition.INSTANCE;
        ClassReference viewModelClass = Reflection.a(RemoteConfigViewModel.class);
        BeanDefinition viewModelBean = new BeanDefinition(rootQualifier, viewModelClass, satelliteViewModelDefinition, 2);
        // Unlike the singles above, this binding is wrapped in FactoryInstanceFactory and never
        // added to the set.
        module.a(new FactoryInstanceFactory(viewModelBean));
        SatelliteDataDefinition satelliteDataDefinition = SatelliteDataDefinition.INSTANCE;
        ClassReference subscriptionRepositoryClass = Reflection.a(SubscriptionRepository.class);
        BeanDefinition subscriptionRepositoryBean = new BeanDefinition(rootQualifier, subscriptionRepositoryClass, satelliteDataDefinition, 1);
        SingleInstanceFactory subscriptionRepositoryFactory = new SingleInstanceFactory(subscriptionRepositoryBean);
        module.a(subscriptionRepositoryFactory);
        if (module.a) {
            hashSet.add(subscriptionRepositoryFactory);
        }
        SatelliteListViewModelDefinition satelliteListViewModelDefinition = SatelliteListViewModelDefinition.INSTANCE;
        ClassReference subscriptionViewModelClass = Reflection.a(SubscriptionViewModel.class);
        BeanDefinition subscriptionViewModelBean = new BeanDefinition(rootQualifier, subscriptionViewModelClass, satelliteListViewModelDefinition, 2);
        module.a(new FactoryInstanceFactory(subscriptionViewModelBean));
        return Unit.a;
    }
}
