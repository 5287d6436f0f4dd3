/*
 * Exposes the entries of an ArrayBackedMap as a list of immutable key-value pairs. The list reads
 * the map's interleaved array on each call and stores no entries itself.
 */
package app.collections;

import app.product.model.ModelMappers;
import java.util.AbstractMap;
import java.util.Map;

public final class EntryMapView<K, V> extends BaseList<Map.Entry<K, V>> {
    /**
     * This map is shared, not copied, so later changes to its array or entryCount show up in this
     * view.
     */
    public final ArrayBackedMap<K, V> backing;

    public EntryMapView(ArrayBackedMap<K, V> map) {
        this.backing = map;
    }

    /**
     * The index is checked against entryCount, not against the array length. For example, entry 2
     * reads slots 4 and 5. The getClass calls throw NullPointerException if either slot holds
     * null.
     */
    @Override // java.util.List
    public final Map.Entry<K, V> get(int i) {
        ModelMappers.checkElementIndex(i, this.backing.entryCount);
        // keys and values are stored alternately, so entry i starts at index 2 * i
        int i2 = i + i;
        K key = (K) this.backing.keysAndValues[i2];
        key.getClass();
        V value = (V) this.backing.keysAndValues[i2 + 1];
        value.getClass();
        return new AbstractMap.SimpleImmutableEntry<>(key, value);
    }

    /**
     * The size is the map's entry count, which is half the number of array slots in use.
     */
    @Override // app.collections.BaseCollection
    public final int size() {
        return this.backing.entryCount;
    }
}
