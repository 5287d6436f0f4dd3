/*
 * Null case of the value hierarchy: a() yields an empty NativeRealmAny, d() returns null for any
 * requested type, toString gives "null", and equals treats any two instances as equal because it
 * compares only their class.
 */
package io.realm;

import io.realm.internal.core.NativeRealmAny;

public final class n0_2 extends b1_2 {
    @Override
    public final NativeRealmAny a() {
        return new NativeRealmAny();
    }

    @Override
    public final <T> T d(final Class<T> type) {
        return null;
    }

    @Override
    public final boolean equals(final Object other) {
        return other!= null && n0_2.class.equals(other.getClass());
    }

    @Override
    public final int hashCode() {
        return super.hashCode();
    }

    @Override
    public final String toString() {
        return "null";
    }

    public n0_2() {
        super(y0_2.a_2.NULL);
    }

    public n0_2(NativeRealmAny nativeRealmAny) {
        super(y0_2.a_2.NULL, nativeRealmAny);
    }
}
