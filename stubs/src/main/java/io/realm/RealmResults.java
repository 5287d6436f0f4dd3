/*
 * Stand-in for io.realm.RealmResults (Realm Java 10): the objects a query found, in order. A
 * snapshot list of the stored objects (Realm's are live; the app opens a realm per use and reads
 * results right away). Called members only.
 */
package io.realm;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.List;

/**
 * Extending ArrayList makes add, set, remove and clear work here, changing only this list, whereas
 * Realm's RealmResults throws UnsupportedOperationException for them.
 */
public class RealmResults<E> extends ArrayList<E> {

    final Realm realm;
    final Class<E> clazz;

    RealmResults(Realm realm, Class<E> clazz, Collection<E> items) {
        super(items);
        this.realm = realm;
        this.clazz = clazz;
    }

    public boolean isValid() {
        return realm == null || !realm.isClosed();
    }

    public boolean isManaged() {
        return true;
    }

    public boolean isLoaded() {
        return true;
    }

    public boolean load() {
        return true;
    }

    @SuppressWarnings("unchecked")
    public RealmQuery<E> where() {
        List<Object> items = new ArrayList<>(this);
        return new RealmQuery<>(realm, clazz, () -> items);
    }

    public RealmResults<E> sort(String fieldName) {
        return sort(new String[]{fieldName}, new Sort[]{Sort.ASCENDING});
    }

    public RealmResults<E> sort(String fieldName, Sort sortOrder) {
        return sort(new String[]{fieldName}, new Sort[]{sortOrder});
    }

    public RealmResults<E> sort(String fieldName1, Sort sortOrder1, String fieldName2, Sort sortOrder2) {
        return sort(new String[]{fieldName1, fieldName2}, new Sort[]{sortOrder1, sortOrder2});
    }

    public RealmResults<E> sort(String[] fieldNames, Sort[] sortOrders) {
        return where().sort(fieldNames, sortOrders).findAll();
    }

    /**
     * Unlike Realm, which checks that the realm is still open and throws IllegalStateException if
     * not, this stub reads the list even after the realm is closed; last and get behave the same
     * way.
     */
    public E first() {
        if (isEmpty()) throw new IndexOutOfBoundsException("No results were found.");
        return get(0);
    }

    public E first(E defaultValue) {
        return isEmpty() ? defaultValue : get(0);
    }

    public E last() {
        if (isEmpty()) throw new IndexOutOfBoundsException("No results were found.");
        return get(size() - 1);
    }

    public E last(E defaultValue) {
        return isEmpty() ? defaultValue : get(size() - 1);
    }

    /** Deletes every object of these results from the realm; the results become empty. */
    public boolean deleteAllFromRealm() {
        if (isEmpty()) return false;
        deleteFromStore(new ArrayList<>(this));
        clear();
        return true;
    }

    public boolean deleteFirstFromRealm() {
        if (isEmpty()) return false;
        deleteFromStore(List.of(get(0)));
        remove(0);
        return true;
    }

    public boolean deleteLastFromRealm() {
        if (isEmpty()) return false;
        deleteFromStore(List.of(get(size() - 1)));
        remove(size() - 1);
        return true;
    }

    public void deleteFromRealm(int location) {
        deleteFromStore(List.of(get(location)));
        remove(location);
    }

    static void deleteFromStore(List<?> objects) {
        for (Object o : objects) {
            InMemoryStore store = InMemoryStore.storeOf(o);
            if (store == null) {
                if (InMemoryStore.isManaged(o)) {
                    throw new IllegalStateException("Object is no longer valid to operate on. Was it deleted by another thread?");
                }
                throw new IllegalArgumentException("Object not managed by Realm, so it cannot be removed.");
            }
            Realm.checkWritable(store);
        }
        if (objects.isEmpty()) return;
        InMemoryStore.storeOf(objects.get(0)).delete(objects);
    }

    // ---- aggregates ----

    public Number sum(String fieldName) {
        return where().sum(fieldName);
    }

    public double average(String fieldName) {
        return where().average(fieldName);
    }

    public Number min(String fieldName) {
        return where().min(fieldName);
    }

    public Number max(String fieldName) {
        return where().max(fieldName);
    }

    public Date maxDate(String fieldName) {
        return where().maximumDate(fieldName);
    }

    public Date minDate(String fieldName) {
        return where().minimumDate(fieldName);
    }

    static Number sum(List<?> items, String fieldName, Class<?> type) {
        boolean integral = type == long.class || type == int.class || type == short.class || type == byte.class
                || type == Long.class || type == Integer.class || type == Short.class || type == Byte.class;
        long l = 0;
        double d = 0;
        for (Object o : items) {
            Object v = RealmQuery.value(o, fieldName);
            if (v instanceof Number) {
                l += ((Number) v).longValue();
                d += ((Number) v).doubleValue();
            }
        }
        return integral ? (Number) l : (Number) d;
    }

    static double average(List<?> items, String fieldName) {
        double d = 0;
        int n = 0;
        for (Object o : items) {
            Object v = RealmQuery.value(o, fieldName);
            if (v instanceof Number) {
                d += ((Number) v).doubleValue();
                n++;
            }
        }
        return n == 0 ? 0.0 : d / n;
    }

    /** The smallest (sign -1) or largest (sign 1) non-null value, or null. */
    static Object extreme(List<?> items, String fieldName, int sign) {
        Object best = null;
        for (Object o : items) {
            Object v = RealmQuery.value(o, fieldName);
            if (v == null) continue;
            if (best == null || Integer.signum(RealmQuery.compare(v, best)) == sign) best = v;
        }
        if (best instanceof Integer || best instanceof Short || best instanceof Byte) best = ((Number) best).longValue();
        return best;
    }
}
