/*
 * Realm-stored list of related product ids plus a related category link.
 */
package app.model

import app.storage.contract.CascadeDeletable
import io.realm.RealmList
import io.realm.RealmObject

open class RelatedProducts : RealmObject(), CascadeDeletable {
    var productIds: RealmList<Long> = RealmList()

    /**
     * Starts as a fresh CategoryLink rather than null.
     */
    var relatedCategory: CategoryLink? = CategoryLink()


    override fun deleteCascadeFromRealm() {
        arrayOf(productIds).forEach { it.deleteAllFromRealm() }
        deleteFromRealm()
    }

}
