/*
 * Declares a ModuleHolder named "analytics" built with UtilsModule alone.
 */
package app.account2

import app.contracts.ModuleHolder

object AnalyticsFeature : ModuleHolder(
    "analytics",
    UtilsModule,
)
