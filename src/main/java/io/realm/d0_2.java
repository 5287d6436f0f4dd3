/*
 * Wraps an integer for v0_2 under the INTEGER tag, accepting an Integer, a Long or a
 * NativeRealmAny read through asLong. equals accepts only another d0_2 and compares the long value
 * of c with the other object's d(Number.class).longValue(). a() builds a fresh NativeRealmAny from
 * c on each call.
 */
package io.realm;

import io.realm.internal.core.NativeRealmAny;

public final class d0_2 extends v0_2 {

    public d0_2(Integer value) {
        super(value, y0_2.a_2.INTEGER);
    }

    public d0_2(Long value) {
        super(value, y0_2.a_2.INTEGER);
    }

    public d0_2(NativeRealmAny nativeRealmAny) {
        super(Long.valueOf(nativeRealmAny.asLong()), y0_2.a_2.INTEGER, nativeRealmAny);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == null) {
            return false;
        } else if (!d0_2.class.equals(obj.getClass())) {
            return false;
        }
        b1_2 otherObj = (b1_2) obj;
        return ((Number) Number.class.cast(c)).longValue() == otherObj.d(Number.class).longValue();
    }

    @Override
    public final NativeRealmAny a() {
        return new NativeRealmAny((Number) Number.class.cast(c));
    }
}
