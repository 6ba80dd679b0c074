/*
 * Click handler with three actions chosen by type, where data holds the object that action needs.
 * With 0, it opens the privacy policy from the more screen. With 1, it selects the monthly plan on
 * the subscription screen. With any other value, it dismisses the AlertDialog it was given.
 */
package app.satellite.listeners;

import androidx.appcompat.app.AlertDialog;

import android.view.View;

import app.location.LocationHelper;
import valvadex.ai_alberto_arellanolujan.SatelitalV01.ui.activites.MoreActivity;
import valvadex.ai_alberto_arellanolujan.SatelitalV01.ui.activites.SubscriptionActivity;

public final class SubscriptionClickListener implements View.OnClickListener {
    public final int type;
    /**
     * Typed Object because its class depends on type; a mismatch fails with ClassCastException
     * only when the click happens.
     */
    public final Object data;

    public SubscriptionClickListener(int type, Object data) {
        this.type = type;
        this.data = data;
    }

    @Override
    public final void onClick(View view) {
        switch (type) {

            case 0: {
                MoreActivity activity = (MoreActivity) data;
                LocationHelper.openPrivacyPolicy(activity);
                break;
            }

            case 1: {
                SubscriptionActivity activity = (SubscriptionActivity) data;
                // Same order as the yearly choice: refresh the plan UI first, then store the plan
                // name.
                activity.updatePlanSelection("monthly");
                activity.selectedPlan = "monthly";
                break;
            }

            default: {
                AlertDialog alert = (AlertDialog) data;
                alert.dismiss();
                break;
            }

        }
    }
}
