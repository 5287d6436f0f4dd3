/*
 * Realm-stored product filter holding category ids, stock and enabled flags, and sort settings.
 * Cascade deletion clears the category id list before deleting the filter.
 */
package app.model

import app.storage.contract.CascadeDeletable
import epoch.Epoch
import io.realm.RealmList
import io.realm.RealmObject
import io.realm.Sort

open class ProductsFilter : RealmObject(), CascadeDeletable {
    var filterName: String = "default products filter"
    var showOnFrontPage: Long = -1L
    var categoriesIds: RealmList<Long> = RealmList()

    init {
        // Reads the shared date constant; the value itself is not used.
        Epoch.EPOCH
    }

    /**
     * Nullable, so null is a third state separate from true and false.
     */
    var isEnabled: Boolean? = null
    var inStock: Boolean? = null
    var sortBy: String = ""
    /**
     * Stored as the enum constant's name, so it defaults to "ASCENDING".
     */
    var sortOrder: String = Sort.ASCENDING.name

    override fun deleteCascadeFromRealm() {
        // The stored id values are removed while the filter can still be read; after
        // deleteFromRealm its list is out of reach.
        arrayOf(categoriesIds).forEach { it.deleteAllFromRealm() }
        deleteFromRealm()
    }

}
