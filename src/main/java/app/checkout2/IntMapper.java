package app.checkout2;

import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

/**
 * Mapper from kotlin to Rx.
 */
public final class IntMapper implements Function<Object, Integer> {

    public final Function1 mapper;

    /**
     * Takes the mapping function.
     */
    public IntMapper(Function1 mapper) {
        this.mapper = mapper;
    }

    @Override
    public Integer apply(Object o) {
        // The callback must return an Integer, or a ClassCastException is thrown.
        return (Integer) mapper.invoke(o);
    }
}
