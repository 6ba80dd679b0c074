/*
 * Click handler whose action depends on type. With 0, it closes the more screen. With any other
 * value, it asks the helper to open the privacy policy from the subscription screen.
 */
package app.satellite.listeners;

import androidx.appcompat.app.AppCompatActivity;

import android.app.Activity;
import android.view.View;

import app.location.LocationHelper;
import valvadex.ai_alberto_arellanolujan.SatelitalV01.ui.activites.MoreActivity;
import valvadex.ai_alberto_arellanolujan.SatelitalV01.ui.activites.SubscriptionActivity;

public final class FinishOrSubscribeClickListener implements View.OnClickListener {
    public final int type;
    public final AppCompatActivity target;

    public FinishOrSubscribeClickListener(AppCompatActivity target, int subscribe) {
        this.type = subscribe;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0: {
                // Only finish() is needed, so the target is kept as a plain Activity after the
                // cast has checked its class.
                Activity activity = (MoreActivity) target;
                activity.finish();
                break;
            }

            default: {
                // The cast fails with ClassCastException if a non-zero type was built with a
                // different activity.
                SubscriptionActivity activity = (SubscriptionActivity) target;
                LocationHelper.openPrivacyPolicy(activity);
                break;
            }

        }
    }
}
