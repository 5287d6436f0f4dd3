package io.realm;

/**
 * Compares values with {@link Object#equals(Object)}; two null values are equal.
 */
public final class y_2<K, V> extends t_2<K, V> {
    @Override
    public final boolean a(V v1, V v2) {
        // A null first value matches only null, so equals is never called on null.
        if (v1 == null) {
            return v2 == null;
        } else {
            return v1.equals(v2);
        }
    }
}
