/*
 * Opens the QR scanner for a result, so the activity must handle request code 101 in its result
 * callback to receive the scan.
 */
package app.welcome.actions

import android.content.Intent

import com.ecwid.android.ui.scanner.qr.QrCodeScannerActivity
import com.ecwid.android.whitelabelwelcome.AbstractWhiteLabelWelcomeActivity

class StartQrScannerAction(private val activity: AbstractWhiteLabelWelcomeActivity) : () -> Unit {
    override fun invoke() {
        activity.startActivityForResult(Intent(activity, QrCodeScannerActivity::class.java), 101)
    }
}
