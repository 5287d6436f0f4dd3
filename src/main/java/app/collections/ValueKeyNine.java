/*
 * Final class that overrides Object's equals and hashCode with its own bodies.
 */
package app.collections;

public final class ValueKeyNine {
    @Override
    public final boolean equals(Object o) {
        throw null;
    }

    @Override
    public final int hashCode() {
        throw null;
    }
}
