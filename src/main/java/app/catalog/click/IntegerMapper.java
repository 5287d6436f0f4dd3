/*
 * Adapts a Kotlin function to an RxJava mapping Function whose result is cast to Integer, so a
 * non-Integer result throws ClassCastException.
 */
package app.catalog.click;

import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

public final class IntegerMapper implements Function {
    public final Function1 mapper;

    public IntegerMapper(Function1 mapper) {
        this.mapper = mapper;
    }

    @Override
    public final Object apply(Object value) {
        return (Integer) this.mapper.invoke(value);
    }
}
