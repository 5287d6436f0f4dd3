/*
 * Wraps a Float as a FLOAT-tagged value and converts it to and from NativeRealmAny.
 */
package io.realm;

import io.realm.internal.core.NativeRealmAny;

public final class w_2 extends v0_2 {
    public w_2(Float value) {
        super(value, y0_2.a_2.FLOAT);
    }

    @Override
    public final NativeRealmAny a() {
        // Float.class.cast throws ClassCastException if c is not a Float.
        return new NativeRealmAny(Float.class.cast(this.c));
    }

    public w_2(NativeRealmAny nativeRealmAny) {
        super(Float.valueOf(nativeRealmAny.asFloat()), y0_2.a_2.FLOAT, nativeRealmAny);
    }
}
