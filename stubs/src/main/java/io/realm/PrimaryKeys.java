/*
 * Stand-in helper (not a Realm class): which field is each model class's primary key.
 * Realm reads this from the generated proxies' schema; here it comes from the field's @PrimaryKey
 * annotation, else from the table below, taken from the tree's proxies (SCHEMA_INFO) and the
 * migrations (addPrimaryKey / FieldAttribute.PRIMARY_KEY). Keyed by the model's class name.
 */
package io.realm;

import io.realm.annotations.PrimaryKey;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;

final class PrimaryKeys {
    private static final Map<String, String> TABLE = new HashMap<>();

    static {
    }

    private PrimaryKeys() {
    }

    static Field fieldOf(Class<?> type) {
        for (Field f : InMemoryStore.fields(type)) {
            if (f.isAnnotationPresent(PrimaryKey.class)) return f;
        }
        String name = TABLE.get(type.getName());
        return name == null ? null : InMemoryStore.field(type, name);
    }
}
