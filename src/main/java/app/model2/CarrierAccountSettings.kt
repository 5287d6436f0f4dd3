/*
 * A Realm record for a carrier account's status and its linked lower-rates offer. Cascade deletion
 * removes the offer, when it is present, before deleting the record itself.
 */
package app.model2

import app.storage.contract.CascadeDeletable
import io.realm.RealmModel
import io.realm.RealmObject

/**
 * Model class that represents the CarrierAccount object
 */

open class CarrierAccountSettings : RealmObject(), CascadeDeletable {
    var accountStatus: String? = null
    var offerSettings: LowerRatesOffer? = null

    override fun deleteCascadeFromRealm() {
        arrayOf<RealmModel?>(
            offerSettings,
        ).forEach { if (it != null) RealmObject.deleteFromRealm(it) }

        deleteFromRealm()
    }
}
