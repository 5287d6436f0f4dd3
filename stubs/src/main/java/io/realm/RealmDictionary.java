/* Stand-in for io.realm.RealmDictionary (Realm Java 10): a model's map of string keys to values. */
package io.realm;

import java.util.LinkedHashMap;
import java.util.Map;

public class RealmDictionary<V> extends LinkedHashMap<String, V> {

    boolean managed;

    public RealmDictionary() {
        super();
    }

    public RealmDictionary(Map<String, V> map) {
        super(map);
    }

    public boolean isManaged() {
        return managed;
    }
}
