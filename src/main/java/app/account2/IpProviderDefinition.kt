package app.account2

import app.storage.ConfigStore

/**
 * Предоставляет экземпляр [ConfigStore].
 */
object IpProviderDefinition : () -> ConfigStore {

    override fun invoke(): ConfigStore {
        // Returns the ConfigStore object itself, so every call yields the same instance.
        return ConfigStore
    }
}
