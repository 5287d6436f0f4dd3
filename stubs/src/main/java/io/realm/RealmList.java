/*
 * Stand-in for io.realm.RealmList (Realm Java 10): a model's list of objects or values. Unmanaged
 * until its owner is stored; the stored owner holds a managed list of the stored elements.
 * Called members only.
 */
package io.realm;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class RealmList<E> extends ArrayList<E> {

    boolean managed;

    public RealmList() {
        super();
    }

    @SafeVarargs
    public RealmList(E... objects) {
        super(objects == null ? List.of() : Arrays.asList(objects));
        if (objects == null) throw new IllegalArgumentException("The objects argument cannot be null");
    }

    public boolean isManaged() {
        return managed;
    }

    public boolean isValid() {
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
        if (!managed) throw new UnsupportedOperationException("This method is only available in managed mode.");
        List<Object> items = new ArrayList<>(this);
        Class<E> type = isEmpty() ? null : (Class<E>) get(0).getClass();
        return new RealmQuery<>(null, type, () -> items);
    }

    public E first() {
        if (isEmpty()) throw new IndexOutOfBoundsException("The list is empty.");
        return get(0);
    }

    public E first(E defaultValue) {
        return isEmpty() ? defaultValue : get(0);
    }

    public E last() {
        if (isEmpty()) throw new IndexOutOfBoundsException("The list is empty.");
        return get(size() - 1);
    }

    public E last(E defaultValue) {
        return isEmpty() ? defaultValue : get(size() - 1);
    }

    /** Deletes the list's objects from the realm (a list of values is just emptied). */
    public boolean deleteAllFromRealm() {
        if (!managed) throw new UnsupportedOperationException("This method is only available in managed mode.");
        if (isEmpty()) return false;
        List<Object> models = new ArrayList<>();
        for (E e : this) if (e instanceof RealmModel) models.add(e);
        RealmResults.deleteFromStore(models);
        clear();
        return true;
    }

    public void deleteFromRealm(int location) {
        if (!managed) throw new UnsupportedOperationException("This method is only available in managed mode.");
        RealmResults.deleteFromStore(List.of(get(location)));
        remove(location);
    }
}
