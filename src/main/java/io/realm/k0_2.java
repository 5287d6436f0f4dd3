/*
 * Base for map views that pair a value class a with realm b and OsMap c, leaving the key and value
 * operations to subclasses.
 */
package io.realm;

import io.realm.internal.OsMap;

public abstract class k0_2<K, V> {
    public final Class<V> a;
    public final BaseRealm b;
    public final OsMap c;
    public final z1_2<K, V> d;
    public final j1_2.k_2 e;

    public k0_2(Class clazz, BaseRealm realm, OsMap osMap, v1_2 linkedTypedList, j1_2.k_2 keyColumnInfo) {
        this.a = clazz;
        this.b = realm;
        this.c = osMap;
        this.d = linkedTypedList;
        this.e = keyColumnInfo;
    }

    public abstract V e(K key, V value);
    public abstract V d(K key);
    public abstract j1_2 c();

    /**
     * Null passes; any other value must have exactly class a, so an instance of a subclass of a
     * also throws ClassCastException before b runs.
     */
    public boolean a(Object value) {
        if (value != null && value.getClass() != this.a) {
            throw new ClassCastException("Only '" + this.a.getSimpleName()
                    + "'  values can be used with 'containsValue'.");
        }
        return b(value);
    }

    public abstract boolean b(Object value);
}
