/*
 * Reports whether strong biometric authentication can be used now: it asks BiometricManager for
 * the application context, logs the status code, and counts only BIOMETRIC_SUCCESS as ready.
 */
package app.lock

import androidx.biometric.BiometricManager
import androidx.biometric.BiometricManager.Authenticators
import app.account2.AppEcwidModule
import app.logging3.AppLog

object BiometricSupport {

    private val log = AppLog.createTag(this)

    @JvmStatic
    fun isReady(): Boolean {
        val manager = BiometricManager
                .from(AppEcwidModule.application)

        val errorCode = manager
                .canAuthenticate(Authenticators.BIOMETRIC_STRONG)

        log.a("isBiometricReady: can_authenticate=$errorCode", null)

        return errorCode == BiometricManager.BIOMETRIC_SUCCESS
    }
}
