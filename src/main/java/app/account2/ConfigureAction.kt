package app.account2

import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings

/**
 * Передаёт значения [RemoteFeatureFlags] в построитель настроек.
 */
class ConfigureAction(private val settings: RemoteFeatureFlags) : (FirebaseRemoteConfigSettings.Builder) -> Unit {

    override fun invoke(builder: FirebaseRemoteConfigSettings.Builder) {
        // Copies the flag values into the builder.
        builder.setMinimumFetchIntervalInSeconds(settings.values)
    }
}
