/*
 * Gives a Set view the java.util.Set rules for equality and hashing. Both rules are built only
 * from size, containsAll and iteration, which other code supplies.
 */
package app.collections;

import java.util.Iterator;
import java.util.Set;

public abstract class AbstractCollectionView<E> extends BaseCollection<E> implements Set<E> {
    public transient BaseList<E> cachedView;

    /**
     * The same object is equal at once. Any object that is not a Set is unequal, even a List
     * holding the same elements.
     */
    @Override // java.util.Collection, java.util.Set
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        return obj instanceof Set ? elementEquals(obj) : false;
    }

    /**
     * Two sets are equal when their sizes match and this one contains every element of the other.
     * A ClassCastException or NullPointerException from containsAll counts as unequal instead of
     * propagating.
     */
    private boolean elementEquals(Object obj) {
        Set<?> set = (Set) obj;
        try {
            return size() == set.size() && containsAll(set);
        } catch (ClassCastException | NullPointerException unused) {
            return false;
        }
    }

    /**
     * Sums the element hashes, with null counting as 0 and int overflow wrapping. For example,
     * elements hashing to 3 and 5 give 8, as any Set holding those two elements would.
     */
    @Override // java.util.Collection, java.util.Set
    public final int hashCode() {
        int sumHash = 0;
        for (E element : this) {
            sumHash += element != null ? element.hashCode() : 0;
        }
        return sumHash;
    }
}
