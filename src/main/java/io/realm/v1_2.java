package io.realm;

import io.realm.internal.OsMap;

/**
 * Map whose key and value classes are both recorded as {@link String}.
 */
public class v1_2<K, V> extends z1_2<K, V>
{

    /**
     * Unchecked casts: both classes are String whatever K and V are, and nothing checks them
     * against K and V when the map is created.
     */
    public final Class<K> c = (Class<K>) String.class;
    public final Class<V> d = (Class<V>) String.class;

    public v1_2(a_2 realm, OsMap osMap)
    {
        super(realm, osMap);
    }

}
