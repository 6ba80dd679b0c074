package e;

import android.util.Log;

import androidx.activity.result.ActivityResultCallback;

/**
 * The answer to the splash screen's notification permission request; the app goes on either way.
 */
public final class PermissionCallback implements ActivityResultCallback<Boolean> {
    @Override
    public final void onActivityResult(Boolean granted) {
        Log.e("TAG", granted ? "User accepted the notifications!" : "User declined the notifications.");
    }
}
