/*
 * Adds a nullable Date pickUpTime to the existing order class; rows that existed before this step
 * read null.
 */
package app.migrations

import app.notifications.requireRealmObject
import io.realm.RealmSchema
import java.util.Date

class OrderPickUpTimeSchema(private val configuration: RealmSchema) : () -> Unit {
    override fun invoke() {
        configuration
                .requireRealmObject("OrderRealmEntity")
                .addField("pickUpTime", Date::class.java)
    }
}
