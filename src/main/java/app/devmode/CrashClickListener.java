/*
 * Throws an unchecked RuntimeException on every click, which crashes the app unless something
 * catches it.
 */
package app.devmode;

import android.view.View;

public final class CrashClickListener implements View.OnClickListener {
    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        throw new RuntimeException("User requested crash");
    }
}
