package app.ui.dialog;

import android.view.View;

import valvadex.ai_alberto_arellanolujan.SatelitalV01.ui.activites.MapSatelliteActivity.MapTypeChangeHandler;

import t9.l_2;

/**
 * Dismisses the alert, then passes "terrain" to the callback. Callback and alert are fixed at
 * construction.
 */
public final class TerrainClickListener implements View.OnClickListener {
    public final androidx.appcompat.app.b_2 alert;
    public final l_2 dismissCallback;

    @Override
    public final void onClick(View v) {
        this.alert.dismiss();
        this.dismissCallback.e("terrain");
    }

    public TerrainClickListener(androidx.appcompat.app.b_2 alert, MapTypeChangeHandler dismissCallback) {
        this.alert = alert;
        this.dismissCallback = dismissCallback;
    }
}
