/*
 * Callback that fills a StoreVisitState's default-profile payment and shipping hash code fields
 * from the account settings' option lists, passing each list with its own hash function object.
 */
package app.store2

import app.account.settings2.AccountSettings
import app.account.settings2.PaymentOptionHashFunction
import app.account.settings2.ShippingOptionHashFunction
import app.storage2.StoreVisitState
import com.google.android.gms.internal.measurement.z2_2

internal class ProfileHashUpdater(val storeData: AccountSettings) : (StoreVisitState) -> Unit {
    override fun invoke(store: StoreVisitState) {
        with(store) {
            defaultProfilePaymentOptionsHashCode = z2_2.i(storeData.paymentOptions, PaymentOptionHashFunction)
            defaultProfileShippingOptionsHashCode = z2_2.i(storeData.shippingOptions, ShippingOptionHashFunction)
        }
    }
}
