/*
 * Stores one cart item option in Realm, with its single value, its list of values and its
 * selections.
 */
package shop.product

import app.storage.contract.CascadeDeletable
import io.realm.RealmList
import io.realm.RealmObject

open class ShoppingCartItemOptionRealmEntity() : RealmObject(), CascadeDeletable {
    var name: String? = null
    var type: String? = null
    var value: String? = null
    var values: RealmList<String> = RealmList()
    var selections: RealmList<OptionSelection> = RealmList()

    /**
     * Deletes only this object. Its OptionSelection entries are not removed.
     */
    final override fun deleteCascadeFromRealm() {
        deleteFromRealm()
    }
}
