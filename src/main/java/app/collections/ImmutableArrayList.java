/*
 * Fixed list over the first `length` slots of an array, always starting at offset 0. The base list
 * reaches the data through getElements, getOffset and getLength.
 */
package app.collections;

import app.product.model.ModelMappers;

public final class ImmutableArrayList<E> extends BaseList<E> {
    /**
     * The caller's array is kept as given, not copied, so later writes to it change this list.
     */
    public final transient Object[] elements;
    /**
     * The length can be smaller than the array, and slots past it are ignored.
     */
    public final transient int length;
    /**
     * This shared empty list has length 0, so any get call fails the index check.
     */
    public static final ImmutableArrayList<Object> EMPTY = new ImmutableArrayList(new Object[0], 0);

    public ImmutableArrayList(Object[] objArr, int i) {
        this.elements = objArr;
        this.length = i;
    }

    /**
     * Copies the first `length` elements into the target starting at index 0 and returns how many
     * were copied. The target needs at least that many slots, or System.arraycopy throws.
     */
    @Override
    public final int copyInto(Object[] objArr) {
        System.arraycopy(this.elements, 0, objArr, 0, this.length);
        return this.length;
    }

    @Override
    public final int getLength() {
        return this.length;
    }

    @Override
    public final int getOffset() {
        return 0;
    }

    /**
     * The index is checked against `length`, not the array size. The getClass call throws
     * NullPointerException if the slot holds null.
     */
    @Override // java.util.List
    public final E get(int i) {
        ModelMappers.checkElementIndex(i, this.length);
        E element = (E) this.elements[i];
        element.getClass();
        return element;
    }

    /**
     * Returns the backing array itself, including any slots past `length`.
     */
    @Override // app.collections.BaseCollection
    public final Object[] getElements() {
        return this.elements;
    }

    @Override
    public final int size() {
        return this.length;
    }
}
