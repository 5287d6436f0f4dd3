/*
 * Declares the order-details module holder, which passes a path string and eleven features to the
 * ModuleHolder constructor.
 */
package features.order.details

import app.account2.AnalyticsFeature
import app.account2.DomainFeature
import app.account2.MvpArchitecture
import app.account2.NetworkModule
import app.account2.RepositoryFeature
import app.account2.SelectionFeature
import app.account2.StorageModule
import app.account2.UiModule
import app.account2.UtilsModule
import app.contracts.ModuleHolder
import app.order.address.OrderAddressFeature
import app.ordertracking.TrackingNumberFeature

/**
 * The features reach ModuleHolder in the order listed here, after the path string.
 */
object OrderDetailsModule : ModuleHolder(
    "features/order/details",
    OrderAddressFeature,
    TrackingNumberFeature,
    SelectionFeature,
    MvpArchitecture,
    DomainFeature,
    NetworkModule,
    RepositoryFeature,
    StorageModule,
    UiModule,
    UtilsModule,
    AnalyticsFeature
)
