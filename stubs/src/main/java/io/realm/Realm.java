/*
 * Stand-in for io.realm.Realm (Realm Java 10): an instance of a realm, backed by the in-memory
 * store of this folder (InMemoryStore) instead of Realm's native engine. As in Realm, getInstance
 * returns one reference-counted instance per thread and file, writes need a write transaction
 * (one writer at a time per file), objects stored are copies of the ones given, and results hold
 * the stored ("managed") objects. Called members only.
 */
package io.realm;

import android.content.Context;

import io.realm.exceptions.RealmFileException;

import java.io.Closeable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Realm implements Closeable {

    static volatile Context applicationContext;
    private static final ThreadLocal<Map<String, Realm>> INSTANCES = ThreadLocal.withInitial(HashMap::new);

    final RealmConfiguration configuration;
    final InMemoryStore store;
    private int references;
    private boolean closed;
    private boolean inTransaction;

    private Realm(RealmConfiguration configuration, InMemoryStore store) {
        this.configuration = configuration;
        this.store = store;
    }

    public interface Transaction {
        void execute(Realm realm);
    }

    public static synchronized void init(Context context) {
        if (context == null) throw new IllegalArgumentException("Non-null context required.");
        if (applicationContext == null) {
            Context app = context.getApplicationContext();
            applicationContext = app != null ? app : context;
        }
    }

    public static Realm getInstance(RealmConfiguration configuration) {
        if (configuration == null) throw new IllegalArgumentException("A non-null RealmConfiguration must be provided");
        String path = configuration.getPath();
        Map<String, Realm> cache = INSTANCES.get();
        Realm cached = cache.get(path);
        if (cached != null) {
            cached.references++;
            return cached;
        }
        InMemoryStore store;
        synchronized (InMemoryStore.LOCK) {
            boolean existed = InMemoryStore.exists(path);
            store = InMemoryStore.open(path);
            byte[] key = configuration.getEncryptionKey();
            if (!existed) {
                store.key = key;
                store.schemaVersion = configuration.getSchemaVersion();
            } else {
                if (!Arrays.equals(store.key, key)) {
                    throw new RealmFileException("Unable to open a realm at path '" + path + "': Realm file decryption failed.");
                }
                if (configuration.getSchemaVersion() < store.schemaVersion) {
                    throw new IllegalArgumentException(String.format("Provided schema version %d is less than last set version %d.",
                            configuration.getSchemaVersion(), store.schemaVersion));
                }
            }
        }
        Realm realm = new Realm(configuration, store);
        if (store.schemaVersion < configuration.getSchemaVersion()) {
            RealmMigration migration = configuration.getMigration();
            if (migration != null) {
                migration.migrate(new DynamicRealm(configuration), store.schemaVersion, configuration.getSchemaVersion());
            }
            // With no migration the new version is simply recorded here; Realm instead throws
            // RealmMigrationNeededException when the stored schema differs from the model classes.
            store.schemaVersion = configuration.getSchemaVersion();
        }
        realm.references = 1;
        cache.put(path, realm);
        return realm;
    }

    public static boolean deleteRealm(RealmConfiguration configuration) {
        return InMemoryStore.delete(configuration.getPath());
    }

    public RealmConfiguration getConfiguration() {
        return configuration;
    }

    public String getPath() {
        return configuration.getPath();
    }

    /** The schema as the migration API shows it: one class per model class of the configuration. */
    public RealmSchema getSchema() {
        checkIfValid();
        RealmSchema schema = new RealmSchema();
        for (Class<? extends RealmModel> c : configuration.getRealmObjectClasses()) {
            RealmObjectSchema objectSchema = schema.create(c.getSimpleName());
            java.lang.reflect.Field pk = PrimaryKeys.fieldOf(c);
            for (java.lang.reflect.Field f : InMemoryStore.fields(c)) {
                objectSchema.addField(f.getName(), f.getType());
                if (f.equals(pk)) objectSchema.addPrimaryKey(f.getName());
            }
        }
        return schema;
    }

    // ---- instance life ----

    @Override
    public void close() {
        if (closed) throw new IllegalStateException("This Realm instance has already been closed, making it unusable.");
        if (--references > 0) return;
        if (inTransaction) cancelTransaction();
        closed = true;
        INSTANCES.get().remove(configuration.getPath(), this);
    }

    public boolean isClosed() {
        return closed;
    }

    void checkIfValid() {
        // Only the closed flag is checked here; Realm also throws IllegalStateException when an
        // instance is used on a thread other than the one that opened it.
        if (closed) throw new IllegalStateException("This Realm instance has already been closed, making it unusable.");
    }

    void checkIfInTransaction() {
        checkIfValid();
        if (!inTransaction) {
            throw new IllegalStateException("Cannot modify managed objects outside of a write transaction.");
        }
    }

    /** Writes on a managed object need this thread's instance of its realm in a write transaction. */
    static void checkWritable(InMemoryStore store) {
        Realm realm = store == null ? null : INSTANCES.get().get(store.path);
        if (realm == null) {
            throw new IllegalStateException("This Realm instance has already been closed, making it unusable.");
        }
        realm.checkIfInTransaction();
    }

    public void refresh() {
        // This only checks that the instance is open; Realm also moves the instance to the latest
        // version of the file.
        checkIfValid();
    }

    // ---- transactions ----

    public void beginTransaction() {
        checkIfValid();
        if (inTransaction) throw new IllegalStateException("The Realm is already in a write transaction in " + getPath());
        store.writeLock.lock();
        inTransaction = true;
        store.takeSnapshot();
    }

    public void commitTransaction() {
        checkIfInTransaction();
        inTransaction = false;
        store.dropSnapshot();
        store.writeLock.unlock();
    }

    public void cancelTransaction() {
        checkIfInTransaction();
        inTransaction = false;
        store.restoreSnapshot();
        store.writeLock.unlock();
    }

    public boolean isInTransaction() {
        return !closed && inTransaction;
    }

    public void executeTransaction(Transaction transaction) {
        if (transaction == null) throw new IllegalArgumentException("Transaction should not be null");
        beginTransaction();
        try {
            transaction.execute(this);
            commitTransaction();
        } catch (Throwable e) {
            if (isInTransaction()) cancelTransaction();
            throw e;
        }
    }

    // ---- queries ----

    public <E extends RealmModel> RealmQuery<E> where(Class<E> clazz) {
        checkIfValid();
        checkClass(clazz);
        return new RealmQuery<>(this, clazz, () -> store.rows(clazz));
    }

    private void checkClass(Class<?> clazz) {
        java.util.Set<Class<? extends RealmModel>> classes = configuration.getRealmObjectClasses();
        if (!classes.isEmpty() && !classes.contains(clazz)) {
            throw new IllegalArgumentException("Class " + clazz.getSimpleName() + " is not part of the schema for this Realm.");
        }
    }

    // ---- writes ----

    private Object put(Object object, boolean update) {
        checkIfInTransaction();
        if (object == null) throw new IllegalArgumentException("Null objects cannot be copied into Realm.");
        checkClass(object.getClass());
        return store.put(object, update);
    }

    public void insert(RealmModel object) {
        put(object, false);
    }

    public void insert(Collection<? extends RealmModel> objects) {
        for (RealmModel o : objects) put(o, false);
    }

    public void insertOrUpdate(RealmModel object) {
        put(object, true);
    }

    public void insertOrUpdate(Collection<? extends RealmModel> objects) {
        for (RealmModel o : objects) put(o, true);
    }

    @SuppressWarnings("unchecked")
    public <E extends RealmModel> E copyToRealm(E object, ImportFlag... flags) {
        // The import flags are ignored here, and in each copyToRealm and copyToRealmOrUpdate
        // overload; Realm applies them, for example by skipping fields whose value has not
        // changed.
        return (E) put(object, false);
    }

    @SuppressWarnings("unchecked")
    public <E extends RealmModel> List<E> copyToRealm(Iterable<E> objects, ImportFlag... flags) {
        List<E> out = new ArrayList<>();
        for (E o : objects) out.add((E) put(o, false));
        return out;
    }

    @SuppressWarnings("unchecked")
    public <E extends RealmModel> E copyToRealmOrUpdate(E object, ImportFlag... flags) {
        return (E) put(object, true);
    }

    @SuppressWarnings("unchecked")
    public <E extends RealmModel> List<E> copyToRealmOrUpdate(Iterable<E> objects, ImportFlag... flags) {
        List<E> out = new ArrayList<>();
        for (E o : objects) out.add((E) put(o, true));
        return out;
    }

    public <E extends RealmModel> E copyFromRealm(E realmObject) {
        return copyFromRealm(realmObject, Integer.MAX_VALUE);
    }

    @SuppressWarnings("unchecked")
    public <E extends RealmModel> E copyFromRealm(E realmObject, int maxDepth) {
        checkIfValid();
        if (maxDepth < 0) throw new IllegalArgumentException("maxDepth must be > 0. It was: " + maxDepth);
        if (realmObject == null) throw new IllegalArgumentException("Null objects cannot be copied from Realm.");
        if (!InMemoryStore.isManaged(realmObject) || !InMemoryStore.isValid(realmObject)) {
            throw new IllegalArgumentException("Only valid managed objects can be copied from Realm.");
        }
        return (E) InMemoryStore.detach(realmObject, maxDepth);
    }

    public <E extends RealmModel> List<E> copyFromRealm(Iterable<E> realmObjects) {
        return copyFromRealm(realmObjects, Integer.MAX_VALUE);
    }

    public <E extends RealmModel> List<E> copyFromRealm(Iterable<E> realmObjects, int maxDepth) {
        List<E> out = new ArrayList<>();
        if (realmObjects == null) return out;
        for (E o : realmObjects) out.add(copyFromRealm(o, maxDepth));
        return out;
    }

    public void delete(Class<? extends RealmModel> clazz) {
        checkIfInTransaction();
        store.deleteAll(clazz);
    }

    public void deleteAll() {
        checkIfInTransaction();
        store.deleteAll();
    }
}
