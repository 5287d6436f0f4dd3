/*
 * An Rx Consumer that passes each value to a Kotlin Function1 callback exactly once.
 */
package app.orders2;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

public final class DispatchConsumer implements Consumer {

    /**
     * Selects the switch branch in accept. Any value other than 0 takes the default branch, which
     * behaves the same as case 0.
     */
    public final int variant;
    public final Function1 callback;

    public DispatchConsumer(int variant, Function1 callback) {
        this.variant = variant;
        this.callback = callback;
    }

    @Override
    public void accept(Object o) {
        // every variant forwards the value unchanged
        switch (variant) {
            case 0:
                callback.invoke(o);
                return;
            default:
                callback.invoke(o);
                return;
        }
    }
}
