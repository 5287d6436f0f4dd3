/*
 * Declares a list whose modifying operations return a new PersistentList instead of changing the
 * receiver, alongside a builder and owner-scoped mutate.
 */
package app.persistent

import app.persistent.list.MutationOwner
import app.persistent.list.PersistentListBuilder

interface PersistentList<E> : ImmutableList<E> {
  fun mutate(owner: MutationOwner): PersistentList<E>
  fun add(element: E): PersistentList<E>
  fun add(index: Int, element: E): PersistentList<E>
  fun addAll(elements: Collection<E>): PersistentList<E>
  fun remove(element: E): PersistentList<E>
  fun removeAll(elements: Collection<E>): PersistentList<E>
  fun set(index: Int, element: E): PersistentList<E>
  fun removeAt(index: Int): PersistentList<E>
  fun builder(): PersistentListBuilder
}
