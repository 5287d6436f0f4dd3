package app.account2

import app.settings.Settings

/**
 * Передаёт значения [RemoteFeatureFlags] в построитель настроек.
 */
class ConfigureAction(private val settings: RemoteFeatureFlags) : (Settings.Builder) -> Unit {

    override fun invoke(settings2: Settings.Builder) {
        // Copies the flag values into the builder. The parameter name avoids clashing with the
        // field.
        settings2.setValues(settings.values)
    }
}
