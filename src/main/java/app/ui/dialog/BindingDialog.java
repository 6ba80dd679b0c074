/*
 * A plain Dialog that carries a DialogBinding in a public field; getBinding returns that field,
 * which stays null until something assigns it.
 */
package app.ui.dialog;

import android.app.Dialog;
import android.content.Context;

import app.databinding.DialogBinding;

public final class BindingDialog extends Dialog {
    public DialogBinding binding;

    public BindingDialog(Context context) {
        super(context);
    }

    public final DialogBinding getBinding() {
        return this.binding;
    }
}
