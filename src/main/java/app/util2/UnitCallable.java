/*
 * Callable that runs a Kotlin no-argument function and casts its result to Unit; any other
 * non-null result throws ClassCastException.
 */
package app.util2;

import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class UnitCallable implements Callable<Unit> {
    public final Function0 callback;

    public UnitCallable(Function0 callback) {
        this.callback = callback;
    }

    @Override
    public Unit call() {
        return (Unit) callback.invoke();
    }
}
