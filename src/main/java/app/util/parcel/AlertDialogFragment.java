/*
 * Supplies the dialog for a platform DialogFragment. onCreateDialog returns the preset dialog
 * field when one is set; otherwise it returns an AlertDialog built once from the host activity and
 * kept for reuse. Cancellation is passed on to an optional listener.
 */
package app.util.parcel;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.app.FragmentManager;
import android.content.DialogInterface;
import android.os.Bundle;

import com.google.android.gms.common.internal.Preconditions;

public final class AlertDialogFragment extends DialogFragment
{
    public Dialog dialog;
    public DialogInterface.OnCancelListener cancelListener;
    public AlertDialog alertDialog;

    @Override
    public void onCancel(DialogInterface dialogInterface)
    {
        // With a null listener, cancelling does nothing extra.
        DialogInterface.OnCancelListener onCancelListener = this.cancelListener;
        if (onCancelListener != null)
        {
            onCancelListener.onCancel(dialogInterface);
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle bundle)
    {
        Dialog dialog = this.dialog;
        if (dialog == null)
        {
            // setShowsDialog(false) is applied only on this fallback path, where no dialog was
            // preset.
            setShowsDialog(false);

            // Caching the built dialog in alertDialog makes later calls return the same instance;
            // Preconditions.checkNotNull throws if the fragment has no activity.
            if (alertDialog == null)
            {
                Activity activity = getActivity();
                Preconditions.checkNotNull(activity);
                alertDialog = new AlertDialog.Builder(activity).create();
            }

            dialog = alertDialog;
        }
        return dialog;
    }

    @Override
    public void show(FragmentManager fragmentManager, String name)
    {
        super.show(fragmentManager, name);
    }
}
