package config;

import android.content.Context;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import valvadex.ai_alberto_arellanolujan.SatelitalV01.R;
import valvadex.ai_alberto_arellanolujan.SatelitalV01.firebaseRemoteConfigurations.RemoteConfig;

/**
 * Reads the ad switches that RemoteConfigFetcher stores as JSON under R.string.remote.
 */
public final class RemoteConfigRepository {
    public final FirebaseRemoteConfig remoteConfig;

    public RemoteConfigRepository(FirebaseRemoteConfig remoteConfig) {
        this.remoteConfig = remoteConfig;
    }

    /** The stored switches, or null when there is no value or it is not valid JSON. */
    public final RemoteConfig getRemoteConfig(Context context) {
        String json = remoteConfig.getString(context.getString(R.string.remote));
        try {
            return new Gson().fromJson(json, RemoteConfig.class);
        } catch (JsonParseException e) {
            return null;
        }
    }
}
