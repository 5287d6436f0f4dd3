/*
 * Function object returning AccountSettings.isCustomLayoutEnabled(), used as a lazy initializer.
 */
package app.notification

import app.contracts.AccountSettings

@Suppress("LambdaParameterEventTrailing")
class SettingsLambda(
        val settingsSource: AccountSettings
) : () -> Boolean {
    override fun invoke(): Boolean {
        return settingsSource.isCustomLayoutEnabled()
    }
}
