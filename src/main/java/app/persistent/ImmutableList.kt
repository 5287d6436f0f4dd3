/*
 * Read-only list type whose SubList is a view onto a window of a parent list, validating bounds
 * once at creation and offsetting each index.
 */
package app.persistent

import app.persistent.internal.checkElementIndex
import app.persistent.internal.checkRangeIndexes

interface ImmutableList<out E> : List<E> {
  class SubList<E>(
    private val list: ImmutableList<E>,
    private val fromIndex: Int,
    toIndex: Int
  ) : AbstractList<E>(), ImmutableList<E> {
    init {
      checkRangeIndexes(fromIndex, toIndex, list.size)
    }

    override val size: Int = toIndex - fromIndex

    override fun get(index: Int): E {
      checkElementIndex(index, size)
      return list[fromIndex + index]
    }

    override fun subList(fromIndex: Int, toIndex: Int): List<E> {
      checkRangeIndexes(fromIndex, toIndex, size)
      // Nested views point straight at the root list: a view starting at 2 given subList(1, 3)
      // becomes SubList(list, 3, 5).
      return SubList(list, this.fromIndex + fromIndex, this.fromIndex + toIndex)
    }
  }
}
