/*
 * Module holder "UI", listing the utils, repository, storage and domain holders.
 */
package app.account2

import app.contracts.ModuleHolder

object UiModule : ModuleHolder(
    name = "UI",
    UtilsModule, RepositoryFeature, StorageModule, DomainFeature
)
