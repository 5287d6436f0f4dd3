/*
 * A ViewModelProvider factory that keeps six dependencies, each stored under the interface type
 * DashboardViewModel expects. It hands them to a new DashboardViewModel whenever create is called.
 */
package app.store.loader

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.navigation3.EventHandler as BridgeSource
import app.dateformat.DateFormatter
import app.formatting.DateRangeProvider
import app.formatting.RelativeDateFormatter
import app.formatting.ReportsStringFormatter
import app.format.text.TextFormatter
import app.navigation3.EventHandler
import app.period.DateEssential
import app.repository.ServerTimeSource
import app.sync2.ItemUpdater
import analytics.report.AnalyticsReport
import availability.AvailabilityValidator

/**
 * Each parameter's block comment names the field that parameter is stored in.
 */
internal class StoreViewModelFactory(
    /* fetcher = */ dateRangeProvider: DateRangeProvider,
    /* itemUpdater = */ availabilityValidator: AvailabilityValidator,
    /* eventHandler = */ bridgeSource: BridgeSource,
    /* formatter = */ relativeDateFormatter: RelativeDateFormatter,
    /* mapper = */ reportsStringFormatter: ReportsStringFormatter,
    /* cache = */ dateEssential: DateEssential,
) : ViewModelProvider.Factory {

    private val fetcher: ServerTimeSource = dateRangeProvider
    private val itemUpdater: ItemUpdater<AnalyticsReport> = availabilityValidator
    /**
     * BridgeSource is an import alias for EventHandler, so this field has exactly the parameter's
     * type.
     */
    private val eventHandler: EventHandler = bridgeSource
    private val formatter: DateFormatter = relativeDateFormatter
    private val mapper: TextFormatter = reportsStringFormatter
    private val cache: DateEssential = dateEssential

    /**
     * Ignores modelClass: every call builds a fresh DashboardViewModel with the stored
     * dependencies in constructor order and casts it to T.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        DashboardViewModel(fetcher, itemUpdater, eventHandler, formatter, mapper, cache) as T
}
