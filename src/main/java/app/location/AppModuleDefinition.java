/*
 * Builds the app's Koin module by registering six definitions: a Room subscription database, a
 * Firebase Remote Config instance, a repository over that config, a view model over the
 * repository, a subscription repository over the database, and a subscription view model. Each
 * entry pairs a target class with one of this package's factory lambdas. Four are singletons,
 * created once and cached; the two view models are factories that build a new instance on each
 * request. Only the lambdas are stored here, so registration order does not have to follow
 * dependency order, because Koin resolves dependencies when an instance is first requested.
 */
package app.location;

import valvadex.ai_alberto_arellanolujan.SatelitalV01.db.SubscriptionDb;

import kotlin.Unit;
import config.RemoteConfigRepository;
import config.RemoteConfigViewModel;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import org.koin.core.instance.FactoryInstanceFactory;
import org.koin.core.instance.SingleInstanceFactory;
import org.koin.core.module.Module;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.registry.ScopeRegistry;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import kotlin.reflect.KClass;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import billing2.SubscriptionRepository;
import subscription.SubscriptionViewModel;

import java.util.HashSet;

/**
 * Takes a Koin Module as its receiver and returns Unit; AppModules applies the shared INSTANCE
 * once.
 */
public final class AppModuleDefinition extends Lambda implements Function1 {
    public static final AppModuleDefinition INSTANCE = new AppModuleDefinition();

    public AppModuleDefinition() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument must be a Module; any other type throws ClassCastException before anything
        // is registered.
        Module module = (Module) obj;
        Intrinsics.checkNotNullParameter(module, "$this$module");
        SubscriptionDbDefinition subscriptionDbDefinition = SubscriptionDbDefinition.INSTANCE;
        KClass subscriptionDbClass = Reflection.getOrCreateKotlinClass(SubscriptionDb.class);
        // Every definition uses the root scope qualifier, so all of them live in Koin's global
        // scope rather than in a named scope.
        Qualifier rootQualifier = ScopeRegistry.Companion.getRootScopeQualifier();
        // Singleton kind with no qualifier and no secondary types, so this bean is found only by
        // asking for exactly SubscriptionDb.
        BeanDefinition subscriptionDbBean = new BeanDefinition(rootQualifier, subscriptionDbClass, null, subscriptionDbDefinition, Kind.Singleton, CollectionsKt.emptyList());
        SingleInstanceFactory subscriptionDbFactory = new SingleInstanceFactory(subscriptionDbBean);
        // indexPrimaryType maps the class key to this factory inside the module, which is what
        // lets later scope.get calls find it.
        module.indexPrimaryType(subscriptionDbFactory);
        HashSet hashSet = module.getEagerInstances();
        // Singletons join the eager set only when the module was built with createdAtStart;
        // AppModules passes false, so under that caller nothing here is created at startup.
        if (module.get_createdAtStart()) {
            hashSet.add(subscriptionDbFactory);
        }
        RemoteConfigFetcher remoteConfigFetcher = RemoteConfigFetcher.INSTANCE;
        KClass remoteConfigClass = Reflection.getOrCreateKotlinClass(FirebaseRemoteConfig.class);
        BeanDefinition remoteConfigBean = new BeanDefinition(rootQualifier, remoteConfigClass, null, remoteConfigFetcher, Kind.Singleton, CollectionsKt.emptyList());
        SingleInstanceFactory remoteConfigFactory = new SingleInstanceFactory(remoteConfigBean);
        module.indexPrimaryType(remoteConfigFactory);
        if (module.get_createdAtStart()) {
            hashSet.add(remoteConfigFactory);
        }
        SatelliteRepositoryDefinition satelliteRepositoryDefinition = SatelliteRepositoryDefinition.INSTANCE;
        KClass repositoryClass = Reflection.getOrCreateKotlinClass(RemoteConfigRepository.class);
        BeanDefinition repositoryBean = new BeanDefinition(rootQualifier, repositoryClass, null, satelliteRepositoryDefinition, Kind.Singleton, CollectionsKt.emptyList());
        SingleInstanceFactory repositoryFactory = new SingleInstanceFactory(repositoryBean);
        module.indexPrimaryType(repositoryFactory);
        if (module.get_createdAtStart()) {
            hashSet.add(repositoryFactory);
        }
        SatelliteViewModelDefinition satelliteViewModelDefinition = SatelliteViewModelDefinition.INSTANCE;
        KClass viewModelClass = Reflection.getOrCreateKotlinClass(RemoteConfigViewModel.class);
        // Factory kind builds a new RemoteConfigViewModel on each request, and factories never go
        // into the eager set, so no createdAtStart check follows.
        BeanDefinition viewModelBean = new BeanDefinition(rootQualifier, viewModelClass, null, satelliteViewModelDefinition, Kind.Factory, CollectionsKt.emptyList());
        module.indexPrimaryType(new FactoryInstanceFactory(viewModelBean));
        SatelliteDataDefinition satelliteDataDefinition = SatelliteDataDefinition.INSTANCE;
        KClass subscriptionRepositoryClass = Reflection.getOrCreateKotlinClass(SubscriptionRepository.class);
        // Registered under SubscriptionRepository; its lambda pulls Context and SubscriptionDb
        // from the scope when it first runs.
        BeanDefinition subscriptionRepositoryBean = new BeanDefinition(rootQualifier, subscriptionRepositoryClass, null, satelliteDataDefinition, Kind.Singleton, CollectionsKt.emptyList());
        SingleInstanceFactory subscriptionRepositoryFactory = new SingleInstanceFactory(subscriptionRepositoryBean);
        module.indexPrimaryType(subscriptionRepositoryFactory);
        if (module.get_createdAtStart()) {
            hashSet.add(subscriptionRepositoryFactory);
        }
        SatelliteListViewModelDefinition satelliteListViewModelDefinition = SatelliteListViewModelDefinition.INSTANCE;
        KClass subscriptionViewModelClass = Reflection.getOrCreateKotlinClass(SubscriptionViewModel.class);
        BeanDefinition subscriptionViewModelBean = new BeanDefinition(rootQualifier, subscriptionViewModelClass, null, satelliteListViewModelDefinition, Kind.Factory, CollectionsKt.emptyList());
        module.indexPrimaryType(new FactoryInstanceFactory(subscriptionViewModelBean));
        // Unit is returned because the lambda works only through its changes to the module.
        return Unit.INSTANCE;
    }
}
