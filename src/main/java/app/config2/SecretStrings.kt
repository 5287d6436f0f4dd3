package app.config2

import android.util.Base64
import app.util2.BrandResolver
import crypto.CipherConfig
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

object SecretStrings {

    /**
     * Evaluated once on first load of SecretStrings; providers with two strings pick one by this
     * flag.
     */
    val IS_DEV = BrandResolver.resolveBrand() == BrandResolver.BrandType.DEV

    /**
     * Decryption runs on the first read of each lazy value and the result is cached. If it throws,
     * the initializer runs again on the next read.
     */
    fun decryptLazy(valueProvider: () -> String) = lazy {
        val transformation = CipherConfig.TRANSFORMATION
        val secret = valueProvider()
        val secretByteArray = CipherConfig.KEY_BYTES
        // 2 is Base64.NO_WRAP here and Cipher.DECRYPT_MODE below. IV and ciphertext both come from
        // the same decoded bytes.
        val encryptedData = Base64.decode(secret, 2)
        val iv = encryptedData.s().toByteArray()
        val iv1 = IvParameterSpec(iv)
        val secretData = encryptedData.j().toByteArray()
        val cipher = Cipher.getInstance(transformation)
        cipher.init(2, SecretKeySpec(secretByteArray, "AES"), iv1)
        val decodedData = cipher.doFinal(secretData)
        // The decrypted bytes are read as UTF-8.
        String(decodedData, Charsets.UTF_8)
    }

    val LAZY_VALUE_N = decryptLazy(ValueProviderN::invoke)
    val LAZY_VALUE_O = decryptLazy(ValueProviderO::invoke)
    val LAZY_VALUE_C = decryptLazy(ValueProviderC::invoke)
    val LAZY_VALUE_F = decryptLazy(ValueProviderF::invoke)
    val LAZY_VALUE_G = decryptLazy(ValueProviderG::invoke)
    val LAZY_VALUE_M = decryptLazy(ValueProviderM::invoke)
    val LAZY_VALUE_L = decryptLazy(ValueProviderL::invoke)
    val LAZY_VALUE_K = decryptLazy(ValueProviderK::invoke)
    val LAZY_VALUE_P = decryptLazy(ValueProviderP::invoke)
    val LAZY_VALUE_I = decryptLazy(ValueProviderI::invoke)
    val LAZY_VALUE_H = decryptLazy(ValueProviderH::invoke)
    val LAZY_VALUE_B = decryptLazy(ValueProviderB::invoke)
    val LAZY_VALUE_A = decryptLazy(ValueProviderA::invoke)
    val LAZY_VALUE_E = decryptLazy(ValueProviderE::invoke)
    val LAZY_VALUE_D = decryptLazy(ValueProviderD::invoke)

    // The IV split of the blobs is not written here (no working decoder): a blob read fails here.
    private fun ByteArray.s(): List<Byte> = throw UnsupportedOperationException("hidden value: not decoded here")
    private fun ByteArray.j(): List<Byte> = throw UnsupportedOperationException("hidden value: not decoded here")

    /**
     * The names callers read. The code does not say which blob each one is, so none is joined to a
     * LAZY_VALUE: each holds no value (an empty string) and a job that needs it fails where its own
     * code fails without it.
     */
    private fun notJoined(): Lazy<String> = lazyOf("")

    @JvmField val zendeskAccountKey = notJoined()
    @JvmField val intercomApiKey = notJoined()
    @JvmField val intercomAppId = notJoined()
    @JvmField val AWS_ACCESS_KEY = notJoined()
    @JvmField val AWS_SECRET_KEY = notJoined()
    @JvmField val AUTH_KEY_SECRET = notJoined()
    @JvmField val lazyClientId = notJoined()
    @JvmField val authClientId = notJoined()
    @JvmField val amplitudeApiKey = notJoined()
    @JvmField val QUATEVAN_CLIENT_ID = notJoined()
    @JvmField val QUATEVAN_CLIENT_SECRET = notJoined()
    val appClientId: String by notJoined()
}
