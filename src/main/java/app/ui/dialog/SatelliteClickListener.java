package app.ui.dialog;

import android.view.View;

import valvadex.ai_alberto_arellanolujan.SatelitalV01.ui.activites.MapSatelliteActivity.MapTypeChangeHandler;

import t9.l_2;

/**
 * Closes the alert and then hands "satellite" to the callback. The callback's string must match
 * what its handler expects.
 */
public final class SatelliteClickListener implements View.OnClickListener {
    public final androidx.appcompat.app.b_2 alert;
    public final l_2 dismissCallback;

    @Override
    public final void onClick(View v) {
        this.alert.dismiss();
        this.dismissCallback.e("satellite");
    }

    public SatelliteClickListener(androidx.appcompat.app.b_2 alert, MapTypeChangeHandler dismissCallback) {
        this.alert = alert;
        this.dismissCallback = dismissCallback;
    }
}
