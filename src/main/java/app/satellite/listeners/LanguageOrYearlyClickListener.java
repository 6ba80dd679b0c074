/*
 * Click handler switching on type. With 0, it leaves the more screen for the language picker and
 * finishes the more screen. With any other value, it marks the yearly plan as chosen on the
 * subscription screen.
 */
package app.satellite.listeners;

import androidx.appcompat.app.AppCompatActivity;

import android.content.Intent;
import android.view.View;

import valvadex.ai_alberto_arellanolujan.SatelitalV01.ui.activites.LanguagesActivity;
import valvadex.ai_alberto_arellanolujan.SatelitalV01.ui.activites.MoreActivity;
import valvadex.ai_alberto_arellanolujan.SatelitalV01.ui.activites.SubscriptionActivity;

public final class LanguageOrYearlyClickListener implements View.OnClickListener {
    public final int type;
    public final AppCompatActivity target;

    public LanguageOrYearlyClickListener(AppCompatActivity target, int subscribe) {
        this.type = subscribe;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0: {
                MoreActivity activity = (MoreActivity) target;
                // Starting the picker before finish() keeps a screen on top while the more screen
                // closes.
                activity.startActivity(new Intent(activity, LanguagesActivity.class));
                activity.finish();
                break;
            }

            default: {
                SubscriptionActivity activity = (SubscriptionActivity) target;
                // The plan UI is refreshed first, then selectedPlan records the same value, so
                // both agree on "yearly"; SubscriptionClickListener does the same for "monthly".
                activity.updatePlanSelection("yearly");
                activity.selectedPlan = "yearly";
                break;
            }

        }
    }
}
