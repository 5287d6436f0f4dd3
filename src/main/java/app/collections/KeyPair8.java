/*
 * Final class with no fields that overrides equals and hashCode.
 */
package app.collections;

public final class KeyPair8 {
    @Override
    public final boolean equals(final Object o) {
        throw null;
    }

    @Override
    public final int hashCode() {
        throw null;
    }
}
