/*
 * Dialog button handler that opens the system location source settings screen from the activity it
 * was given.
 */
package app.location;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;

import kotlin.jvm.internal.Intrinsics;

public final class GpsSettingsClickListener implements DialogInterface.OnClickListener {
    public final Activity activity;

    public GpsSettingsClickListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        Activity activity = this.activity;
        // Fails if the listener was built with a null activity; the check runs at click time, not
        // in the constructor.
        Intrinsics.checkNotNullParameter(activity, "$this_showGpsDialog");
        // The action string is the platform's location source settings action; launching it from
        // an Activity needs no new-task flag.
        activity.startActivity(new Intent("android.settings.LOCATION_SOURCE_SETTINGS"));
    }
}
