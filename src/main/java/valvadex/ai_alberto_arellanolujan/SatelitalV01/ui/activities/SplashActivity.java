/*
 * Shows the splash layout, asks for the notification permission when it is not yet granted, and
 * then runs a delayed task on the main thread. The handler holding that task is shared with
 * onDestroy, which drops anything still pending. Before any of this, attachBaseContext hands the
 * incoming context to LocaleHelper.
 */
package valvadex.ai_alberto_arellanolujan.SatelitalV01.ui.activities;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import valvadex.ai_alberto_arellanolujan.SatelitalV01.R;

import app.location.LocaleHelper;
import app.location.ViewFinder;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import androidx.core.content.ContextCompat;

import e.PermissionCallback;

import androidx.appcompat.app.AppCompatActivity;

import kotlin.Lazy;
import kotlin.LazyKt;

import n1.DelayedTask;

import s2.SplashBinding;

@SuppressLint("CustomSplashScreen")
public final class SplashActivity extends AppCompatActivity {
    // Inflates the splash layout and fails if one of its required views is missing.
    public final Lazy binding = LazyKt.lazy(() -> {
        View view = getLayoutInflater().inflate(R.layout.activity_splash, null, false);
        // Each check moves missingId to the next view only when the previous one was found, so it
        // ends on the first absent view. For example, with the progress bar and image present but
        // no text view, the message names textViewSplash.
        int missingId = R.id.progressBar;
        if (ViewFinder.findChildViewById(view, R.id.progressBar) != null) {
            missingId = R.id.splash_image;
            if (ViewFinder.findChildViewById(view, R.id.splash_image) != null) {
                missingId = R.id.textViewSplash;
                if (ViewFinder.findChildViewById(view, R.id.textViewSplash) != null) {
                    return new SplashBinding((ConstraintLayout) view);
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    });
    /**
     * Registered in a field initializer so the launcher exists before the activity starts, which
     * the result API requires. The user's answer is delivered to PermissionCallback.
     */
    public final ActivityResultLauncher<String> notificationPermissionLauncher =
            registerForActivityResult(new ActivityResultContracts.RequestPermission(), new PermissionCallback());
    /**
     * Bound to the main looper, so the delayed task runs on the UI thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The first getValue call runs the inflation above. The cast is needed because the Lazy
        // field is untyped.
        this.setContentView(((SplashBinding) this.binding.getValue()).root);
        // When the permission is already granted, only a log line is written. Otherwise the system
        // request is shown.
        if (ContextCompat.checkSelfPermission(this, "android.permission.POST_NOTIFICATIONS") == PackageManager.PERMISSION_GRANTED) {
            Log.e("TAG", "User accepted the notifications!");
        } else {
            this.notificationPermissionLauncher.launch("android.permission.POST_NOTIFICATIONS");
        }

        // Leaves the splash screen after five seconds.
        this.handler.postDelayed(new DelayedTask(1, this), 5000L);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // A splash closed before its five seconds neither navigates nor stays held by the task.
        this.handler.removeCallbacksAndMessages(null);
    }

    @Override
    public final void attachBaseContext(Context newBase) {
        super.attachBaseContext(newBase);
        // A null base still reaches the superclass, but LocaleHelper is called only for a non-null
        // context.
        if (newBase != null) {
            LocaleHelper.applySavedLanguage(newBase);
        }

    }
}
