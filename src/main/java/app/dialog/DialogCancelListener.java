/*
 * Adapts a LogoutAllAction, stored as a Kotlin Function0, to a dialog button listener; each click
 * runs the action whatever the dialog or button.
 */
package app.dialog;

import android.content.DialogInterface;

import kotlin.jvm.functions.Function0;

public final class DialogCancelListener implements DialogInterface.OnClickListener {
    public final Function0 action;

    public DialogCancelListener(LogoutAllAction logoutAllAction) {
        this.action = logoutAllAction;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int which) {
        this.action.invoke();
    }
}
