/*
 * Click listener for a map type choice: it dismisses the stored alert dialog and then passes the
 * string "satellite" to the callback, which the constructor takes as a MapTypeChangeHandler.
 */
package app.ui.dialog;

import androidx.appcompat.app.AlertDialog;

import android.view.View;

import valvadex.ai_alberto_arellanolujan.SatelitalV01.ui.activites.MapSatelliteActivity.MapTypeChangeHandler;

import kotlin.jvm.functions.Function1;

public final class SatelliteClickListener implements View.OnClickListener {
    public final AlertDialog alert;
    public final Function1 dismissCallback;

    @Override
    public final void onClick(View v) {
        // Dismissal comes first, so the callback runs with the alert already closing.
        this.alert.dismiss();
        this.dismissCallback.invoke("satellite");
    }

    public SatelliteClickListener(AlertDialog alert, MapTypeChangeHandler dismissCallback) {
        this.alert = alert;
        this.dismissCallback = dismissCallback;
    }
}
