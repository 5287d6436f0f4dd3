/*
 * Exposes one billingClient value, built when the companion is first loaded by passing a fresh
 * BillingClientProvider instance to AppLog.createTag.
 */
package app.di4

import com.android.billingclient.api.a_2
import app.logging3.AppLog

class BillingClientProvider {

    companion object {
        /**
         * JvmField makes this a plain static field for Java callers, with no getter.
         */
        @JvmField
        val billingClient: a_2 = AppLog.createTag(BillingClientProvider())
    }
}
