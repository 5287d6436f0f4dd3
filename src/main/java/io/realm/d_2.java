/*
 * Adapts a stored list to byte[] elements: each get, set, insert or append casts the value to
 * byte[] and forwards it, with its index where one applies, to the list held in field b.
 */
package io.realm;

import io.realm.internal.OsList;

import java.util.Locale;

/**
 * List operator for managed lists holding byte[] elements.
 */
public final class d_2 extends g0_2<byte[]> {

    public d_2(a_2 realm, OsList osList, Class<byte[]> clazz) {
        super(realm, osList, clazz);
    }

    @Override
    public final Object e(int index) {
        return (byte[]) b.t(index);
    }

    @Override
    public final void g(int index, Object value) {
        byte[] element = (byte[]) value;
        b.u(index, element);
    }

    @Override
    public final void i(int index, Object value) {
        byte[] element = (byte[]) value;
        b.L(index, element);
    }

    @Override
    public final void a(Object value) {
        b.a((byte[]) value);
    }

    /**
     * Validates a candidate element: null passes without error, and any other value that is not a
     * byte[] throws IllegalArgumentException naming both types, so a String gives Acceptable:
     * byte[], actual: java.lang.String .
     */
    @Override
    public final void c(Object value) {
        if (value == null) {
            return;
        }

        if (!(value instanceof byte[])) {
            throw new IllegalArgumentException(String.format(Locale.ENGLISH,
                    "Unacceptable value type. Acceptable: %1$s, actual: %2$s .",
                    "byte[]",
                    value.getClass().getName()));
        }
    }

    @Override
    public final boolean d() {
        return false;
    }
}
