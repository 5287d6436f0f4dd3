package app.model

import app.storage.contract.CascadeDeletable
import epoch.Epoch
import io.realm.RealmObject

open class ProductFile : RealmObject(), CascadeDeletable {
    var id: Long = 0
    var name: String = ""

    init {
        // Reads the shared date constant; the value itself is not used.
        Epoch.EPOCH
    }

    var description: String? = null
    var size: Long = 0
    var adminUrl: String = ""

    /**
     * Owns no lists or child objects, so only this row is deleted.
     */
    override fun deleteCascadeFromRealm() {
        deleteFromRealm()
    }

}
