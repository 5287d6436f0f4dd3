/*
 * Groups the order editor under the key "features/order/editor" with the thirteen feature and
 * infrastructure modules handed to ModuleHolder alongside it.
 */
package app.order.editor

import app.account2.AnalyticsFeature
import app.account2.DomainFeature
import app.account2.MviArchitecture
import app.account2.NetworkModule
import app.account2.RepositoryFeature
import app.account2.SelectionFeature
import app.account2.StorageModule
import app.account2.UiModule
import app.account2.UtilsModule
import app.contracts.ModuleHolder
import app.order.address.OrderAddressFeature
import app.ordertracking.TrackingNumberFeature
import pelnero.PelneRoFeature
import order.OrderCommonFeature

/**
 * As an object, it is built once on first access, so every reference sees the same module list.
 */
object OrderEditorFeature : ModuleHolder(
    "features/order/editor",
    OrderCommonFeature,
    TrackingNumberFeature,
    PelneRoFeature,
    OrderAddressFeature,
    SelectionFeature,
    MviArchitecture,
    DomainFeature,
    NetworkModule,
    RepositoryFeature,
    StorageModule,
    UiModule,
    UtilsModule,
    AnalyticsFeature
)
