package app.account2

import app.contracts.ModuleHolder

/**
 * A leaf holder with no dependencies; most holders here list it.
 */
object UtilsModule : ModuleHolder(name = "utils")
