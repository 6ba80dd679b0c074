/*
 * Dialog button handler that dismisses the dialog through cancel, so any cancel listener on the
 * dialog also runs.
 */
package app.location;

import android.content.DialogInterface;

public final class CancelClickListener implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.cancel();
    }
}
