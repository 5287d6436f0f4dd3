/*
 * Realm-stored copy of a DiscountInfo holding value, order total, description, type and base;
 * deleting it removes only this object.
 */
package app.ralrelio

import io.realm.RealmObject
import app.order4.DiscountInfo
import app.storage.contract.CascadeDeletable

open class OrderDiscountInfoRealmEntity : RealmObject, CascadeDeletable {

    var value: Double = 0.toDouble()
    var orderTotal: Double = 0.toDouble()
    var description: String? = null
    var type : String? = null
    var base: String? = null

    constructor(): super() {
        type = null
        base = null
        description = null
    }

    /**
     * The elvis defaults keep value and orderTotal at 0.0 when the source gives null, while the
     * three text fields are copied as they are.
     */
    constructor(discountInfo: DiscountInfo): this() {
        this.value = discountInfo?.value ?: 0.0
        this.type = discountInfo?.type
        this.base = discountInfo?.base
        this.orderTotal = discountInfo?.orderTotal ?: 0.0
        this.description = discountInfo?.description
    }

    override fun deleteCascadeFromRealm() {
        deleteFromRealm()
    }
}
