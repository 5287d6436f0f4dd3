/*
 * Holds a Boolean as a RealmAny of type BOOLEAN, built from a plain value or from a
 * NativeRealmAny, and a() rebuilds a NativeRealmAny from it.
 */
package io.realm;

import io.realm.internal.core.NativeRealmAny;

public final class g_2 extends v0_2 {
    public g_2(Boolean value) {
        super(value, RealmAny.Type.BOOLEAN);
    }

    public g_2(NativeRealmAny value) {
        super(value.asBoolean(), RealmAny.Type.BOOLEAN, value);
    }

    @Override
    public final NativeRealmAny a() {
        return new NativeRealmAny(Boolean.class.cast(c));
    }
}
