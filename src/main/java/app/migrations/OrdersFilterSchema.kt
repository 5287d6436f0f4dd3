/*
 * Creates a saved orders filter keyed by filter name, plus an option selection class. It then
 * links selections and plain string values into the existing order item option class and adds
 * payment params to orders. The selection class is created before the option class refers to it by
 * name.
 */
package app.migrations

import app.notifications.requireRealmObject
import io.realm.FieldAttribute.PRIMARY_KEY
import io.realm.FieldAttribute.REQUIRED
import io.realm.RealmSchema
import java.util.Date

class OrdersFilterSchema(private val configuration: RealmSchema) : () -> Unit {
    override fun invoke() {
        // filterName is a String primary key that setRequired makes non-null. setRequired on the
        // two String lists makes their elements non-null.
        configuration
                .create("OrdersFilterRealmEntity")
                .addField("filterName", String::class.java, PRIMARY_KEY)
                .setRequired("filterName", true)
                .addField("fromDate", Date::class.java, REQUIRED)
                .addField("toDate", Date::class.java, REQUIRED)
                .addRealmListField("paymentStatuses", String::class.java)
                .setRequired("paymentStatuses", true)
                .addRealmListField("fulfillmentStatuses", String::class.java)
                .setRequired("fulfillmentStatuses", true)
                .addField("sortBy", String::class.java, REQUIRED)

        configuration
                .create("OrderItemOptionSelectionRealmEntity")
                .addField("selectionTitle", String::class.java, REQUIRED)
                .addField("selectionModifier", Double::class.javaPrimitiveType, REQUIRED)
                .addField("selectionModifierType", String::class.java, REQUIRED)

        // values is a list of plain Strings whose elements may be null. selections links rows of
        // the class created just above.
        configuration
                .requireRealmObject("OrderItemOptionRealmEntity")
                .addRealmListField("values", String::class.java)
                .addRealmListField("selections", configuration.requireRealmObject("OrderItemOptionSelectionRealmEntity"))

        // paymentParams is a nullable String, so existing orders read null.
        configuration
                .requireRealmObject("OrderRealmEntity")
                .addField("paymentParams", String::class.java)
    }
}
