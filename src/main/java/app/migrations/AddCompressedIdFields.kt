package app.migrations

import app.notifications.requireRealmObject
import io.realm.RealmSchema

/**
 * Adds a compressedId field to the order discount, item file, item option, item option file and item tax entities.
 */
class AddCompressedIdFields(private val realm: RealmSchema) : Function0<Unit> {
    override fun invoke() {
        // Each target already carries its Order name, so this step must run after the abandoned
        // cart classes are renamed.
        realm.requireRealmObject("OrderDiscountInfoRealmEntity").addField("compressedId", Long::class.java)
        realm.requireRealmObject("OrderItemFileRealmEntity").addField("compressedId", Long::class.java)
        realm.requireRealmObject("OrderItemOptionFileRealmEntity").addField("compressedId", Long::class.java)
        realm.requireRealmObject("OrderItemOptionRealmEntity").addField("compressedId", Long::class.java)
        realm.requireRealmObject("OrderItemTaxRealmEntity").addField("compressedId", Long::class.java)
    }
}
