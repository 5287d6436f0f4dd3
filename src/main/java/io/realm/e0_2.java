/*
 * Dictionary value handler for values that are stored objects. Entries and plain values are
 * rebuilt from an object key through the realm's j with the value class held in d, and c writes
 * one value under a key and returns the object that was there before.
 */
package io.realm;

import io.realm.internal.OsMap;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Map;

/**
 * Map value handling for values that are Realm objects.
 */
public final class e0_2<K, V extends l1_2> extends v1_2 {

    public e0_2(a_2 realm, OsMap osMap) {
        super(realm, osMap);
    }

    @Override
    public final Map.Entry a(a_2 realm, long objKey, Object key) {
        l1_2 value = realm.j(d, null, objKey);
        return new AbstractMap.SimpleImmutableEntry<>(key, value);
    }

    @Override
    public final Object b(a_2 realm, long objKey) {
        return realm.j(d, null, objKey);
    }

    /**
     * Reads the old object key before the write replaces it. A null value is written as null; when
     * the value class's table passes the y() check, the object goes to i_2.e with a key from
     * osMap.e; otherwise it is passed through i_2.b when i_2.a returns true, and its row key is
     * stored under key.
     */
    @Override
    public final Object c(a_2 realm, OsMap osMap, Object key, Object value) {
        l1_2 realmObject = (l1_2) value;

        long previousObjKey = osMap.j(key);
        Class<V> valueClass = this.d;
        l1_2 oldObject = null;

        if (realmObject == null) {
            osMap.k(key, null);
        } else if (realm.p().e(valueClass).b.y()) {
            long objKey = osMap.e(key);
            i_2.e((x0) realm, realmObject, objKey);
        } else {
            // Update/Insert normal Object
            l1_2 managedRealmObject = realmObject;
            if (i_2.a(realm, realmObject, valueClass.getSimpleName(), "dictionary")) {
                managedRealmObject = i_2.b(realm, realmObject);
            }
            long objKey = ((io.realm.internal.m_2) managedRealmObject).f6().c.getObjectKey();
            osMap.l(objKey, key);
        }

        // A previous key of -1 yields null; any other key is turned back into an object after the
        // write.
        return previousObjKey != -1L ? realm.i(valueClass, previousObjKey, new ArrayList<>()) : oldObject;
    }
}
