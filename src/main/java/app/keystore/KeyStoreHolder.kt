/*
 * Loads the Android KeyStore once, when the object initializes, and lazily builds a signing key
 * pair stored under one fixed alias. If loading the store throws, the error is reported as
 * non-fatal and the store stays null, so the key pair is null as well. The loader looks up the
 * private key entry, generates a key under the alias when none is found, and then looks the entry
 * up again.
 */
package app.keystore

import app.helpers.AppBridge
import app.helpers.CustomerMapper
import com.ecwid.android.utils.NonFatalExceptionsManager
import org.slf4j.LoggerFactory
import java.security.KeyStore

object KeyStoreHolder {
    private val logger = LoggerFactory.getLogger("EcwidKeyStore")

    private val lock = Any()
    private val alias = "global"

    private val keyStore: KeyStore? = run {
        logger.info("keyStore init()")
        try {
            KeyStore.getInstance("AndroidKeyStore").apply { load(null) }
        }
        catch (e: Exception) {
            NonFatalExceptionsManager.reportNonFatal(e)
            logger.error("keyStore init() -> exception", e)
            null
        }
    }

    /**
     * Kotlin lazy keeps its first result, null included, so a failed lookup is not retried while
     * the process lives.
     */
    val keyPairLazy: Lazy<SigningKeyPair?> = lazy(KeyPairLoader.instance)

    private class KeyPairLoader: () -> SigningKeyPair? {
        companion object {
            val instance: () -> SigningKeyPair? = KeyPairLoader()
        }

        override fun invoke(): SigningKeyPair? {
            val alias = alias
            val keyStore = keyStore
            if (keyStore != null) {
                // The missing check and the key generation run under one lock, so another caller
                // holding the same lock cannot run between them.
                val privateKeyEntry = synchronized(lock) {
                    CustomerMapper.getPrivateKeyEntry(keyStore, alias) ?: run {
                        try {
                            AppBridge.generateSigningKey(alias)
                            return@run CustomerMapper.getPrivateKeyEntry(keyStore, alias)
                        }
                        catch (e: Exception) {
                            NonFatalExceptionsManager.reportNonFatal(e)
                        }
                        return@run null
                    }
                }
                // Any other entry type, or no entry at all, yields null instead of a pair.
                if (privateKeyEntry is KeyStore.PrivateKeyEntry) {
                    return SigningKeyPair(privateKeyEntry)
                }
                return null
            }
            else {
                return null
            }
        }
    }
}
