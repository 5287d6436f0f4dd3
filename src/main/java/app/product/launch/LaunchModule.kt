/*
 * Holds one LaunchComponent, initialising its dispatcher on first access, plus a settable activity
 * provider.
 */
package app.product.launch

import app.listener2.ActivityProvider

object LaunchModule {

    @JvmField
    var sharedInstance: ActivityProvider? = null

    @JvmField
    val component = LaunchComponent()

    init {
        component.initDispatcher()
    }
}
