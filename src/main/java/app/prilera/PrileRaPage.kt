package app.prilera

import pagination.Pageable

data class PrileRaPage(
    override val offset: Int,
    override val pageSize: Int,
    val totalSize: Int,
    val prileRa: RalreLioList
) : Pageable {

    override fun getTotalCount(): Int {
        return totalSize
    }

    /**
     * Emptiness follows the requested pageSize, not the number of carts returned.
     */
    override fun isEmpty(): Boolean {
        return pageSize == 0
    }
}
