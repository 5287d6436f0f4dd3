/*
 * Ignores the throwable it receives and only posts SettingsLoadFinished on the event bus.
 */
package app.account.settings2

import kotlin.Unit
import settingsevents.SettingsLoadFinished

internal object ErrorLogger: (Throwable?) -> Unit
{
    override fun invoke(throwable: Throwable?)
    {
        AccountSettingsManager.eventBus.post(SettingsLoadFinished)
    }
}
