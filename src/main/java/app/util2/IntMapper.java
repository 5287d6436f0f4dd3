/*
 * RxJava mapping function that runs a Kotlin function and casts its result to Integer; a
 * non-Integer result throws ClassCastException.
 */
package app.util2;

import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

public final class IntMapper<T> implements Function<T, Integer> {
    public final Function1 function;

    public IntMapper(Function1 function) {
        this.function = function;
    }

    @Override
    public Integer apply(T event) {
        return (Integer) function.invoke(event);
    }
}
