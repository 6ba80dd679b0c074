/*
 * Handles the upgrade button on the subscription screen. It asks the screen's view model to buy
 * the selected plan and shows a toast when that call returns false.
 */
package app.satellite.listeners;

import android.view.View;
import android.widget.Toast;

import subscription.SubscriptionViewModel;
import valvadex.ai_alberto_arellanolujan.SatelitalV01.ui.activites.SubscriptionActivity;

/**
 * The subscription screen's upgrade button (type 2): starts the purchase of the selected plan.
 */
public final class UpgradeClickListener implements View.OnClickListener {
    public final int type;
    public final Object data;

    public UpgradeClickListener(int type, Object data) {
        this.type = type;
        this.data = data;
    }

    @Override
    public final void onClick(View view) {
        // data must be the SubscriptionActivity; any other object makes this cast throw.
        SubscriptionActivity activity = (SubscriptionActivity) data;
        SubscriptionViewModel viewModel = (SubscriptionViewModel) activity.viewModel.getValue();
        // A true result only means the purchase started; the outcome arrives later through
        // billing.
        if (!viewModel.buy(activity, activity.selectedPlan)) {
            Toast.makeText(activity, "This plan is not available right now", Toast.LENGTH_SHORT).show();
        }
    }
}
