package app.ralrelio

import io.realm.RealmObject
import app.storage.contract.CascadeDeletable

open class Surcharge : RealmObject, CascadeDeletable {

    var name: String? = null

    var value: Double? = 0.toDouble()

    var description: String? = null

    /**
     * Holds no child objects, so removing this row is the whole cascade.
     */
    override fun deleteCascadeFromRealm() {
        deleteFromRealm()
    }

    constructor(): super() {
        name = null
        value = 0.0
        description = null
    }
}
