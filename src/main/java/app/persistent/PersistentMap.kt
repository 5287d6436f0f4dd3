/*
 * Read-only Map that can also produce a PersistentMapBuilder.
 */
package app.persistent

import app.persistent.map.PersistentMapBuilder

interface PersistentMap<K, out V> : Map<K, V> {
  fun builder(): PersistentMapBuilder
}
