/*
 * Adapts a LoadAccountAction, stored as a Kotlin Function0, to a dialog button listener; every
 * click runs the action and ignores which button was pressed.
 */
package app.dialog;

import android.content.DialogInterface;

import kotlin.jvm.functions.Function0;

public final class DialogActionListener implements DialogInterface.OnClickListener {
    public final Function0 action;

    public DialogActionListener(LoadAccountAction loadAccountAction) {
        this.action = loadAccountAction;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int which) {
        this.action.invoke();
    }
}
