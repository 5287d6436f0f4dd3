/*
 * Rx consumer that forwards each value to its target. Variant 0 treats the target as a
 * one-argument function; every other variant treats it as a ResultConsumer. A target of the wrong
 * type fails the cast.
 */
package app.sync5;

import functions.ResultConsumer;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

public final class RouterConsumer implements Consumer {
    public final int variant;
    public final Object target;

    public RouterConsumer(Object target, int variant) {
        this.variant = variant;
        this.target = target;
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object value) {
        int variant = this.variant;
        Object target = this.target;
        switch (variant) {
            case 0:
                ((Function1) target).invoke(value);
                return;
            default:
                ((ResultConsumer) target).accept(value);
                return;
        }
    }
}
