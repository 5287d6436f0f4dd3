/*
 * Page of mapped customers implementing Pageable. It can be built from a CustomersResponse, where
 * count becomes pageSize and total becomes totalSize.
 */
package data.customers

import app.helpers.CustomerMapper
import app.helpers.map
import com.ecwid.android.data.customers.api.network.objects.CustomersResponse
import customer.Customer
import pagination.Pageable

data class CustomersPage(
    override val offset: Int,
    override val pageSize: Int,
    val totalSize: Int,
    val customers: List<Customer>
) : Pageable {

    constructor(response: CustomersResponse): this (
        response.offset,
        response.count,
        response.total,
        response.items.map { CustomerMapper.map(it) }
    )

    override val totalCount: Int
        get() = totalSize

    override val isEmpty: Boolean
        get() = pageSize == 0

    override val isLast: Boolean
        get() = Pageable.PagingHelper.isEndReached(this)
}
