/*
 * Supplier that returns the IntercomManager object itself, so every call yields that same shared
 * instance.
 */
package app.account2

import app.analytics4.IntercomManager

/**
 * Предоставляет экземпляр [IntercomManager].
 */
object SettingsProviderDefinition : () -> IntercomManager {

    override fun invoke(): IntercomManager {
        return IntercomManager
    }
}
