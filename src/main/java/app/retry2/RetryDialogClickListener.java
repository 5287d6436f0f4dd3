package app.retry2;

import android.content.DialogInterface;

import com.ecwid.android.retry.main.RetryDialogFragment;

/**
 * Logs a "help" event, then closes through the callback. The dialog and the pressed button are not
 * used.
 */
public final class RetryDialogClickListener implements DialogInterface.OnClickListener {
    public final RetryDialogFragment fragment;
    public final RetryDialogFragment.DialogCallback callback;

    public RetryDialogClickListener(RetryDialogFragment fragment,
                                    RetryDialogFragment.DialogCallback callback) {
        this.fragment = fragment;
        this.callback = callback;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        RetryDialogConstants.getRetryDialogName().trackAction("help");
        callback.onClose();
    }
}
