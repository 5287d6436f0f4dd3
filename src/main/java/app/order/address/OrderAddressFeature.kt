/*
 * Declares the module holder named features/order/address, listing after its name the common
 * order, selection, MVP architecture, domain, network, repository, storage, UI, utils and
 * analytics modules.
 */
package app.order.address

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
import order.OrderCommonFeature

internal object OrderAddressFeature: ModuleHolder(
    name = "features/order/address",
        OrderCommonFeature,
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
