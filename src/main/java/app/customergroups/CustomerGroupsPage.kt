/*
 * Pages customer groups; a page is last when its non-general groups plus offset reach the server
 * total.
 */
package app.customergroups

import pagination.Pageable

data class CustomerGroupsPage (
    override val offset: Int,
    override val pageSize: Int,
    val totalSize: Int,
    val customerGroups: List<CustomerGroup>) : Pageable {
    override val isEmpty: Boolean get() {
        return pageSize == 0
    }

    override val isLast: Boolean get() {
        // The general group (id 0) is not counted towards the total
        val last = (customerGroups.filter{it.id != 0L}).size + offset
        // Offset 20, five groups including one with id 0, total 24: 4 + 20 = 24, so this page is
        // last.
        return last >= totalSize
    }

    override val totalCount: Int get() {
        return totalSize
    }
}
