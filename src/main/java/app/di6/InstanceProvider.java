/*
 * Wraps one fixed object as an injection provider, so every call to `get()` returns that same
 * instance.
 */
package app.di6;

import functional.ValueProvider;

import java.util.Objects;

/** A trivial {@link ValueProvider} implementation which stores a non-null instance. */
public final class InstanceProvider<T> implements InjectionProvider<T> {


    public final T instance;

    public InstanceProvider(T instance) {
        this.instance = instance;
    }

    @SuppressWarnings("unchecked")
    public static <T> InstanceProvider<T> of(Object instance) {
        // Only the `of()` factory rejects null; the public constructor stores whatever it is
        // given.
        Objects.requireNonNull(instance, "instance cannot be null");
        return new InstanceProvider<>((T) instance);
    }

    @Override
    public final T get() {
        return instance;
    }


}
