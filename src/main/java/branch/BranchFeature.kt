/*
 * Builds a ModuleHolder for "features/branch" from the domain, network, storage and utils modules.
 */
package branch

import app.account2.DomainFeature
import app.account2.NetworkModule
import app.account2.StorageModule
import app.account2.UtilsModule
import app.contracts.ModuleHolder

object BranchFeature : ModuleHolder(
    "features/branch",
    DomainFeature,
    NetworkModule,
    StorageModule,
    UtilsModule
)
