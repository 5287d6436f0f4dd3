/*
 * Callable that runs a Kotlin no-argument function and returns whatever it produces as the call
 * result.
 */
package app.util2;

import java.util.concurrent.Callable;

import kotlin.jvm.functions.Function0;

public final class ValueCallable implements Callable<Object> {
    public final Function0<?> callback;

    public ValueCallable(Function0<?> callback) {
        this.callback = callback;
    }

    @Override
    public Object call() {
        return callback.invoke();
    }
}
