/*
 * Global layout listener that runs a Kotlin no-argument function on every layout pass; it does not
 * remove itself after firing.
 */
package app.util2;

import android.view.ViewTreeObserver;

import kotlin.jvm.functions.Function0;

public final class LayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final Function0 callback;

    public LayoutListener(Function0 callback) {
        this.callback = callback;
    }

    @Override
    public void onGlobalLayout() {
        callback.invoke();
    }
}
