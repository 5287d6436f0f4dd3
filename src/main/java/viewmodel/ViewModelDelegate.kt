package viewmodel

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.config.TimeZoneProvider
import app.event.EmptyMessage
import app.event.PayloadMessage
import app.formatting.DateRangeProvider
import app.formatting.RelativeDateFormatter
import app.formatting.ReportsStringFormatter
import app.listings.ListingsRepositoryImpl
import app.livedata.ReportsDetailTab
import app.livedata.TimeRangeTab
import app.navigation3.EventHandler
import app.navigation4.NavigationHelper
import app.period.DateEssential
import app.settings.timerange.TimeRangeStore
import app.store.loader.DashboardViewModel
import app.store.loader.StoreViewModelFactory
import availability.AvailabilityValidator
import java.util.Locale
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty
import messaging.Message

/**
 * The reports view model the report screens share: one instance per activity, so the pager, its
 * pages and the thumbnails all read the same periods and states. A custom-period request the view
 * model emits opens the time range screen for that period; a tap on a thumbnail, the detailed reports.
 */
class ViewModelDelegate : ReadOnlyProperty<Fragment, DashboardViewModel> {

    override fun getValue(thisRef: Fragment, property: KProperty<*>): DashboardViewModel = obtainViewModel(thisRef)

    companion object {
        @JvmStatic
        fun obtainViewModel(fragment: Fragment): DashboardViewModel {
            val settings = DateEssential(TimeZoneProvider.current.getTimeZone(), Locale.getDefault())
            val factory = StoreViewModelFactory(
                DateRangeProvider(TimeRangeStore(), settings),
                AvailabilityValidator(ListingsRepositoryImpl()),
                object : EventHandler {
                    override fun handle(event: Message) {
                        if (event is PayloadMessage) NavigationHelper.showDialog(TimeRangeTab(event.payload))
                        // a tap on a report thumbnail opens the detailed reports at its period
                        else if (event is EmptyMessage) NavigationHelper.navigate(ReportsDetailTab())
                        // the detailed reports' back arrow leaves them
                        else if (event is app.navigation3.ConnectedEvent) NavigationHelper.navigateBack()
                    }
                },
                RelativeDateFormatter(),
                ReportsStringFormatter(),
                settings,
            )
            return ViewModelProvider(fragment.requireActivity(), factory).get(DashboardViewModel::class.java)
        }
    }
}
