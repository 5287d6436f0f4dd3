/*
 * Stand-in for Realm's native storage engine (librealm-jni), which runs only on Android.
 * Not a Realm class: the in-memory engine behind the stand-in io.realm API of this folder.
 * One store per realm file path (directory + file name) lives for the JVM's lifetime; it holds the
 * app's own model objects (the "managed" objects are the stored instances), one table per model
 * class, deduplicated by primary key, with nested objects and lists stored in their own tables.
 */
package io.realm;

import io.realm.annotations.Ignore;
import io.realm.annotations.PrimaryKey;
import io.realm.exceptions.RealmPrimaryKeyConstraintException;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.locks.ReentrantLock;

/**
 * Every write goes straight into one object graph shared by all threads under the static LOCK, so,
 * unlike Realm, where other threads see only committed versions, changes are visible at once and a
 * transaction is undone only by restoring the snapshot taken at its start. put copies an object
 * and the objects it links to into per-class tables, reusing the row with the same primary key;
 * delete marks rows invalid and strips links to them; detach makes unmanaged deep copies.
 */
final class InMemoryStore {

    /** One lock for every store: table contents and the managed/deleted marks. */
    static final Object LOCK = new Object();
    private static final Map<String, InMemoryStore> STORES = new HashMap<>();
    /** Managed object -> its store. Identity, since models may define equals. */
    private static final Map<Object, InMemoryStore> MANAGED = new IdentityHashMap<>();
    /** Objects deleted from a store (they stay "managed", but are no longer valid). */
    private static final Set<Object> DELETED = Collections.newSetFromMap(new IdentityHashMap<>());
    private static final Map<Class<?>, List<Field>> FIELDS = new ConcurrentHashMap<>();

    final String path;
    byte[] key;
    long schemaVersion;
    final ReentrantLock writeLock = new ReentrantLock();
    private final Map<Class<?>, Table> tables = new LinkedHashMap<>();
    private Snapshot snapshot;

    private InMemoryStore(String path) {
        this.path = path;
    }

    static final class Table {
        final Class<?> type;
        final Field pk;
        final List<Object> rows = new ArrayList<>();
        final Map<Object, Object> byPk = new HashMap<>();

        Table(Class<?> type) {
            this.type = type;
            this.pk = PrimaryKeys.fieldOf(type);
        }
    }

    // ---- stores ----

    static InMemoryStore open(String path) {
        synchronized (LOCK) {
            return STORES.computeIfAbsent(path, InMemoryStore::new);
        }
    }

    static boolean exists(String path) {
        synchronized (LOCK) {
            return STORES.containsKey(path);
        }
    }

    static boolean delete(String path) {
        synchronized (LOCK) {
            InMemoryStore s = STORES.remove(path);
            if (s == null) return false;
            for (Table t : s.tables.values()) {
                for (Object o : t.rows) {
                    MANAGED.remove(o);
                    DELETED.add(o);
                }
            }
            s.tables.clear();
            return true;
        }
    }

    static InMemoryStore storeOf(Object o) {
        synchronized (LOCK) {
            return MANAGED.get(o);
        }
    }

    static boolean isManaged(Object o) {
        synchronized (LOCK) {
            return MANAGED.containsKey(o) || DELETED.contains(o);
        }
    }

    static boolean isValid(Object o) {
        synchronized (LOCK) {
            return !DELETED.contains(o);
        }
    }

    // ---- model reflection ----

    /** The persisted fields of a model class: instance fields, not transient, not @Ignore. */
    static List<Field> fields(Class<?> type) {
        return FIELDS.computeIfAbsent(type, t -> {
            List<Field> out = new ArrayList<>();
            for (Class<?> c = t; c != null && c != Object.class && c != RealmObject.class; c = c.getSuperclass()) {
                for (Field f : c.getDeclaredFields()) {
                    int m = f.getModifiers();
                    if (Modifier.isStatic(m) || Modifier.isTransient(m) || f.isSynthetic()) continue;
                    if (f.isAnnotationPresent(Ignore.class) || f.getName().contains("$")) continue;
                    f.setAccessible(true);
                    out.add(f);
                }
            }
            return out;
        });
    }

    static Field field(Class<?> type, String name) {
        for (Field f : fields(type)) {
            if (f.getName().equals(name)) return f;
        }
        return null;
    }

    static Object get(Field f, Object o) {
        try {
            return f.get(o);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    static void set(Field f, Object o, Object v) {
        try {
            f.set(o, v);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    @SuppressWarnings("unchecked")
    static <T> T newInstance(Class<T> type) {
        try {
            Constructor<T> c = type.getDeclaredConstructor();
            c.setAccessible(true);
            return c.newInstance();
        } catch (NoSuchMethodException e) {
            try {
                Field u = Class.forName("sun.misc.Unsafe").getDeclaredField("theUnsafe");
                u.setAccessible(true);
                Object unsafe = u.get(null);
                return (T) unsafe.getClass().getMethod("allocateInstance", Class.class).invoke(unsafe, type);
            } catch (ReflectiveOperationException e2) {
                throw new IllegalStateException("Cannot create " + type.getName(), e2);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot create " + type.getName(), e);
        }
    }

    static boolean isModel(Object v) {
        return v instanceof RealmModel;
    }

    /** Primary keys compare as Long for every integral type, else by equals. */
    static Object pkValue(Object v) {
        // An int key 5 and a long key 5L both become 5L, so either one finds the same row in byPk.
        if (v instanceof Integer || v instanceof Short || v instanceof Byte) return ((Number) v).longValue();
        return v;
    }

    // ---- tables ----

    private Table table(Class<?> type) {
        return tables.computeIfAbsent(type, Table::new);
    }

    List<Object> rows(Class<?> type) {
        synchronized (LOCK) {
            Table t = tables.get(type);
            return t == null ? new ArrayList<>() : new ArrayList<>(t.rows);
        }
    }

    // ---- writes ----

    /** Stores a copy of obj (and of the objects it links to); returns the stored object. */
    Object put(Object obj, boolean update) {
        synchronized (LOCK) {
            return put(obj, update, new IdentityHashMap<>());
        }
    }

    private Object put(Object obj, boolean update, IdentityHashMap<Object, Object> done) {
        // An object already stored here is returned as it is, and a deleted object or one from
        // another store is refused; done maps each source object to its stored row, so cycles and
        // shared links are copied only once.
        if (MANAGED.get(obj) == this) return obj;
        if (DELETED.contains(obj)) {
            throw new IllegalStateException("Object is no longer valid to operate on. Was it deleted by another thread?");
        }
        if (MANAGED.containsKey(obj)) {
            throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        Object known = done.get(obj);
        if (known != null) return known;
        Table t = table(obj.getClass());
        Object target = null;
        Object key = null;
        if (t.pk != null) {
            key = pkValue(get(t.pk, obj));
            target = t.byPk.get(key);
            if (target != null && !update) {
                throw new RealmPrimaryKeyConstraintException("Primary key value already exists: " + key + " .");
            }
        }
        boolean fresh = target == null;
        if (fresh) target = newInstance(obj.getClass());
        done.put(obj, target);
        if (fresh) {
            t.rows.add(target);
            if (t.pk != null) t.byPk.put(key, target);
            MANAGED.put(target, this);
        }
        for (Field f : fields(obj.getClass())) {
            Object v = get(f, obj);
            Object old = fresh ? null : get(f, target);
            set(f, target, storedValue(v, old, update, done));
        }
        return target;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private Object storedValue(Object v, Object old, boolean update, IdentityHashMap<Object, Object> done) {
        if (v == null) return null;
        if (isModel(v)) return put(v, update, done);
        if (v instanceof RealmList) {
            List<Object> items = new ArrayList<>((RealmList<Object>) v);
            RealmList<Object> list = (old instanceof RealmList && old != v) ? (RealmList<Object>) old : new RealmList<>();
            list.clear();
            for (Object item : items) list.add(storedValue(item, null, update, done));
            list.managed = true;
            return list;
        }
        if (v instanceof RealmDictionary) {
            RealmDictionary<Object> map = new RealmDictionary<>();
            for (Map.Entry<String, Object> e : ((RealmDictionary<Object>) v).entrySet()) {
                map.put(e.getKey(), storedValue(e.getValue(), null, update, done));
            }
            map.managed = true;
            return map;
        }
        if (v instanceof Date) return new Date(((Date) v).getTime());
        if (v instanceof byte[]) return ((byte[]) v).clone();
        return v;
    }

    /** Deletes the objects; links to them become null and lists drop them, as in Realm. */
    void delete(Collection<?> objects) {
        synchronized (LOCK) {
            Set<Object> gone = Collections.newSetFromMap(new IdentityHashMap<>());
            for (Object o : objects) {
                if (MANAGED.get(o) != this) continue;
                Table t = tables.get(o.getClass());
                if (t == null) continue;
                removeIdentity(t.rows, o);
                if (t.pk != null) t.byPk.remove(pkValue(get(t.pk, o)));
                MANAGED.remove(o);
                DELETED.add(o);
                gone.add(o);
            }
            if (gone.isEmpty()) return;
            for (Table t : tables.values()) {
                for (Object row : t.rows) unlink(row, gone);
            }
        }
    }

    @SuppressWarnings("unchecked")
    private static void unlink(Object row, Set<Object> gone) {
        for (Field f : fields(row.getClass())) {
            Object v = get(f, row);
            if (v == null) continue;
            if (isModel(v) && gone.contains(v)) set(f, row, null);
            else if (v instanceof RealmList) ((RealmList<Object>) v).removeIf(gone::contains);
            else if (v instanceof RealmDictionary) ((RealmDictionary<Object>) v).replaceAll((k, x) -> gone.contains(x) ? null : x);
        }
    }

    private static void removeIdentity(List<Object> list, Object o) {
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i) == o) {
                list.remove(i);
                return;
            }
        }
    }

    void deleteAll(Class<?> type) {
        synchronized (LOCK) {
            Table t = tables.get(type);
            if (t != null) delete(new ArrayList<>(t.rows));
        }
    }

    void deleteAll() {
        synchronized (LOCK) {
            List<Object> all = new ArrayList<>();
            for (Table t : tables.values()) all.addAll(t.rows);
            delete(all);
        }
    }

    // ---- copies out ----

    /** An unmanaged deep copy, links followed up to maxDepth levels. */
    static Object detach(Object obj, int maxDepth) {
        synchronized (LOCK) {
            return detach(obj, maxDepth, 0, new IdentityHashMap<>());
        }
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static Object detach(Object obj, int maxDepth, int depth, IdentityHashMap<Object, Object> done) {
        Object known = done.get(obj);
        if (known != null) return known;
        Object copy = newInstance(obj.getClass());
        done.put(obj, copy);
        for (Field f : fields(obj.getClass())) {
            Object v = get(f, obj);
            Object c;
            if (v == null) c = null;
            else if (isModel(v)) c = depth < maxDepth ? detach(v, maxDepth, depth + 1, done) : null;
            else if (v instanceof RealmList) {
                RealmList<Object> list = new RealmList<>();
                if (depth < maxDepth) {
                    for (Object item : (RealmList<Object>) v) {
                        list.add(isModel(item) ? detach(item, maxDepth, depth + 1, done) : item);
                    }
                }
                c = list;
            } else if (v instanceof RealmDictionary) {
                RealmDictionary<Object> map = new RealmDictionary<>();
                for (Map.Entry<String, Object> e : ((RealmDictionary<Object>) v).entrySet()) {
                    Object x = e.getValue();
                    map.put(e.getKey(), isModel(x) ? (depth < maxDepth ? detach(x, maxDepth, depth + 1, done) : null) : x);
                }
                c = map;
            } else if (v instanceof Date) c = new Date(((Date) v).getTime());
            else if (v instanceof byte[]) c = ((byte[]) v).clone();
            else c = v;
            set(f, copy, c);
        }
        return copy;
    }

    // ---- transactions: a snapshot at begin, restored on cancel ----

    private static final class Snapshot {
        final Map<Class<?>, List<Object>> rows = new HashMap<>();
        final Map<Object, Object[]> values = new IdentityHashMap<>();
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    void takeSnapshot() {
        synchronized (LOCK) {
            Snapshot s = new Snapshot();
            for (Table t : tables.values()) {
                s.rows.put(t.type, new ArrayList<>(t.rows));
                List<Field> fs = fields(t.type);
                for (Object row : t.rows) {
                    Object[] vals = new Object[fs.size()];
                    for (int i = 0; i < vals.length; i++) {
                        Object v = get(fs.get(i), row);
                        if (v instanceof RealmList) v = new Object[]{v, new ArrayList<>((RealmList) v)};
                        else if (v instanceof RealmDictionary) v = new Object[]{v, new LinkedHashMap<>((RealmDictionary) v)};
                        vals[i] = v;
                    }
                    s.values.put(row, vals);
                }
            }
            snapshot = s;
        }
    }

    void dropSnapshot() {
        snapshot = null;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    void restoreSnapshot() {
        synchronized (LOCK) {
            Snapshot s = snapshot;
            snapshot = null;
            if (s == null) return;
            for (Table t : tables.values()) {
                for (Object row : t.rows) {
                    if (!s.values.containsKey(row)) {
                        MANAGED.remove(row);
                        DELETED.add(row);
                    }
                }
                t.rows.clear();
                t.byPk.clear();
            }
            for (Map.Entry<Class<?>, List<Object>> e : s.rows.entrySet()) {
                Table t = table(e.getKey());
                List<Field> fs = fields(t.type);
                for (Object row : e.getValue()) {
                    Object[] vals = s.values.get(row);
                    for (int i = 0; i < vals.length; i++) {
                        Object v = vals[i];
                        if (v instanceof Object[] && ((Object[]) v).length == 2 && ((Object[]) v)[0] instanceof RealmList) {
                            RealmList list = (RealmList) ((Object[]) v)[0];
                            list.clear();
                            list.addAll((List) ((Object[]) v)[1]);
                            v = list;
                        } else if (v instanceof Object[] && ((Object[]) v).length == 2 && ((Object[]) v)[0] instanceof RealmDictionary) {
                            RealmDictionary map = (RealmDictionary) ((Object[]) v)[0];
                            map.clear();
                            map.putAll((Map) ((Object[]) v)[1]);
                            v = map;
                        }
                        set(fs.get(i), row, v);
                    }
                    t.rows.add(row);
                    if (t.pk != null) t.byPk.put(pkValue(get(t.pk, row)), row);
                    DELETED.remove(row);
                    MANAGED.put(row, this);
                }
            }
        }
    }
}
