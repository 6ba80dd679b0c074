/*
 * Shares one click handler between two screens and picks the action by an integer type. With 0,
 * the target is treated as the more screen and the helper is asked to rate the app. With any other
 * value, the target is treated as the subscription screen, the main screen is opened and the
 * subscription screen closes.
 */
package app.satellite.listeners;

import androidx.appcompat.app.AppCompatActivity;

import android.content.Intent;
import android.view.View;

import app.location.LocationHelper;
import valvadex.ai_alberto_arellanolujan.SatelitalV01.ui.activites.MoreActivity;
import valvadex.ai_alberto_arellanolujan.SatelitalV01.ui.activites.SubscriptionActivity;
import valvadex.ai_alberto_arellanolujan.SatelitalV01.ui.activities.MainActivity;

public final class BackOrMainClickListener implements View.OnClickListener {
    public final int type;
    public final AppCompatActivity target;

    public BackOrMainClickListener(AppCompatActivity target, int subscribe) {
        this.type = subscribe;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        // The cast in each branch must match the activity passed in, or the click fails with
        // ClassCastException.
        switch (type) {
            case 0: {
                MoreActivity activity = (MoreActivity) target;
                LocationHelper.rateApp(activity);
                break;
            }

            default: {
                SubscriptionActivity activity = (SubscriptionActivity) target;
                activity.startActivity(new Intent(activity, MainActivity.class));
                // Finishing drops the subscription screen from the back stack, so back does not
                // return to it.
                activity.finish();
                break;
            }

        }
    }
}
