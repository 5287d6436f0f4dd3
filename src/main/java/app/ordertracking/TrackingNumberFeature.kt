/*
 * Registers the tracking-number feature at path "features/order/trackingnumber" as a module
 * holder. It depends on the order common feature and six shared architecture, domain, repository,
 * storage, UI and utility modules.
 */
package app.ordertracking

import app.account2.DomainFeature
import app.account2.MvpArchitecture
import app.account2.RepositoryFeature
import app.account2.StorageModule
import app.account2.UiModule
import app.account2.UtilsModule
import app.contracts.ModuleHolder
import order.OrderCommonFeature

object TrackingNumberFeature : ModuleHolder(
  "features/order/trackingnumber",

  OrderCommonFeature,
  MvpArchitecture,
  DomainFeature,
  RepositoryFeature,
  StorageModule,
  UiModule,
  UtilsModule
)
