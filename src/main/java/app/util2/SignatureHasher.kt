/*
 * Lists the hex digests of a package's signing certificates. It reads SigningInfo on Android P and
 * later and the signatures field on earlier versions, then hashes each certificate through
 * hashSignature.
 */
package app.util2

import android.content.pm.PackageManager
import android.content.pm.Signature
import android.os.Build
import com.ecwid.android.utils.NonFatalExceptionsManager
import java.security.MessageDigest

class SignatureHasher(val exceptionManager: NonFatalExceptionsManager) {

    companion object {

        fun getSigningHashes(packageManager: PackageManager, packageName: String): ArrayList<String> {

            val signatures: Array<Signature>

            val signingSha: ArrayList<String> = ArrayList()

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                val signingInfo = packageManager.getPackageInfo(packageName, PackageManager.GET_SIGNING_CERTIFICATES).signingInfo
                // With several signers, the current signers are used. With one signer, the
                // certificate history is used, which can include rotated past certificates, so the
                // list may hold more than one hash.
                signatures = if (signingInfo.hasMultipleSigners()) {
                    signingInfo.apkContentsSigners
                } else {
                    signingInfo.signingCertificateHistory
                }
                signatures.forEach {
                    signingSha.add(hashSignature(it))
                }
            } else {
                signatures = packageManager.getPackageInfo(packageName, PackageManager.GET_SIGNATURES).signatures
                signatures.forEach {
                    signingSha.add(hashSignature(it))
                }
            }

            return signingSha
        }

        fun hashSignature(signature: Signature): String {
            // The JCA name SHA resolves to SHA-1, so each result is a 20-byte digest that becomes
            // 40 hex characters, with no separator between bytes.
            val md = MessageDigest.getInstance("SHA")
            md.update(signature.toByteArray())
            return md.digest().joinToString("", transform = HexByteFormatter)
        }
    }
}
