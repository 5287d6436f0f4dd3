/*
 * Adapts a Function1 to an RxJava Consumer by passing each accepted value, unchanged, to
 * callback.invoke. kind is stored and switched on, but both branches make the same call, so every
 * kind behaves alike.
 */
package app.customers;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

public final class SingleKindConsumer implements Consumer {
    public SingleKindConsumer(int kind, Function1 callback) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final void accept(Object value) {
        switch (this.kind) {
            case 0:
                this.callback.invoke(value);
                break;
            default:
                this.callback.invoke(value);
                break;
        }
    }

    public final Function1 callback;
    public final int kind;
}
