package app.satellite.listeners;

import android.content.Context;
import android.view.View;

import app.location.LocationHelper;
import app.ui.dialog.RatingDialog;

/**
 * The rating prompt's rate button: records the rating as done, opens the store page and closes the
 * prompt. type is the listener kind the dialog passes (2).
 */
public final class RatingCloseClickListener implements View.OnClickListener {
    public final int type;
    public final Object obj;

    public RatingCloseClickListener(int type, Object obj) {
        this.type = type;
        this.obj = obj;
    }

    @Override
    public final void onClick(View view) {
        RatingDialog ratingDialog = (RatingDialog) obj;
        Context context = ratingDialog.getContext();
        context.getSharedPreferences("Cache", Context.MODE_PRIVATE).edit().putBoolean("isRatting", true).apply();
        LocationHelper.openMarketPage(context);
        ratingDialog.dismiss();
    }
}
