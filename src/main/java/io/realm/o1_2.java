/*
 * Specialises the map base class for values that are Realm objects, passing the OBJECT value kind.
 * Reads and writes are delegated to the inherited operator d, with the realm b and the OsMap c.
 * Value lookups go to the OsMap, using the value row's object key and table pointer.
 */
package io.realm;

import io.realm.internal.OsMap;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;

public final class o1_2<K, V> extends k0_2<K, V> {

    public o1_2(BaseRealm realm, e0_2 linkedMap, OsMap osMap) {
        super(RealmModel.class, realm, osMap, linkedMap, j1_2.k_2.OBJECT);
    }

    @Override
    public final V e(K key, V value) {
        return this.d.c(this.b, this.c, key, value);
    }

    @Override
    public final boolean a(Object value) {
        if (value != null && !RealmModel.class.isAssignableFrom(value.getClass())) {
            throw new ClassCastException("Only RealmModel values can be used with 'containsValue'.");
        }
        return b(value);
    }

    @Override
    public final boolean b(Object value) {
        final OsMap map = this.c;
        if (value == null) {
            return map.c(null);
        }
        if (!(value instanceof RealmObjectProxy)) {
            throw new IllegalArgumentException("Only managed models can be contained in this dictionary.");
        }
        final Row row = ((RealmObjectProxy) value).f6().c;
        final long valuePtr = row.getTable().b;
        final long keyPtr = row.getObjectKey();
        return map.d(keyPtr, valuePtr);
    }

    @Override
    public final V d(Object key) {
        // A key is resolved to an object key first, and only a found key is handed to the operator
        // to build the value.
        long objectKey = this.c.j(key);
        // -1 marks a key that is not in the map
        if (objectKey == -1L) {
            return null;
        }
        return this.d.b(this.b, objectKey);
    }

    @Override
    public final j1_2 c() {
        return new j1_2<>(this.b, j1_2.k_2.OBJECT, this.d, this.c);
    }
}
