/*
 * Declares a ModuleHolder named "domain", built with UtilsModule as its only listed module.
 */
package app.account2

import app.contracts.ModuleHolder

object DomainFeature : ModuleHolder(
    "domain",
    UtilsModule,
)
