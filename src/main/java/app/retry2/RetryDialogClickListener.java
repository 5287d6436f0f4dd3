package app.retry2;

import android.content.DialogInterface;

import com.ecwid.android.retry.main.RetryDialogFragment;

import app.navigation2.ChatFlowScreen;
import app.navigation4.NavigationHelper;

/**
 * Logs a "help" event, opens the support chat, then closes through the callback. The dialog and
 * the pressed button are not used.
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
        NavigationHelper.INSTANCE.getModalNavigator().navigateTo(new ChatFlowScreen());
        callback.onClose();
    }
}
