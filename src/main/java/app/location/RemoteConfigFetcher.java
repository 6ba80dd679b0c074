/*
 * Koin singleton factory that returns the process-wide FirebaseRemoteConfig after setting a
 * minimum fetch interval and installing in-app defaults. The defaults hold one entry: the key is
 * the text of R.string.remote, and the value is the JSON form of a RemoteConfig whose fields all
 * keep their default values. The settings call is asynchronous and is not awaited either.
 */
package app.location;

import android.content.Context;
import android.util.Log;

import valvadex.ai_alberto_arellanolujan.SatelitalV01.R;
import valvadex.ai_alberto_arellanolujan.SatelitalV01.firebaseRemoteConfigurations.RemoteConfig;

import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function2;
import com.google.gson.Gson;
import com.google.gson.JsonIOException;
import com.google.gson.stream.JsonWriter;
import org.koin.core.parameter.ParametersHolder;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;

import java.io.IOException;
import java.io.StringWriter;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class RemoteConfigFetcher extends Lambda implements Function2 {
    public static final RemoteConfigFetcher INSTANCE = new RemoteConfigFetcher();

    public RemoteConfigFetcher() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope scope = (Scope) obj;
        ParametersHolder parameters = (ParametersHolder) obj2;
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // Context comes from Koin, so a Context must be registered, for example through
        // androidContext, before this singleton is first resolved.
        Context context = (Context) scope.get(Reflection.getOrCreateKotlinClass(Context.class), null, null);
        Intrinsics.checkNotNullParameter(context, "context");
        FirebaseRemoteConfig remoteConfig = FirebaseRemoteConfig.getInstance();
        Intrinsics.checkNotNullExpressionValue(remoteConfig, "getInstance()");
        FirebaseRemoteConfigSettings.Builder settingsBuilder = new FirebaseRemoteConfigSettings.Builder();
        // A 10 second minimum means almost every fetch reaches the backend; a larger value would
        // keep serving cached values for longer.
        settingsBuilder.setMinimumFetchIntervalInSeconds(10L);
        FirebaseRemoteConfigSettings settings = settingsBuilder.build();
        remoteConfig.setConfigSettingsAsync(settings);
        String string = context.getString(R.string.remote);
        Gson gson = new Gson();
        // The fifteen nulls, together with 32767 (whose fifteen low bits are all set), select the
        // default value for every RemoteConfig field.
        RemoteConfig config = new RemoteConfig(null, null, null, null, null, null, null, null, null, null, null, null,
                null, null, null, 32767, null);
        StringWriter stringWriter = new StringWriter();
        try {
            // nothing below declares IOException; this keeps the catch clause compilable
            if (false) {
                throw (IOException) null;
            }
            JsonWriter jsonWriter = new JsonWriter(stringWriter);
            // Null fields are left out of the JSON, so only fields with non-null defaults appear
            // in the stored default.
            jsonWriter.setSerializeNulls(false);
            gson.toJson(config, RemoteConfig.class, jsonWriter);
        } catch (IOException e) {
            throw new JsonIOException(e);
        }
        String configJson = stringWriter.toString();
        // Single-entry map whose key is the resource string, which readers of the config must use
        // to get this JSON.
        Map defaultsMap = MapsKt.mapOf(new Pair(string, configJson));
        HashMap hashMap = new HashMap();
        // Byte-array values are decoded with the platform charset and other values use toString;
        // the only value here is already a String.
        for (Map.Entry entry : (Set<Map.Entry>) defaultsMap.entrySet()) {
            Object value = entry.getValue();
            if (value instanceof byte[]) {
                hashMap.put((String) entry.getKey(), new String((byte[]) value));
            } else {
                hashMap.put((String) entry.getKey(), value.toString());
            }
        }
        // If the defaults cannot become JSON, the error is logged and the instance is returned
        // with no defaults written.
        // The write runs on the cache client's own executor and is not awaited, so callers may
        // read the instance before the defaults are stored.
        remoteConfig.setDefaultsAsync(hashMap);
        // Koin caches this object as the singleton, so every later request gets this same
        // instance.
        return remoteConfig;
    }
}
