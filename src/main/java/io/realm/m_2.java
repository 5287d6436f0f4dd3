/*
 * The constructor reads the Decimal128 out of the given native value and tags it DECIMAL128, and
 * a() wraps the stored value c in a new NativeRealmAny.
 */
package io.realm;

import io.realm.internal.core.NativeRealmAny;

import org.bson.types.Decimal128;

// Decimal128 value held as a RealmAny.
public final class m_2 extends v0_2 {
    @Override
    public final NativeRealmAny a() {
        return new NativeRealmAny((Decimal128) Decimal128.class.cast(c));
    }

    public m_2(NativeRealmAny nativeRealmAny) {
        super(nativeRealmAny.asDecimal128(), y0_2.a_2.DECIMAL128, nativeRealmAny);
    }
}
