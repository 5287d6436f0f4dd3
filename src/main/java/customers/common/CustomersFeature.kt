/*
 * A singleton module holder registered under a path string, grouping the UI, utils, domain,
 * storage and repository modules passed to ModuleHolder.
 */
package customers.common

import app.account2.DomainFeature
import app.account2.RepositoryFeature
import app.account2.StorageModule
import app.account2.UiModule
import app.account2.UtilsModule
import app.contracts.ModuleHolder

object CustomersFeature : ModuleHolder(
    "features/customers/common",
    UiModule,
    UtilsModule,
    DomainFeature,
    StorageModule,
    RepositoryFeature
)
