package app.di6;

import functional.ValueProvider;

/**
 * Marker subtype of {@link ValueProvider ValueProvider<T>}.
 */
public interface InjectionProvider<T> extends ValueProvider<T> {

}
