/*
 * Declares the "features/reports" ModuleHolder, built from seven module holders covering
 * architecture, data, storage, network and UI.
 */
package app.account2

import app.contracts.ModuleHolder

object ReportsFeature : ModuleHolder(
    "features/reports",
    MvpArchitecture,
    DomainFeature,
    NetworkModule,
    RepositoryFeature,
    StorageModule,
    UiModule,
    UtilsModule,
)
