/*
 * Resolves the Koin bindings the Application registers and checks their scopes and the
 * remote-config parsing they serve. The first test gets each type twice through KoinJavaComponent:
 * the database, FirebaseRemoteConfig and both repositories must come back as a single instance,
 * and each view model call must return a new one. A new SubscriptionViewModel must still hold the
 * shared repository and database. The second test reads the seeded defaults under R.string.remote
 * through RemoteConfigViewModel, then overwrites them with bad JSON.
 */
package valvadex.ai_alberto_arellanolujan.SatelitalV01;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.app.Application;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.java.KoinJavaComponent;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import billing2.SubscriptionRepository;
import config.RemoteConfigRepository;
import config.RemoteConfigViewModel;
import subscription.SubscriptionViewModel;
import valvadex.ai_alberto_arellanolujan.SatelitalV01.db.SubscriptionDb;
import valvadex.ai_alberto_arellanolujan.SatelitalV01.firebaseRemoteConfigurations.RemoteConfig;

/** The Application's Koin bindings and the remote switches they serve. */
@RunWith(RobolectricTestRunner.class)
public class AppWiringTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void singlesAreSharedAndViewModelsAreNew() {
        for (Class<?> single : new Class<?>[]{SubscriptionDb.class, FirebaseRemoteConfig.class, RemoteConfigRepository.class,
                SubscriptionRepository.class}) {
            // The class name is the failure message, so a broken binding is named in the report.
            assertSame(single.getSimpleName(), KoinJavaComponent.get(single), KoinJavaComponent.get(single));
        }
        for (Class<?> factory : new Class<?>[]{RemoteConfigViewModel.class, SubscriptionViewModel.class}) {
            assertNotSame(factory.getSimpleName(), KoinJavaComponent.get(factory), KoinJavaComponent.get(factory));
        }
        SubscriptionViewModel viewModel = (SubscriptionViewModel) KoinJavaComponent.get(SubscriptionViewModel.class);
        // A fresh view model still holds the shared repository, and that repository's db is the
        // shared database.
        assertSame(KoinJavaComponent.get(SubscriptionRepository.class), viewModel.repository);
        assertSame(KoinJavaComponent.get(SubscriptionDb.class), viewModel.repository.db);
    }

    @Test
    public void seededDefaultsParseBackAndBadValuesGiveNull() {
        RemoteConfigViewModel viewModel = (RemoteConfigViewModel) KoinJavaComponent.get(RemoteConfigViewModel.class);
        RemoteConfig config = viewModel.getRemoteConfig(app);
        // The seeded defaults give the value 1 for all three switches.
        assertEquals(1, config.getInterstitialMain().getValue());
        assertEquals(1, config.getPermissionNative().getValue());
        assertEquals(1, config.getSatelliteListNative().getValue());
        FirebaseRemoteConfig remoteConfig = (FirebaseRemoteConfig) KoinJavaComponent.get(FirebaseRemoteConfig.class);
        // Truncated JSON, and then an empty string, must make getRemoteConfig return null instead
        // of throwing.
        remoteConfig.setDefaultsAsync(Collections.singletonMap(app.getString(R.string.remote), "{\"interstitialMain\":"));
        assertNull(viewModel.getRemoteConfig(app));
        remoteConfig.setDefaultsAsync(Collections.singletonMap(app.getString(R.string.remote), ""));
        assertNull(viewModel.getRemoteConfig(app));
    }
}
