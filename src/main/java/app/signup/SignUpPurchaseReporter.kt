/*
 * Singleton that logs a PURCHASE analytics event only when the current store session's
 * signedUpHere flag is set.
 */
package app.signup

import com.ecwid.android.EcwidApplication
import app.store4.StoreRealmEntity
import app.store4.StoreSession
import tracking.AnalyticsEventLogger
import tracking.AnalyticsEventType

object SignUpPurchaseReporter {

    /**
     * Read once, when the object is first initialized.
     */
    val application = EcwidApplication.instance

    fun trackPurchaseIfSignedUp() {
        if ((StoreSession.get() as StoreRealmEntity).signedUpHere) {
            AnalyticsEventLogger(AnalyticsEventType.PURCHASE).track(application)
        }
    }

}
