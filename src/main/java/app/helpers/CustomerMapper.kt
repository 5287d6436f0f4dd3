package app.helpers

import java.security.KeyStore

/**
 * Small helpers the shrinker merged into one class; callers reach them under this name (the DI
 * core hands an instance around through ServiceProvider).
 */
class CustomerMapper {

    companion object {
        /** The entry stored under [alias], or null when the key store holds none. */
        @JvmStatic
        fun getPrivateKeyEntry(keyStore: KeyStore, alias: String): KeyStore.Entry? =
            if (keyStore.containsAlias(alias)) keyStore.getEntry(alias, null) else null
    }
}
