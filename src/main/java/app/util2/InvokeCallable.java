/*
 * Callable that runs a Kotlin no-argument function and returns its result unchanged, including
 * null.
 */
package app.util2;

import java.util.concurrent.Callable;

import kotlin.jvm.functions.Function0;


public final class InvokeCallable implements Callable<Object> {
    public final Function0<?> callback;

    public InvokeCallable(Function0<?> callback) {
        this.callback = callback;
    }

    @Override
    public Object call() {
        return callback.invoke();
    }
}
