/*
 * Passes each request for the remote switches straight to the repository it was built with and
 * keeps no state of its own, so every call reads and parses the stored value afresh.
 */
package config;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.AndroidViewModel;

import valvadex.ai_alberto_arellanolujan.SatelitalV01.firebaseRemoteConfigurations.RemoteConfig;

/**
 * Hands the screens the remote switches from RemoteConfigRepository.
 */
public final class RemoteConfigViewModel extends AndroidViewModel {
    public final RemoteConfigRepository repository;

    public RemoteConfigViewModel(Application application, RemoteConfigRepository repository) {
        super(application);
        this.repository = repository;
    }

    public final RemoteConfig getRemoteConfig(Context context) {
        return repository.getRemoteConfig(context);
    }
}
