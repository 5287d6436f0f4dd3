package app.ui.animation;

import android.content.DialogInterface;

import androidx.fragment.app.Fragment;

import com.ecwid.android.component.ConfirmationDialogFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PositiveClickListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final Fragment fragment;

    /**
     * kind picks the cast in onClick. The fragment must match it, or a ClassCastException follows.
     */
    public PositiveClickListener(Fragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    /**
     * dialog and which are not used; only kind decides what happens.
     */
    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // kind 0 is a confirmation dialog, any other kind the product display screen
        switch (kind) {
            case 0:
                {
                    // A null callback is skipped, so the click then does nothing.
                    Function0<Unit> action = ((ConfirmationDialogFragment) fragment).getPositiveCallback();
                    if (action != null) {
                        action.invoke();
                    }
                    return;
                }
            default:
                {
                    // "Keep" on the product screen's discard dialog only closes the dialog.
                    return;
                }
        }
    }
}
