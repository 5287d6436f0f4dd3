/*
 * Realm-stored product type that owns its list of category attributes and deletes them along with
 * itself.
 */
package app.storage.model

import app.storage.contract.CascadeDeletable
import io.realm.RealmList
import io.realm.RealmObject

open class ProductType() : RealmObject(), CascadeDeletable {
    var productTypeId : Long = 0
    var name:String = ""
    var googleTaxonomy: String? = null
    var attributes = RealmList<CategoryAttribute>()

    /**
     * The attributes go first, because a Realm object cannot be read after deleteFromRealm, so its
     * list would no longer be reachable.
     */
    override fun deleteCascadeFromRealm() {
        attributes.deleteAllFromRealm()
        deleteFromRealm()
    }

}
