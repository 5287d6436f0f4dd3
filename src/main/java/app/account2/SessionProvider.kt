/*
 * Returns the AccountSettingsManager object as the Session whenever it is invoked.
 */
package app.account2

import app.contracts.Session
import app.account.settings2.AccountSettingsManager

object SessionProvider : () -> Session {

    override fun invoke(): Session {
        return AccountSettingsManager
    }
}
