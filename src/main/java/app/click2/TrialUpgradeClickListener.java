/*
 * A dialog button listener that opens the trial upgrade flow on the given fragment for any button,
 * because the pressed button index is ignored.
 */
package app.click2;

import android.content.DialogInterface;

import com.ecwid.android.applicationstatus.view.TrialUpgradeDialogFragment;

public final class TrialUpgradeClickListener implements DialogInterface.OnClickListener {
    public final TrialUpgradeDialogFragment fragment;

    public TrialUpgradeClickListener(TrialUpgradeDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        fragment.openUpgradeFlow();
    }
}
