/*
 * Contract for the order list screen: it shows items, empty, loading and error states, reports its
 * list type and filter state, opens search and filters, and lists saved filters.
 */
package app.orders.list

import app.dialog2.HapticCallback
import app.order4.Order
import app.search.SearchPager
import com.ecwid.android.data.orders.objects.FilterStoreOrdersSettings

interface OrdersListView : HapticCallback {

    fun showItems(items: SearchPager<Order, *>)

    fun showEmptyState()

    fun showProgress()

    fun hideLoading()

    fun showLoading()

    fun showError()

    fun clearItems()

    fun refresh()

    fun getType(): OrderListFilterType

    fun openSearch()

    fun openFilters()

    fun isFilterApplied(): Boolean

    fun showSavedFilters(filters: List<FilterStoreOrdersSettings>?)
}
