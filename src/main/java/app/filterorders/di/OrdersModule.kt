/*
 * Koin module for the order filter screens. It registers single instances of the query helper,
 * analytics tracker, repository holder and settings saver. View models and the custom filter use
 * case are built from parameters passed at injection, with shared dependencies resolved from this
 * module.
 */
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
import com.ecwid.android.ui.order.FilterOrdersCouponItem
import com.ecwid.android.ui.order.FilterOrdersSelectionItem
import logging.LoggerFactory
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module
import java.util.Date

/**
 * SelectionRepository is a single instance, so every filter view model below that resolves it with
 * get() shares the same selection state.
 */
val ordersModule = module {
    single<SelectionRepository> { SelectionRepository() }

    // single is created lazily on first request and then reused, so every get() of
    // OrderRealmQueries below returns this one instance.
    single {
        OrderRealmQueries(

        )
    }

    single {
        FilterAnalyticsTracker(

        )
    }

    // get() resolves the OrderRealmQueries singleton above, so the holder and the settings saver
    // share one query helper.
    single<OrdersRepositoryHolder> {
        OrdersRepositoryHolder(
            repository = get()
        )
    }
    // The ProfileRepository here is built directly for this saver rather than resolved from Koin.
    single<StoreOrdersSettingsSaver> {
        StoreOrdersSettingsSaver(
            repository = get(),
            settingsStore = ProfileRepository()
        )
    }

    // The settings are destructured from the parameters passed at injection. DateUtils2 and
    // ProfileRepository are newly built for each view model, while couponFilter receives
    // OrdersModel itself.
    viewModel<FilterOrdersViewModel> { (filterStoreOrdersSettings: FilterStoreOrdersSettings) ->
        FilterOrdersViewModel(
            settings = filterStoreOrdersSettings,
            repository = get(),
            dateProvider = DateUtils2(),
            analytics = get(),
            couponFilter = OrdersModel,
            optionsList = ProfileRepository(),
            resources = get()
        )
    }
    // The three parameters are taken by position, so callers must pass the date type, start date
    // and end date in that order and with these types.
    viewModel<FilterOrdersDateViewModel> { (dateType: FilterOrderDateType, selectedFrom: Date, selectedTo: Date) ->
        FilterOrdersDateViewModel(
            filterRepository = get(),
            dateTypeSource = dateType,
            fromDate = selectedFrom,
            toDate = selectedTo
        )
    }

    // The selection type and its items are taken by position in that order; repository and
    // resultSink come from this module.
    viewModel<FilterOrdersSelectionViewModel> { (selectionType: FilterSelectionType, selectionData: List<FilterOrdersSelectionItem>) ->
        FilterOrdersSelectionViewModel(

            type = selectionType,
            allItems = selectionData,
            repository = get(),
            resultSink = get()
        )
    }
    // The only parameter is the list of coupon items shown by the screen.
    viewModel<FilterOrdersCouponsViewModel> { (selectionData: List<FilterOrdersCouponItem>) ->
        FilterOrdersCouponsViewModel(
            coupons = selectionData,
            settingsSource = get(),
            repository = get()
        )
    }
    // factory builds a new use case on every request, while the settings saver it receives is a
    // shared singleton.
    factory<FilterOrdersCustomFilterUseCase> { (settings: FilterStoreOrdersSettings) ->
        FilterOrdersCustomFilterUseCase(
            settings = settings,
            repository = get(),
            logger = LoggerFactory.getLogger("FilterOrdersSaveFilterViewModel")
        )
    }

}
