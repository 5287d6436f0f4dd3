/*
 * Stand-in for io.realm.RealmObject (Realm Java 10): the base class of models, with the instance
 * and static deleteFromRealm/isValid/isManaged. A managed object is one the in-memory store holds.
 */
package io.realm;

import java.util.List;

public abstract class RealmObject implements RealmModel {

    public final void deleteFromRealm() {
        deleteFromRealm(this);
    }

    public static <E extends RealmModel> void deleteFromRealm(E object) {
        if (!InMemoryStore.isManaged(object)) {
            throw new IllegalArgumentException("Object not managed by Realm, so it cannot be removed.");
        }
        if (!InMemoryStore.isValid(object)) {
            throw new IllegalStateException("Object malformed: missing object in Realm. Make sure to instantiate RealmObjects with Realm.createObject()");
        }
        RealmResults.deleteFromStore(List.of(object));
    }

    public final boolean isValid() {
        return isValid(this);
    }

    public static <E extends RealmModel> boolean isValid(E object) {
        return object != null && InMemoryStore.isValid(object);
    }

    public final boolean isManaged() {
        return isManaged(this);
    }

    public static <E extends RealmModel> boolean isManaged(E object) {
        return InMemoryStore.isManaged(object);
    }

    public final boolean isLoaded() {
        // Always true here; Realm returns false for an object from an async query until its data
        // has loaded.
        return true;
    }

    public static <E extends RealmModel> boolean isLoaded(E object) {
        return true;
    }
}
