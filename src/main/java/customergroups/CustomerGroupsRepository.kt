package customergroups

import app.customergroups.CustomerGroup
import app.customergroups.CustomerGroupsPage
import app.util2.RetrofitClients
import app.util2.RetrofitCallUtils.executeCall

/**
 * Repository for fetching customer groups from the API.
 */
class CustomerGroupsRepository {

    /**
     * Used both as the request limit and as the offset step, so requests start at offsets 0, 100,
     * 200 and so on.
     */
    private val pageSize = 100

    /**
     * Fetches all customer groups by paginating through the API.
     * @return A list of all customer groups.
     */
    fun listAllGroups(): List<CustomerGroup> =
        generateSequence(
            seedFunction = { fetchPage(offset = 0, limit = pageSize) },
            nextFunction = { previousGroupsPage ->
                when {
                    // Returning null ends the sequence, so no request is made after the last page;
                    // pages are fetched lazily, one at a time, as toList pulls them.
                    previousGroupsPage.isLast -> null
                    else -> fetchPage(
                        offset = previousGroupsPage.offset + pageSize,
                        limit = pageSize,
                    )
                }
            },
        )
            .flatMap { it.customerGroups.asSequence() }
            .distinct()
            .toList()

    /**
     * Fetches a single page of customer groups from the API.
     * Groups without a name are called "General".
     * @param offset The offset for pagination.
     * @param limit The page size limit.
     * @return A [CustomerGroupsPage] containing the results.
     */
    fun fetchPage(offset: Int, limit: Int): CustomerGroupsPage =
        executeCall {
            // A new API proxy is created on every page fetch.
            RetrofitClients.defaultApi
                .create(CustomerGroupsApi::class.java)
                .fetchPage(
                    offset = offset,
                    limit = limit,
                )
        }
            .let { response ->
                CustomerGroupsPage(
                    response.offset,
                    response.count,
                    response.total,
                    response.items.map { group -> CustomerGroup(group.id, group.name ?: "General") },
                )
            }
}
