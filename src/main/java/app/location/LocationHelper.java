package app.location;

import android.Manifest;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import valvadex.ai_alberto_arellanolujan.SatelitalV01.R;

/**
 * What every screen shares: the device's last location, the click counter that paces ads, the
 * subscription state, and the small helpers for store, mail, privacy policy, permissions and views.
 */
public final class LocationHelper {
    public static final String[] LOCATION_PERMISSIONS = {Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION};
    public static Location lastLocation;
    public static int locationState;
    private static final LocationListener LISTENER = location -> lastLocation = location;

    private LocationHelper() {
    }

    /** Takes the last known fix, then follows updates; does nothing without location permission. */
    public static void startLocationUpdates(Context context) {
        if (ContextCompat.checkSelfPermission(context, LOCATION_PERMISSIONS[0]) != PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(context, LOCATION_PERMISSIONS[1]) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        for (String provider : manager.getProviders(true)) {
            Location known = manager.getLastKnownLocation(provider);
            if (known != null && (lastLocation == null || known.getTime() > lastLocation.getTime())) {
                lastLocation = known;
            }
            manager.requestLocationUpdates(provider, 1000L, 0f, LISTENER, Looper.getMainLooper());
        }
    }

    public static boolean isSubscribed(Context context) {
        return context.getSharedPreferences("Prefs", Context.MODE_PRIVATE).getBoolean("isSubscribed", false);
    }

    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    public static void rateApp(Activity activity) {
        openMarketPage(activity);
    }

    /** This app's store page, in the store app when there is one, else in the browser. */
    public static void openMarketPage(Context context) {
        String id = context.getPackageName();
        try {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + id))
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        } catch (ActivityNotFoundException e) {
            context.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=" + id)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        }
    }

    public static void sendFeedbackEmail(Context context) {
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + context.getString(R.string.feedback_email)));
        intent.putExtra(Intent.EXTRA_SUBJECT, context.getString(R.string.app_name));
        try {
            context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        } catch (ActivityNotFoundException e) {
            Log.w("LocationHelper", "No mail app", e);
        }
    }

    public static void openPrivacyPolicy(Activity activity) {
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(activity.getString(R.string.privacy_policy_url))));
        } catch (ActivityNotFoundException e) {
            Log.w("LocationHelper", "No browser", e);
        }
    }

    /**
     * Asks for the location permissions and calls back with whether one was granted. Registered on
     * the activity's result registry, so it may be called after the activity started.
     */
    public static void requestPermissions(ComponentActivity activity, Function1<? super Boolean, Unit> callback) {
        ActivityResultLauncher<String[]>[] launcher = new ActivityResultLauncher[1];
        launcher[0] = activity.getActivityResultRegistry().register("location_permissions",
                new ActivityResultContracts.RequestMultiplePermissions(), (Map<String, Boolean> result) -> {
                    launcher[0].unregister();
                    callback.invoke(result.containsValue(Boolean.TRUE));
                });
        launcher[0].launch(LOCATION_PERMISSIONS);
    }

    /** The view with this id below root, at any depth; null when there is none. */
    public static View findChildViewById(View root, int id) {
        if (!(root instanceof ViewGroup)) {
            return null;
        }
        ViewGroup group = (ViewGroup) root;
        for (int i = 0; i < group.getChildCount(); i++) {
            View found = group.getChildAt(i).findViewById(id);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The same lookup under the name the language and subscription screens use. */
    public static View findViewByIdRecursive(View root, int id) {
        return findChildViewById(root, id);
    }

    /** Nine tenths of the screen width, for dialogs. */
    public static int getDialogWidth(Context context) {
        return (int) (context.getResources().getDisplayMetrics().widthPixels * 0.9f);
    }

    public static void logScreenName(Context context, String screenName) {
        Log.d("ScreenName", screenName + " opened in " + context.getPackageName());
    }
}
