/*
 * Passes each new observed value to callback. Both branches call it the same way, so kind does not
 * change the outcome.
 */
package reports.detail.pager;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

public final class CallbackObserver implements Observer {
    public final int kind;
    public final Function1 callback;

    public CallbackObserver(int kind, Function1 callback) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final void onChanged(Object value) {
        if (kind == 0) {
            callback.invoke(value);
        } else {
            callback.invoke(value);
        }
    }
}
