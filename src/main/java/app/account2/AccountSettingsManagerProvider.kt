/*
 * Supplies the shared AccountSettingsManager object on each call, as a no-argument function.
 */
package app.account2

import app.account.settings2.AccountSettingsManager

@Suppress("ClassName")
object AccountSettingsManagerProvider : () -> AccountSettingsManager {
    override fun invoke(): AccountSettingsManager {
        return AccountSettingsManager
    }
}
