/*
 * Module holder "network", listing DomainFeature and UtilsModule along with it.
 */
package app.account2

import app.contracts.ModuleHolder

object NetworkModule : ModuleHolder(
    name = "network",
    DomainFeature,
    UtilsModule
)
