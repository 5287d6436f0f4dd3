/*
 * Null-tolerant helpers for lists and collections: a copy that never returns null, and emptiness
 * checks that treat null as empty.
 */
package app.util.collections;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class CollectionUtils {

    public static <Type> ArrayList copyToArrayList(List<Type> list) {
        if (list == null) {
            return new ArrayList();
        }
        // A null list gives a new empty list. Otherwise the list is first snapshotted into a
        // CopyOnWriteArrayList, and the loop iterates that snapshot.
        final CopyOnWriteArrayList<Type> copyList = new CopyOnWriteArrayList<>(list);
        final ArrayList arrayList = new ArrayList(copyList.size());
        for (final Type item : copyList) {
            arrayList.add(item);
        }
        return arrayList;
    }

    public static <Type> boolean isNullOrEmpty(Collection<Type> collection) {
        return collection == null || collection.isEmpty();
    }

    public static <Type> boolean isNotEmpty(Collection<Type> collection) {
        return !isNullOrEmpty(collection);
    }
}
