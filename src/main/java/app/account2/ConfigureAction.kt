package app.account2

import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings

/**
 * Передаёт значения [RemoteFeatureFlags] в построитель настроек.
 */
class ConfigureAction(private val settings: RemoteFeatureFlags) : (FirebaseRemoteConfigSettings.Builder) -> Unit {

    override fun invoke(settings2: FirebaseRemoteConfigSettings.Builder) {
        // Copies the flag values into the builder. The parameter name avoids clashing with the
        // field.
        settings2.setMinimumFetchIntervalInSeconds(settings.values)
    }
}
