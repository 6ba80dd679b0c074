/*
 * Handles a rating change in a RatingDialog. Either way it stores isRatting as true in the "Cache"
 * preferences and dismisses the dialog. A rating of 4 or more opens the market page; anything
 * lower starts a feedback email.
 */
package app.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.widget.RatingBar;

import app.location.LocationHelper;

public final class RatingChangeListener implements RatingBar.OnRatingBarChangeListener {
    public final RatingDialog dialog;

    @Override
    public final void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
        Dialog owner = this.dialog;
        // The threshold is inclusive: 4.0 goes to the market page, while 3.5 goes to the feedback
        // branch.
        if (rating >= 4.0F) {
            Context context = owner.getContext();
            // Mode 0 is Context.MODE_PRIVATE, so the file is private to this app.
            SharedPreferences prefs = context.getSharedPreferences("Cache", 0);
            SharedPreferences.Editor editor = prefs.edit();
            editor.putBoolean("isRatting", true);
            // apply() writes in the background, so the page or email opens without waiting for the
            // disk write.
            editor.apply();
            Context marketContext = owner.getContext();
            LocationHelper.openMarketPage(marketContext);
        } else {
            Context context = owner.getContext();
            SharedPreferences prefs = context.getSharedPreferences("Cache", 0);
            SharedPreferences.Editor editor = prefs.edit();
            editor.putBoolean("isRatting", true);
            editor.apply();
            Context feedbackContext = owner.getContext();
            LocationHelper.sendFeedbackEmail(feedbackContext);
        }

        // Runs after either branch, so any rating change closes the dialog.
        owner.dismiss();
    }

    public RatingChangeListener(RatingDialog dialog) {
        this.dialog = dialog;
    }
}
