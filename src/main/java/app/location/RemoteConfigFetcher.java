package app.location;

import android.content.Context;
import android.util.Log;

import valvadex.ai_alberto_arellanolujan.SatelitalV01.R;
import valvadex.ai_alberto_arellanolujan.SatelitalV01.firebaseRemoteConfigurations.RemoteConfig;

import basics.Pair;
import billing.BillingEvents;
import configcache.ConfigCacheClient;
import configcache.ConfigCacheContinuation;
import configcache.ConfigContainer;
import configcache.ConfigWriteCallable;
import firebase.FirebaseApp;
import functions.BiCallback;
import gson.Gson;
import gson.JsonIOException;
import jsonstream.JsonWriter;
import params.Parameters;
import remoteconfig.ConfigSettingsCallable;
import remoteconfig.FirebaseRemoteConfig;
import remoteconfig.FirebaseRemoteConfigSettings;
import remoteconfig.RemoteConfigComponent;
import runtime.Intrinsics;
import runtime.Lambda;
import runtime.Reflection;
import scopes.Scope;
import tasks.Tasks;

import java.io.IOException;
import java.io.StringWriter;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Gets the default FirebaseRemoteConfig, applies settings, and seeds one default entry: the key
 * from R.string.remote mapped to a JSON form of a freshly built RemoteConfig. The instance is
 * returned whether or not seeding succeeds.
 */
public final class RemoteConfigFetcher extends Lambda implements BiCallback {
    public static final RemoteConfigFetcher INSTANCE = new RemoteConfigFetcher();

    public RemoteConfigFetcher() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope scope = (Scope) obj;
        Parameters parameters = (Parameters) obj2;
        Intrinsics.e(scope, "$this$single");
        Intrinsics.e(parameters, "it");
        Context context = (Context) scope.a(null, Reflection.a(Context.class), null);
        Intrinsics.e(context, "context");
        FirebaseApp firebaseApp = FirebaseApp.b();
        firebaseApp.a();
        FirebaseRemoteConfig remoteConfig = ((RemoteConfigComponent) firebaseApp.d.a(RemoteConfigComponent.class)).c();
        Intrinsics.d(remoteConfig, "getInstance()");
        FirebaseRemoteConfigSettings.Builder settingsBuilder = new FirebaseRemoteConfigSettings.Builder();
        settingsBuilder.a = 10L;
        FirebaseRemoteConfigSettings settings = new FirebaseRemoteConfigSettings(settingsBuilder);
        Tasks.c(new ConfigSettingsCallable(remoteConfig, settings), remoteConfig.a);
        String string = context.getString(R.string.remote);
        Gson gson = new Gson();
        // The stored default is this object serialized, so the remote key falls back to whatever
        // values this constructor call leaves in its fields.
        RemoteConfig config = new RemoteConfig(null, null, null, null, null, null, null, null, null, null, null, null,
                null, null, null, 32767, null);
        StringWriter stringWriter = new StringWriter();
        try {
            // nothing below declares IOException; this keeps the catch clause compilable
            if (false) {
                throw (IOException) null;
            }
            JsonWriter jsonWriter = new JsonWriter(stringWriter);
            jsonWriter.w = false;
            gson.d(config, RemoteConfig.class, jsonWriter);
        } catch (IOException e) {
            throw new JsonIOException(e);
        }
        String configJson = stringWriter.toString();
        // The defaults map holds exactly one entry: the remote key string to the JSON text.
        Map defaultsMap = BillingEvents.mapOf(new Pair(string, configJson));
        HashMap hashMap = new HashMap();
        // Every value becomes a String. Byte arrays are decoded with the platform default charset,
        // and anything else goes through toString().
        for (Map.Entry entry : (Set<Map.Entry>) defaultsMap.entrySet()) {
            Object value = entry.getValue();
            if (value instanceof byte[]) {
                hashMap.put((String) entry.getKey(), new String((byte[]) value));
            } else {
                hashMap.put((String) entry.getKey(), value.toString());
            }
        }
        ConfigContainer container;
        try {
            container = new ConfigContainer(new JSONObject(hashMap), ConfigContainer.d, new JSONArray(), new JSONObject());
        } catch (JSONException e) {
            // If the defaults cannot become JSON, the error is logged and the instance is returned
            // with no defaults written.
            Log.e("FirebaseRemoteConfig", "The provided defaults map could not be processed.", e);
            Tasks.e(null);
            return remoteConfig;
        }
        ConfigCacheClient cacheClient = remoteConfig.b;
        ConfigWriteCallable writeCallable = new ConfigWriteCallable(cacheClient, container);
        ExecutorService executorService = cacheClient.a;
        // The write runs on the cache client's own executor and is not awaited, so callers may
        // read the instance before the defaults are stored.
        Tasks.c(writeCallable, executorService).o(executorService, new ConfigCacheContinuation(cacheClient, container)).p(new androidx.recyclerview.widget.b_2());
        return remoteConfig;
    }
}
