/*
 * Supplies the password bytes for a Realm database. getRealmPassword returns
 * AppUtils.DEFAULT_REALM_PASSWORD when the stored default flag is "true"; otherwise it reads a
 * stored Base64 password, and on first use generates 64 random bytes, saves them RSA-encrypted
 * with the keystore public key when a key pair exists or through EncryptedStorage.save otherwise,
 * and reads them back to confirm. Two checksums, of the raw bytes and of the Base64 text, are kept
 * beside the password and rewritten whenever either is missing or differs. All state lives in
 * STORAGE's cache and preferences.
 */
package app.security.realm

import app.converters.AppUtils
import app.keystore.KeyStoreHolder
import app.storage4.EncryptedStorage
import com.ecwid.android.security.chechsum.CheckSum
import com.ecwid.android.security.storage.EncryptionException
import com.ecwid.android.security.storage.RealmPasswordValidationException
import com.google.common.base.Optional
import org.slf4j.LoggerFactory
import java.security.SecureRandom
import javax.crypto.Cipher

object RealmKeyProvider {
    val LOG = LoggerFactory.getLogger("GlobalEncryptedStorage")

    val STORAGE = EncryptedStorage()

    val REALM_PASSWORD_KEY = "realm_password"

    val DEFAULT_PASSWORD_KEY = "use_default_password"
    val TRUE_VALUE = "true"

    val CHECKSUM_KEY_1 = "realm_password_checksum_1"
    val CHECKSUM_KEY_2 = "realm_password_checksum_2"

    fun getRealmPassword(): ByteArray {
        // Cache is checked before storage; a decryption failure counts as no flag, so the stored
        // password path runs instead.
        val usedefault = try {
            Optional.fromNullable(STORAGE.cache[DEFAULT_PASSWORD_KEY] ?: STORAGE.read(DEFAULT_PASSWORD_KEY))
        } catch (e: EncryptionException) {
            Optional.absent<String>()
        }
        // A missing flag gives orNull() null, and "true".equals(null) is false.
        if (TRUE_VALUE.equals(usedefault.orNull())) {
            return AppUtils.DEFAULT_REALM_PASSWORD
        }


        // Unlike the flag and checksum reads, an EncryptionException here is not caught and
        // reaches the caller.
        var defaultPassword: String? = STORAGE.cache[REALM_PASSWORD_KEY] ?: STORAGE.read(REALM_PASSWORD_KEY)
        if (defaultPassword == null) {
            LOG.info("Generating new realm password")
            // 64 bytes encode with NO_WRAP to 88 Base64 characters (22 groups of 4).
            val generated = ByteArray(64)
            val random = SecureRandom()
            random.nextBytes(generated)

            // save encrypted password
            defaultPassword = android.util.Base64.encodeToString(generated, android.util.Base64.NO_WRAP)
            STORAGE.cache.put(REALM_PASSWORD_KEY, defaultPassword)

            val storageMode: EncryptedStorage.EncodingMode?

            val keyPairs = KeyStoreHolder.keyPairLazy.value
            if (keyPairs != null) {
                val encodedPassword: String? = try {
                    // Any failure here, such as an unusable key, yields null and falls back to
                    // STORAGE.save below.
                    val cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding")
                    cipher.init(Cipher.ENCRYPT_MODE, keyPairs.keyPair.certificate.publicKey)
                    val encodedBytes = cipher.doFinal(defaultPassword/*write raw string*/.toByteArray())
                    android.util.Base64.encodeToString(encodedBytes, android.util.Base64.NO_WRAP)
                } catch (e: Exception) {
                    null
                }

                if (encodedPassword != null) {
                    // Removing the uncoded entry leaves only the RSA-encoded form stored under
                    // this key.
                    STORAGE.prefs.edit()
                        .putString(EncryptedStorage.encodedKey(REALM_PASSWORD_KEY), encodedPassword)
                        .remove(EncryptedStorage.uncodedKey(REALM_PASSWORD_KEY))
                        .apply()
                    storageMode = EncryptedStorage.EncodingMode.ENCODED
                    STORAGE.logger.debug("Save encoded value for key {}", REALM_PASSWORD_KEY)
                } else {
                    storageMode = STORAGE.save(REALM_PASSWORD_KEY, defaultPassword)
                }
            } else {
                storageMode = STORAGE.save(REALM_PASSWORD_KEY, defaultPassword)
            }

            saveChecksums(defaultPassword, generated)

            LOG.debug("Realm key saved: {}", storageMode)

            val createdPassword = defaultPassword
            // The value is read back through STORAGE and must equal the created text; an empty or
            // differing result throws.
            defaultPassword = STORAGE.read(REALM_PASSWORD_KEY)
            if (defaultPassword.isNullOrEmpty()) {
                throw EncryptionException("Created password was loaded as empty")
            } else if (defaultPassword != createdPassword) {
                throw EncryptionException("Created and loaded passwords does not match")
            }
        }
        val realmPasswordBytes = android.util.Base64.decode(defaultPassword, android.util.Base64.NO_WRAP)


        // Verify checksum in saved prefs
        val bytesChecksum = CheckSum.getHex(realmPasswordBytes)

        // As with the flag, an unreadable checksum is treated as absent, which leads to both being
        // rewritten below.
        val savedChecksum1 = try {
            Optional.fromNullable(STORAGE.cache[CHECKSUM_KEY_1] ?: STORAGE.read(CHECKSUM_KEY_1))
        } catch (e: EncryptionException) {
            Optional.absent<String>()
        }.orNull()

        val stringChecksum: String = CheckSum.getHex(defaultPassword)
        val savedChecksum2 = try {
            Optional.fromNullable(STORAGE.cache[CHECKSUM_KEY_2] ?: STORAGE.read(CHECKSUM_KEY_2))
        } catch (e: EncryptionException) {
            Optional.absent<String>()
        }.orNull()


        var validation1Run = false
        var validation1passed = false
        // Validation runs only when both checksums exist; if either is missing, both are saved
        // fresh.
        if (savedChecksum1 != null && savedChecksum2 != null) {
            validation1Run = true
            validation1passed = bytesChecksum == savedChecksum1 && stringChecksum == savedChecksum2
        }

        // A mismatch never throws: the checksums are overwritten from the current password, so
        // they always end up matching it.
        if (validation1Run) {
            if (validation1passed) {
                // checksums match, nothing to update
            } else {
                // Password key checksum affected!
                saveChecksums(defaultPassword, realmPasswordBytes)
            }
        } else {
            // never saved checksums... save it!
            saveChecksums(defaultPassword, realmPasswordBytes)
        }


        // This check runs after the checksums are saved; a stored password decoding to 32 bytes
        // throws here with its checksums already rewritten.
        if (realmPasswordBytes.size != 64) {
            throw RealmPasswordValidationException("Realm password must be ${64} bytes instead of ${realmPasswordBytes.size}")
        }
        return realmPasswordBytes
    }

    /**
     * Forgets the stored key, so the next getRealmPassword generates and stores a new one.
     */
    fun resetRealmPassword() {
        // The cache entry must go too, or the cache lookup in getRealmPassword would still return
        // the old password; the checksums and default flag are left in place.
        STORAGE.cache.remove(REALM_PASSWORD_KEY)
        STORAGE.delete(REALM_PASSWORD_KEY)
    }

    /**
     * With reset, the stored key is forgotten first, so a new key is generated.
     */
    fun getRealmPassword(reset: Boolean): ByteArray {
        if (reset) {
            resetRealmPassword()
        }
        return getRealmPassword()
    }

    /**
     * Each checksum is put in the cache and then saved, so later reads hit the cache first.
     */
    fun saveChecksums(defaultPassword: String, realmPasswordBytes: ByteArray) {
        val checksum1 = CheckSum.getHex(realmPasswordBytes)
        val cache1 = STORAGE.cache
        cache1.put(CHECKSUM_KEY_1, checksum1)
        STORAGE.save(CHECKSUM_KEY_1, checksum1)


        val checksum2 = CheckSum.getHex(defaultPassword)
        val cache2 = STORAGE.cache
        cache2.put(CHECKSUM_KEY_2, checksum2)
        STORAGE.save(CHECKSUM_KEY_2, checksum2)
    }


}
