/*
 * Realm-stored surcharge with name, value and description, built empty or copied from a
 * HandlingFeeInfo; deleting it removes only this object.
 */
package app.ralrelio

import io.realm.RealmObject
import app.storage.contract.CascadeDeletable
import app.order4.HandlingFeeInfo

open class Surcharge : RealmObject, CascadeDeletable {

    var name: String? = null

    var value: Double? = 0.toDouble()

    var description: String? = null

    override fun deleteCascadeFromRealm() {
        deleteFromRealm()
    }

    /**
     * The copying constructor runs this one first and then overwrites all three fields with the
     * fee's values.
     */
    constructor(): super() {
        name = null
        value = 0.0
        description = null
    }

    /** A copy of an order's handling fee. */
    constructor(info: HandlingFeeInfo): this() {
        name = info.name
        value = info.value
        description = info.description
    }
}
