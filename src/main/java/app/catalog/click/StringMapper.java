package app.catalog.click;

import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

public final class StringMapper implements Function {
    public final Function1 mapper;

    public StringMapper(Function1 mapper) {
        this.mapper = mapper;
    }

    @Override
    public final Object apply(Object value) {
        // A result that is not a String throws ClassCastException here, inside the stream.
        return (String) this.mapper.invoke(value);
    }
}
