/*
 * RxJava Consumer that forwards each received value to a Kotlin one-argument function, ignoring
 * what it returns.
 */
package app.util2;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;


public final class FunctionConsumer<T> implements Consumer<T> {
    public final Function1 callback;

    public FunctionConsumer(Function1 callback) {
        this.callback = callback;
    }

    @Override
    public void accept(T value) {
        callback.invoke(value);
    }
}
