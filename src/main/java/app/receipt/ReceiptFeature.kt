/*
 * Declares the receipt feature's module holder under the "features/order/receipt" path, listing
 * alongside it the architecture, domain, network, repository, storage, UI, utils and analytics
 * modules.
 */
package app.receipt

import app.account2.AnalyticsFeature
import app.account2.DomainFeature
import app.account2.MvpArchitecture
import app.account2.NetworkModule
import app.account2.RepositoryFeature
import app.account2.StorageModule
import app.account2.UiModule
import app.account2.UtilsModule
import app.contracts.ModuleHolder

object ReceiptFeature : ModuleHolder("features/order/receipt", MvpArchitecture, DomainFeature, NetworkModule, RepositoryFeature, StorageModule, UiModule, UtilsModule, AnalyticsFeature)
