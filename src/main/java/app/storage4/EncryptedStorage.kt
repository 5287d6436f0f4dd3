/*
 * Keeps string values in a private shared-preferences file, storing each key under two prefixed
 * names: one for a Base64 RSA-encrypted value and one for a plain value. read prefers the
 * encrypted entry when the keystore holds a key pair and otherwise returns the plain entry. It
 * also caches any non-null result. save always writes the plain entry and removes the encrypted
 * one. delete clears both entries and the cache.
 */
package app.storage4

import android.content.Context
import android.util.Base64
import app.account2.StorageModule
import app.keystore.SigningKeyPair as StoredKeyPair
import app.keystore.KeyStoreHolder
import logging.LoggerFactory
import com.ecwid.android.security.storage.EncryptionException
import java.util.concurrent.ConcurrentHashMap
import javax.crypto.Cipher

class EncryptedStorage {
    companion object {
        @JvmStatic
        fun encodedKey(key: String) = "encoded_$key"

        @JvmStatic
        fun uncodedKey(key: String) = "uncoded_$key"
    }

    val logger = LoggerFactory.create("EncryptedStorage")
    val prefs = StorageModule.application.getSharedPreferences("global_encrypted_storage", Context.MODE_PRIVATE)
    val cache = ConcurrentHashMap<String,String>()

    @Throws(EncryptionException::class)
    fun read(key: String): String? {
        var value: String? = null
        val encodedValue = prefs.getString(encodedKey(key), null)
        val uncodedValue = prefs.getString(uncodedKey(key), null)
        if (encodedValue != null) {
            val keyPair: StoredKeyPair? = KeyStoreHolder.keyPairLazy.value
            if (keyPair != null) {
                // Decrypts with the keystore private key using RSA/ECB/PKCS1Padding. Any failure,
                // such as bad Base64, the wrong key or a padding error, yields null.
                value = try {
                    val encryptedBytes = Base64.decode(encodedValue, Base64.NO_WRAP)
                    val cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding")
                    cipher.init(Cipher.DECRYPT_MODE, keyPair.keyPair.privateKey)
                    val decryptedBytes = cipher.doFinal(encryptedBytes)
                    String(decryptedBytes, Charsets.UTF_8)
                } catch (e: Exception) {
                    null
                }
                logger.debug(key, "Load encoded value for key {}")
                // An encrypted entry that cannot be decrypted throws EncryptionException with code
                // 2 and does not fall back to the plain entry.
                if (value == null) {
                    throw EncryptionException("Unable to decode value for key $key", 2)
                }
            } else {
                logger.debug(key, "Load value for key {}")
                // Without a key pair the encrypted entry is ignored, so the result is the plain
                // entry or null.
                value = uncodedValue
            }
        } else {
            logger.debug(key, "Load value for key {}")
            value = uncodedValue
        }

        // A null result leaves the cache untouched.
        if (value != null) {
            cache[key] = value
        }
        return value
    }

    fun delete(key: String) {
        cache.remove(key)
        prefs.edit().remove(encodedKey(key)).remove(uncodedKey(key)).apply()
    }

    fun save(key: String, value: String): EncodingMode {
        // Removing the encrypted entry keeps read from preferring an older encrypted value over
        // this plain one, and the method always reports UNCODED.
        prefs.edit().remove(encodedKey(key)).putString(uncodedKey(key), value).apply()
        val resultEncodingMode = EncodingMode.UNCODED
        logger.debug(key, "Save value for key {}")
        return resultEncodingMode
    }

    enum class EncodingMode {
        ENCODED,
        UNCODED,
    }
}
