/*
 * Wraps one page of customers, starting at an offset, for paging.
 */
package customer

import app.paging.Page

data class CustomersPage(
    override val offset: Int,
    override val pageSize: Int,
    val customers: List<Customer>
) : Page<Customer> {
    override fun getData() = customers

    /**
     * A page is last when it holds fewer customers than pageSize, e.g. 7 of 20; a full page of 20
     * is not.
     */
    override fun isLast() = size() < pageSize

    override fun size() = customers.size
}
