/*
 * Loads the options for the view model's selection type using its current query, replaces
 * searchTerms with the results, then asks the view model to show them.
 */
package app.orders.filter

import app.filterorders.di.PaymentMethodsQuery
import app.filterorders.di.ShippingCarriersLoader
import app.filterorders.di.ShippingMethodsQuery
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.orderfilter.FilterSelectionType

internal suspend fun loadOptions(viewModel: FilterOrdersSelectionViewModel) {
    val settingsRepository = viewModel.resultSink.repository
    val query = viewModel.query
    // Each query object is the withContext block, so loading runs on the IO dispatcher while this
    // function suspends.
    val results = when (viewModel.type) {
        FilterSelectionType.SHIPPING_METHOD -> {
            withContext(Dispatchers.IO, ShippingMethodsQuery(settingsRepository, query))
        }
        FilterSelectionType.PAYMENT_METHOD -> {
            withContext(Dispatchers.IO, PaymentMethodsQuery(settingsRepository, query))
        }
        FilterSelectionType.CARRIER_FIELD -> {
            withContext(Dispatchers.IO, ShippingCarriersLoader(settingsRepository, query))
        }
    }

    val searchTerms = viewModel.searchTerms
    // The list is cleared first so results from an earlier query don't remain; it is then filled
    // in place.
    searchTerms.clear()
    searchTerms += results

    viewModel.showItems()
}
