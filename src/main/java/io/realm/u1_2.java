/*
 * Implements a Set by forwarding twice: each call on the outer class goes to the nested b_2 in
 * field b, which forwards to its own HashSet. That HashSet is the only storage, so element order,
 * the single null it allows and duplicate handling all follow HashSet rules. Both delegate fields
 * are public, so code that reaches them changes the same elements the outer set reports.
 */
package io.realm;

import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

/**
 * Set that forwards every call to a delegate backed by a {@link HashSet}.
 */
public final class u1_2<E> implements Set<E>, RealmCollection<E>
{

        /**
         * Inner forwarding layer whose methods mirror the outer class one for one but act directly
         * on the HashSet in b.
         */
        public final static class b_2<E>
                extends a_2<E>
        {

            /**
             * Holds every element; a new, empty set is created with each b_2 instance and never
             * replaced.
             */
            public final HashSet<E> b = new HashSet<>();


            @Override
            public final boolean add(E object) {
                // Returns false when an equal element is already present, so adding "x" twice
                // leaves size at 1.
                return b.add(object);
            }

            @Override
            public final boolean addAll(final Collection<? extends E> objects) {
                return b.addAll(objects);
            }

            @Override
            public final void clear() {
                b.clear();
            }

            @Override
            public final boolean contains(final Object object) {
                return b.contains(object);
            }

            @Override
            public final boolean containsAll(final Collection<?> objects) {
                return b.containsAll(objects);
            }

            @Override
            public final boolean isEmpty() {
                return b.isEmpty();
            }

            @Override
            public final Iterator<E> iterator() {
                // Returns the HashSet's own iterator, so removing through it changes the stored
                // elements; iteration order is not tied to insertion order.
                return b.iterator();
            }

            @Override
            public final boolean remove(final Object object) {
                return b.remove(object);
            }

            @Override
            public final boolean removeAll(final Collection<?> objects) {
                return b.removeAll(objects);
            }

            @Override
            public final boolean retainAll(final Collection<?> objects) {
                return b.retainAll(objects);
            }

            @Override
            public final int size() {
                return b.size();
            }

            @Override
            public final Object[] toArray() {
                return b.toArray();
            }

            @Override
            public final <T> T[] toArray(final T[] array) {
                return b.toArray(array);
            }

            @Override
            public final boolean equals(final Object object) {
                // Compares the raw HashSet with the argument, which by the Set contract is true
                // for any Set of the same size holding equal elements; a plain HashSet {1, 2}
                // therefore equals a b_2 holding 1 and 2.
                return object == this || b.equals(object);
            }

            @Override
            public final int hashCode() {
                // Sum of element hash codes, as the Set contract requires, so equal sets of any
                // class hash alike.
                return b.hashCode();
            }

        }

        /**
         * Empty abstract base that only fixes the two interfaces b_2 implements.
         */
        public
        abstract static class a_2<E>
                implements Set<E>, RealmCollection<E>
        {}

        /**
         * Created once per instance and never reassigned; all state of the outer set lives here.
         */
        public final b_2<E> b = new b_2<>();


        @Override
        public final boolean add(E object) {
            return b.add(object);
        }

        @Override
        public final boolean addAll(final Collection<? extends E> objects) {
            return b.addAll(objects);
        }

        @Override
        public final void clear() {
            b.clear();
        }

        @Override
        public final boolean contains(final Object object) {
            return b.contains(object);
        }

        @Override
        public final boolean containsAll(final Collection<?> objects) {
            return b.containsAll(objects);
        }

        @Override
        public final boolean isEmpty() {
            return b.isEmpty();
        }

        @Override
        public final Iterator<E> iterator() {
            return b.iterator();
        }

        @Override
        public final boolean remove(final Object object) {
            return b.remove(object);
        }

        @Override
        public final boolean removeAll(final Collection<?> objects) {
            return b.removeAll(objects);
        }

        @Override
        public final boolean retainAll(final Collection<?> objects) {
            return b.retainAll(objects);
        }

        @Override
        public final int size() {
            return b.size();
        }

        @Override
        public final Object[] toArray() {
            return b.toArray();
        }

        @Override
        public final <T> T[] toArray(final T[] array) {
            return b.toArray(array);
        }

        @Override
        public final boolean equals(final Object object) {
            // Forwards to b_2.equals, so equality again reduces to the inner HashSet compared with
            // the argument.
            return object == this || b.equals(object);
        }

        @Override
        public final int hashCode() {
            return b.hashCode();
        }

}
