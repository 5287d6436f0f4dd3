package core

/**
 * Start-up switches the launcher reads before choosing its first screen.
 */
object FeatureToggles {
    /**
     * When set, start-up first shows the critical-update gate (unless the user already chose to
     * open the app anyway). Off until something turns it on.
     */
    @JvmField
    var featureGateEnabled: Boolean = false
}
