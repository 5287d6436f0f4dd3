/*
 * Wraps a double taken from a NativeRealmAny as a DOUBLE-typed RealmAny, boxing it once on
 * construction and building a new NativeRealmAny from that boxed value whenever one is requested.
 */
package io.realm;

import io.realm.internal.core.NativeRealmAny;

public final class DoubleRealmAny extends PrimitiveRealmAnyOperator {
    public DoubleRealmAny(NativeRealmAny nativeRealmAny) {
        super(Double.valueOf(nativeRealmAny.asDouble()), RealmAny.Type.DOUBLE, nativeRealmAny);
    }

    @Override
    @SuppressWarnings("ConstantConditions")
    public final NativeRealmAny createNativeRealmAny() {
        return new NativeRealmAny((Double) Double.class.cast(value));
    }
}
