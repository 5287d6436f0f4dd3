/*
 * A DialogFragment that shows either a dialog set on it beforehand or a lazily built empty
 * AlertDialog, and forwards cancel events to an optional listener. Callers fill the public dialog
 * and cancelListener fields before the framework calls onCreateDialog or onCancel.
 */
package app.dialog3;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.app.FragmentManager;
import android.content.DialogInterface;
import android.os.Bundle;

public final class CancellableDialogFragment extends DialogFragment {
    public AlertDialog alertDialog;
    public DialogInterface.OnCancelListener cancelListener;
    public Dialog dialog;

    @Override // android.app.DialogFragment, android.content.DialogInterface.OnCancelListener
    public final void onCancel(DialogInterface dialogInterface) {
        DialogInterface.OnCancelListener onCancelListener = this.cancelListener;
        // With no listener set, a cancel is simply dropped.
        if (onCancelListener != null) {
            onCancelListener.onCancel(dialogInterface);
        }
    }

    @Override // android.app.DialogFragment
    public final Dialog onCreateDialog(Bundle bundle) {
        Dialog dialog = this.dialog;
        if (dialog == null) {
            setShowsDialog(false);
            // The AlertDialog is built only once and is reused on later calls.
            if (this.alertDialog == null) {
                Activity activity = getActivity();
                // Throws if the fragment is not attached to an activity, because getActivity is
                // then null.
                com.google.android.gms.common.internal.Preconditions.checkNotNull(activity);
                this.alertDialog = new AlertDialog.Builder(activity).create();
            }
            return this.alertDialog;
        }
        return dialog;
    }

    @Override // android.app.DialogFragment
    public final void show(FragmentManager fragmentManager, String tag) {
        super.show(fragmentManager, tag);
    }
}
