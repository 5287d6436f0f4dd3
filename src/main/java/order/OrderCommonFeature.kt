/*
 * Declares a singleton ModuleHolder built from the path "features/order/common" and the modules
 * UiModule, UtilsModule, DomainFeature and RepositoryFeature.
 */
package order

import app.contracts.ModuleHolder
import app.account2.DomainFeature
import app.account2.RepositoryFeature
import app.account2.UiModule
import app.account2.UtilsModule

object OrderCommonFeature : ModuleHolder(
    "features/order/common",
    UiModule,
    UtilsModule,
    DomainFeature,
    RepositoryFeature
)
