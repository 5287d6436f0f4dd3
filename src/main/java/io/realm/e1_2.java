package io.realm;

/**
 * Receives a single value.
 */
public interface e1_2<T> {
    /**
     * Called with each delivered value. T is chosen by the implementer.
     */
    void a(T value);
}
