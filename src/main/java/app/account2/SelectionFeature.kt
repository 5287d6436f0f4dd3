/*
 * Module holder "features/selection", listing MvpArchitecture and six shared holders.
 */
package app.account2

import app.contracts.ModuleHolder

object SelectionFeature : ModuleHolder(
    name = "features/selection",
    MvpArchitecture,
    DomainFeature,
    NetworkModule,
    RepositoryFeature,
    StorageModule,
    UiModule,
    UtilsModule
)
