/*
 * Wraps a String as a RealmAny of type STRING, built from a Java string or a native value, and
 * converts it back into a NativeRealmAny.
 */
package io.realm;

import io.realm.internal.core.NativeRealmAny;

/**
 * Class of a {@link RealmAny} wrapping a {@link String}
 */
public final class y1_2 extends v0_2 {

    public y1_2(String value) {
        super(value, RealmAny.Type.STRING);
    }

    public y1_2(NativeRealmAny nativeRealmAny) {
        super(nativeRealmAny.asString(), RealmAny.Type.STRING, nativeRealmAny);
    }

    @Override
    public final NativeRealmAny a() {
        return new NativeRealmAny(String.class.cast(c));
    }


}
