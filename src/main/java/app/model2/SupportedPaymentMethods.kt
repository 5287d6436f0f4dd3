/*
 * A Realm record that pairs payment-method statuses with a control-panel flag for recurring
 * subscriptions. The statuses start as a new PaymentSettings, and cascade deletion removes them,
 * when not null, before deleting this record.
 */
package app.model2

import app.storage.contract.CascadeDeletable
import io.realm.RealmModel
import io.realm.RealmObject

/**
 * Model class that represents supported payment methods object
 */

open class SupportedPaymentMethods : RealmObject(), CascadeDeletable {
    var supportedPaymentMethodsStatuses: PaymentSettings? = PaymentSettings()
        set(addressValue) { field = addressValue }
    var showRecurringSubscriptionsInControlPanel: Boolean = false

    override fun deleteCascadeFromRealm() {
        arrayOf<RealmModel?>(
            supportedPaymentMethodsStatuses,
        ).forEach { if (it != null) RealmObject.deleteFromRealm(it) }
        deleteFromRealm()
    }
}
