/*
 * Persistent set whose updates return a PersistentHashSet; @UnsafeVariance lets covariant E appear
 * as remove's parameter.
 */
package app.persistent

import app.collections.persistent.PersistentHashSet
import app.runtime.ResourceHelper

interface PersistentSet<out E> : PersistentCollection<E> {
  fun mutateWith(mutator: ResourceHelper.Mutator): PersistentHashSet<E>
  fun remove(element: @UnsafeVariance E): PersistentHashSet<E>
}
