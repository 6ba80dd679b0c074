package app.ui.dialog;

import android.view.View;

import valvadex.ai_alberto_arellanolujan.SatelitalV01.ui.activites.MapSatelliteActivity.MapTypeChangeHandler;

import t9.l_2;

/**
 * Dismisses the alert first, then passes "hybrid" to the callback. The dismiss happens even if the
 * callback throws afterwards.
 */
public final class HybridClickListener implements View.OnClickListener {
    public final androidx.appcompat.app.b_2 alert;
    public final l_2 dismissCallback;

    @Override
    public final void onClick(View v) {
        this.alert.dismiss();
        this.dismissCallback.e("hybrid");
    }

    public HybridClickListener(androidx.appcompat.app.b_2 alert, MapTypeChangeHandler dismissCallback) {
        this.alert = alert;
        this.dismissCallback = dismissCallback;
    }
}
