/*
 * Wraps a keystore private key entry; toString prints that entry.
 */
package app.keystore

import java.security.KeyStore

class SigningKeyPair(val keyPair: KeyStore.PrivateKeyEntry) {
    override fun toString(): String {
        return "EcwidKeyPair(" +
            "keyPair=$keyPair" +
            ")"
    }
}
