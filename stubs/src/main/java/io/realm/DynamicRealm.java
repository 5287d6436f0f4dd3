/*
 * Stand-in for io.realm.DynamicRealm (Realm Java 10): the realm as a migration sees it, by class
 * name, with the recorded schema (RealmSchema). Called members only.
 */
package io.realm;

public class DynamicRealm {

    private final RealmConfiguration configuration;
    private final RealmSchema schema = new RealmSchema();

    DynamicRealm(RealmConfiguration configuration) {
        this.configuration = configuration;
    }

    public RealmSchema getSchema() {
        return schema;
    }

    public RealmConfiguration getConfiguration() {
        return configuration;
    }

    /** A new object of className (by name, as in a migration). */
    public DynamicRealmObject createObject(String className) {
        RealmObjectSchema objectSchema = schema.get(className);
        if (objectSchema == null) throw new IllegalArgumentException("Class not found: " + className);
        DynamicRealmObject o = new DynamicRealmObject(className);
        objectSchema.objects.add(o);
        return o;
    }
}
