package app.retry2

import app.contracts.ModuleHolder

/**
 * Module to identify the "Retry" screen.
 */
internal object RetryScreen : ModuleHolder("retry")
