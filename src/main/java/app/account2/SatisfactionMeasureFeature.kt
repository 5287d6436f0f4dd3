/*
 * Declared as CustomerDataProtectionFeature but registered under the name "SatisfactionMeasure".
 */
package app.account2

import app.contracts.ModuleHolder

object CustomerDataProtectionFeature : ModuleHolder(
    name = "SatisfactionMeasure",
    AnalyticsFeature,
    UiModule,
    UtilsModule,
)
