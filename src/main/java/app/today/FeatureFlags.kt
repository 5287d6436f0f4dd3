package app.today

class FeatureFlags {

    enum class Feature {
        GRACE_PERIOD,
        INSTAGRAM_PROMO,
        LIGHTSPEED_PAYMENTS,
        INQUIRER_DIALOGS,
    }

    enum class FeatureState {
        UNKNOWN,
        ENABLED,
        DISABLED
    }

    // priority order in which features are considered
    private val features = arrayOf(
        Feature.GRACE_PERIOD,
        Feature.LIGHTSPEED_PAYMENTS,
        Feature.INSTAGRAM_PROMO,
        Feature.INQUIRER_DIALOGS
    )

    /**
     * Every feature starts UNKNOWN; nothing is reported until each has been set once.
     */
    private val featureStates = features
        .associateWith { FeatureState.UNKNOWN }
        .toMutableMap()

    var onFeatureChanged: (feature: Feature, newValue: Boolean) -> Unit = { _, _ -> }

    fun setFeature(feature: Feature, isEnabled: Boolean) {
        featureStates[feature] = if (isEnabled) FeatureState.ENABLED else FeatureState.DISABLED

        // once every state is known, only the first enabled feature is reported as enabled
        var alreadyEnabled = featureStates.values.all { it != FeatureState.UNKNOWN }
        if (alreadyEnabled){
            var enabledCount = 0
            features.forEach {
                val currentValue = when (featureStates[it]) {
                    FeatureState.ENABLED -> true
                    FeatureState.DISABLED -> false
                    else -> null
                }
                // Example: GRACE_PERIOD disabled, LIGHTSPEED_PAYMENTS and INSTAGRAM_PROMO enabled
                // reports only LIGHTSPEED_PAYMENTS true and INSTAGRAM_PROMO false.
                val newValue = enabledCount < 1 && currentValue?:false

                // only trigger change if we were aware of feature state
                if (currentValue != null)
                    onFeatureChanged(it, newValue)

                if (newValue) enabledCount++
            }
        }
    }
}
