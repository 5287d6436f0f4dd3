/*
 * Wraps a native value as a RealmAny of type OBJECT_ID, and rebuilds a native value from the held
 * ObjectId when asked.
 */
package io.realm;

import io.realm.internal.core.NativeRealmAny;

import org.bson.types.ObjectId;

public final class q0_2 extends PrimitiveRealmAnyOperator {


    public q0_2(NativeRealmAny value) {
        super(value.asObjectId(), RealmAny.Type.OBJECT_ID, value);
    }

    @Override
    public final NativeRealmAny createNativeRealmAny() {
        return new NativeRealmAny(ObjectId.class.cast(value));
    }
}
