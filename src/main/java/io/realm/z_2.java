/*
 * Map adapter over an OsMap whose values pass through unconverted: d reads a key and returns null
 * when the map yields null, e writes a value and returns the old one, and b tests for a value. c
 * builds a j1_2 over the same instance, map, key column info and accessor.
 */
package io.realm;

import io.realm.internal.OsMap;

public class z_2<K, V> extends k0_2<K, V> {

    /**
     * The accessor handed to each j1_2 that c creates; the shorter constructor supplies a new y_2.
     */
    public final t_2<K, V> f;

    public z_2(
            final Class clazz,
            final a_2 realm,
            final OsMap osMap,
            final v1_2 owner,
            final j1_2.k_2 keyColumnInfo
    ) {
        this(clazz, realm, osMap, owner, keyColumnInfo, new y_2());
    }

    public z_2(
            final Class clazz,
            final a_2 realm,
            final OsMap osMap,
            final v1_2 owner,
            final j1_2.k_2 keyColumnInfo,
            final t_2 mapAccessor
    ) {
        super(clazz, realm, osMap, owner, keyColumnInfo);
        this.f = mapAccessor;
    }

    @Override
    public final boolean b(Object value) {
        return c.c(value);
    }

    @Override
    public final j1_2 c() {
        final j1_2.k_2 keyColumnInfo = this.e;
        final t_2<K, V> mapAccessor = this.f;
        final a_2 realm = this.b;
        final OsMap osMap = this.c;
        return new j1_2<>(realm, osMap, keyColumnInfo, mapAccessor);
    }

    @Override
    public final V d(Object key) {
        final Object value = c.f(key);
        if (value == null) {
            return null;
        }
        return f(value);
    }

    @Override
    public final V e(K key, V value) {
        // The old value is read before the write, which costs an extra lookup; a key with no value
        // gives null.
        final V oldValue = d(key);
        c.k(key, value);
        return oldValue;
    }

    /**
     * Conversion hook for stored values; here it is an unchecked cast, so a value of the wrong
     * type fails only where the caller uses it as V.
     */
    public V f(final Object value) {
        return (V) value;
    }
}
