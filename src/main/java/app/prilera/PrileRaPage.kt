/*
 * Pageable result carrying a RalreLioList with its offset and total; it counts as empty when
 * pageSize is zero.
 */
package app.prilera

import pagination.Pageable

data class PrileRaPage(
    override val offset: Int,
    override val pageSize: Int,
    val totalSize: Int,
    val prileRa: RalreLioList
) : Pageable {

    override val totalCount: Int get() {
        return totalSize
    }

    override val isEmpty: Boolean get() {
        return pageSize == 0
    }
}
