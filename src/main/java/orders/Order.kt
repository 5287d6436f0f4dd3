/*
 * Realm-persisted order record holding an order id and a receiving time.
 */
package orders

import io.realm.RealmObject

open class Order : RealmObject() {

    var orderId: String = ""

    var receivingTime: Long = 0
}
