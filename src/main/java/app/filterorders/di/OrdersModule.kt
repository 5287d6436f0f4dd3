package app.filterorders.di

import app.account.settings2.ProfileRepository
import app.date.DateUtils2
import app.orderfilter.FilterSelectionType
import app.orders.filter.FilterOrderDateType
import app.orders.filter.FilterOrdersCouponsViewModel
import app.orders.filter.FilterOrdersCustomFilterUseCase
import app.orders.filter.FilterOrdersDateViewModel
import app.orders.filter.FilterOrdersSelectionViewModel
import app.orders.filter.FilterOrdersViewModel
import app.orders2.OrdersModel
import com.ecwid.android.data.orders.objects.FilterStoreOrdersSettings
import com.ecwid.android.ui.order.FilterOrdersSelectionItem
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module
import java.util.Date

/**
 * FilterOrdersState is a single instance, so every filter view model below that resolves it with
 * get() shares the same selection state.
 */
val ordersModule = module {
    single<FilterOrdersState> { FilterOrdersState() }

    single {
        OrderRealmQueries(

        )
    }

    single {
        FilterAnalyticsTracker(

        )
    }

    single<OrdersRepositoryHolder> {
        OrdersRepositoryHolder(
            repository = get()
        )
    }
    // The settings store is a new ProfileRepository built here rather than resolved from the
    // container.
    single<StoreOrdersSettingsSaver> {
        StoreOrdersSettingsSaver(
            repository = get(),
            settingsStore = ProfileRepository()
        )
    }

    // The filter settings come in as a creation parameter, so callers must pass exactly one
    // FilterStoreOrdersSettings value.
    viewModel<FilterOrdersViewModel> { (filterStoreOrdersSettings: FilterStoreOrdersSettings) ->
        FilterOrdersViewModel(
            filterStoreOrdersSettings = filterStoreOrdersSettings,
            filterOrdersState = get(),
            dateUtils = DateUtils2(),
            filterAnalytics = get(),
            repository = OrdersModel,
            profileRepository = ProfileRepository(),
            orderStatusRepository = get()
        )
    }
    // The three parameters are destructured by position, so callers must pass the date type, start
    // date and end date in that order.
    viewModel<FilterOrdersDateViewModel> { (dateType: FilterOrderDateType, selectedFrom: Date, selectedTo: Date) ->
        FilterOrdersDateViewModel(
            filterOrdersState = get(),
            dateType = dateType,
            selectedFrom = selectedFrom,
            selectedTo = selectedTo
        )
    }

    viewModel<FilterOrdersSelectionViewModel> { (selectionType: FilterSelectionType, selectionData: List<FilterOrdersSelectionItem>) ->
        FilterOrdersSelectionViewModel(

            selectionType = selectionType,
            selectionData = selectionData,
            filterOrdersState = get(),
            filterOrdersCoupons = get()
        )
    }
    viewModel<FilterOrdersCouponsViewModel> { (selectionData: List<FilterOrdersSelectionItem>) ->
        FilterOrdersCouponsViewModel(
            selectionData = selectionData,
            filterState = get(),
            filterCoupons = get()
        )
    }
    // factory builds a new use case on every request, while the settings saver and analytics
    // tracker it receives are shared singletons.
    factory<FilterOrdersCustomFilterUseCase> {
        FilterOrdersCustomFilterUseCase(

            settingsSaver = get(),
            analytics = get()
        )
    }

}
