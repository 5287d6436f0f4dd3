/*
 * Passes a filtered-list summary to the filter view, wrapped as a result, only while no load or
 * sync is running; otherwise it drops it.
 */
package app.orders3

import app.order4.FilteredListSummaryInfo
import app.orderfilter.FilterListSummaryResult as FilterListSummaryItem

class OrdersLoadLambda(val presenter: OrdersListPresenter) : (FilteredListSummaryInfo) -> Unit {
    override fun invoke(data: FilteredListSummaryInfo) {
        if(!presenter.isLoading && !presenter.ordersModel.isSyncRunning()) {
            presenter.filterView?.onFilterSelected(FilterListSummaryItem(data))
        }
    }
}
