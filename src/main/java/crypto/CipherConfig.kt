package crypto

import java.security.SecureRandom

object CipherConfig {

    /**
     * Configuration of the cipher used for encryption/decryption:
     *
     * - algorithm: `AES`
     * - chaining mode: `GCM`
     * - padding mode: `NoPadding`
     */
    val TRANSFORMATION = arrayOf("AES", "GCM", "NoPadding")
        .joinToString(separator = "/")

    val SECURE_RANDOM: SecureRandom = SecureRandom()

    val EMPTY_BYTES = byteArrayOf()

    /** No key is held here: the key is EMPTY_BYTES, which no cipher accepts. */
    val KEY_BYTES: ByteArray get() = EMPTY_BYTES
}
