/*
 * Realm-stored purchase flags plus recurring charge settings; cascade deletion removes the
 * settings objects, then this object.
 */
package app.model

import app.storage.contract.CascadeDeletable
import io.realm.RealmList
import io.realm.RealmObject

open class PurchaseOptions : RealmObject(), CascadeDeletable {
    /**
     * Both flags are nullable, so an unset flag stays distinct from false.
     */
    var subscriptionAllowed: Boolean? = null
    var oneTimePurchaseAllowed: Boolean? = null
    var recurringChargeSettings: RealmList<RecurringSettings> = RealmList()


    override fun deleteCascadeFromRealm() {
        arrayOf(recurringChargeSettings).forEach { it.deleteAllFromRealm() }
        deleteFromRealm()
    }

}
