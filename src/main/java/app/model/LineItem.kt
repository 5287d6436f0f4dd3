/*
 * Realm-stored quantity and price pair, which can also be built from a wholesale price.
 */
package app.model

import app.product.model.WholesalePrice
import io.realm.RealmObject

open class LineItem() : RealmObject() {
    var quantity: Long = 0
    var price: Double = 0.0

    constructor(wholesale: WholesalePrice) : this() {
        quantity = wholesale.quantity
        // A null wholesale price becomes 0.0 because this price is non-nullable.
        price = wholesale.price ?: 0.0
    }

}
