/*
 * Adapts a Kotlin one-argument function to an RxJava Consumer, passing each item to it and
 * discarding the result.
 */
package app.util2;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

public final class ActionConsumer<T> implements Consumer<T> {
    public final Function1 callback;

    public ActionConsumer(Function1 callback) {
        this.callback = callback;
    }

    @Override
    public void accept(T item) {
        callback.invoke(item);
    }
}
