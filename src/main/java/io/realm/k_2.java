/*
 * Holds a Date as a v0_2 value tagged y0_2.a_2.DATE, built either from a Java Date or from a
 * NativeRealmAny.
 */
package io.realm;

import io.realm.internal.core.NativeRealmAny;

import java.util.Date;

public final class k_2 extends v0_2 {

    /**
     * Reads the date out of the native value and also hands that native value to the superclass.
     */
    public k_2(NativeRealmAny nativeRealmAny) {
        super(nativeRealmAny.asDate(), y0_2.a_2.DATE, nativeRealmAny);
    }

    public k_2(Date value) {
        super(value, y0_2.a_2.DATE);
    }

    /**
     * Builds a new native value on each call from the inherited c cast to Date; a non-Date there
     * throws ClassCastException.
     */
    @Override
    public final NativeRealmAny a() {
        return new NativeRealmAny(Date.class.cast(c));
    }
}
