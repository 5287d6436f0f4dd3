/*
 * Hashes strings or byte arrays with MD5, SHA-256 or SHA-512 through java.security.MessageDigest
 * and returns either the raw digest or its hex form via toHex. String overloads encode the text as
 * UTF-8 and delegate to the byte-array overloads, and getHex is simply SHA-256 in hex.
 */
package com.ecwid.android.security.chechsum

import androidx.annotation.Keep
import encoding.toHex
import java.security.MessageDigest

@Keep
object CheckSum {

    private fun checksum(algorithm: String, data: ByteArray): ByteArray {
        // A fresh MessageDigest is created per call, so no digest state is shared between callers;
        // getInstance throws NoSuchAlgorithmException for an unsupported algorithm name.
        val digest: MessageDigest = MessageDigest.getInstance(algorithm)
        return digest.digest(data)
    }

    private fun toBytes(data: String) = data.toByteArray(Charsets.UTF_8)

    fun getHex(data: String) = sha256Hex(data)

    fun md5(data: String): ByteArray = md5(toBytes(data))

    fun md5Hex(data: String) = toHex(md5(data))

    fun sha256(data: String): ByteArray = sha256(toBytes(data))

    fun sha256Hex(data: String) = toHex(sha256(data))

    fun sha512(data: String): ByteArray = sha512(toBytes(data))

    fun sha512Hex(data: String) = toHex(sha512(data))

    fun getHex(data: ByteArray) = sha256Hex(data)

    fun md5(data: ByteArray): ByteArray = checksum("MD5", data)

    fun md5Hex(data: ByteArray) = toHex(md5(data))

    fun sha256(data: ByteArray): ByteArray = checksum("SHA-256", data)

    fun sha256Hex(data: ByteArray) = toHex(sha256(data))

    fun sha512(data: ByteArray): ByteArray = checksum("SHA-512", data)

    fun sha512Hex(data: ByteArray) = toHex(sha512(data))
}
