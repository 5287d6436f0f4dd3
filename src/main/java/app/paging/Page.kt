package app.paging

/**
 * One page of a paged list: where it starts, how many items were asked for, and the items that
 * came back.
 */
interface Page<T> {
    val offset: Int

    val pageSize: Int

    fun getData(): List<T>

    /** True when no page follows this one. */
    fun isLast(): Boolean

    fun size(): Int
}
