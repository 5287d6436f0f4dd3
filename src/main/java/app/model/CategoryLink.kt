package app.model

import app.storage.contract.CascadeDeletable
import epoch.Epoch
import io.realm.RealmObject

open class CategoryLink : RealmObject(), CascadeDeletable {

    var enabled: Boolean = false

    init {
        // Reads the shared date constant; the value itself is not used.
        Epoch.EPOCH
    }

    var categoryId: Long? = null
    var productCount: Long? = null

    /**
     * Holds only scalar fields, so deleting this row removes everything it owns.
     */
    override fun deleteCascadeFromRealm() {
        deleteFromRealm()
    }
}
