/*
 * Dialog click listener that runs a Kotlin no-argument function for any button, ignoring which
 * dialog and button were clicked.
 */
package app.util2;

import android.content.DialogInterface;

import kotlin.jvm.functions.Function0;

public final class InvokeClickListener implements DialogInterface.OnClickListener {
    public final Function0 callback;

    public InvokeClickListener(Function0 callback) {
        this.callback = callback;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        callback.invoke();
    }
}
