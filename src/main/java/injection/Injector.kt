package injection

import app.account2.AppModules

/**
 * Entry to the app component; written from its caller (ProductOptionValue.PriceModifierType),
 * which touches it so the app's modules are set up before the currency is read.
 */
object Injector {
    val componentHolder = ComponentHolder

    object ComponentHolder {
        /** Intentionally empty: calling it loads this holder. */
        fun ensureReady() {}

        /** AppModules.initialize() forces the app's module list to be built. */
        fun componentFactory() = AppModules
    }
}
