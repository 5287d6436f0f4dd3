/*
 * Ignores the AccountSettings it receives, null or not, and only posts SettingsLoadFinished.
 */
package app.account.settings2

import kotlin.Unit
import settingsevents.SettingsLoadFinished

internal object LoggingAction: (AccountSettings?) -> Unit
{
    override fun invoke(accountSettings: AccountSettings?)
    {
        AccountSettingsManager.eventBus.post(SettingsLoadFinished)
    }
}
