/*
 * Stores one named tax or total amount for an order item; deleting it removes only itself, since
 * it holds no child objects.
 */
package app.ralrelio

import io.realm.RealmObject
import app.storage.contract.CascadeDeletable

open class OrderTotalRealmEntity : RealmObject(), CascadeDeletable {

    var name: String? = ""
    var value: Double = 0.0
    var total: Double = 0.0
    var taxOnDiscountedSubtotal: Double = 0.0
    var taxOnShipping: Double = 0.0

    final override fun deleteCascadeFromRealm() {
        deleteFromRealm()
    }
}
