package app.account2

import app.contracts.ModuleHolder

/**
 * Module holder named "repository", depending on NetworkModule and StorageModule.
 */
object RepositoryFeature : ModuleHolder(
    "repository",
    NetworkModule,
    StorageModule,
)
