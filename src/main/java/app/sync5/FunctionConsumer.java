/*
 * Adapts a one-argument function to an Rx consumer, passing each received value straight to it and
 * dropping its result.
 */
package app.sync5;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

public final class FunctionConsumer implements Consumer {
    public final Function1 function;

    public FunctionConsumer(Function1 unitCallback) {
        this.function = unitCallback;
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object value) {
        this.function.invoke(value);
    }
}
