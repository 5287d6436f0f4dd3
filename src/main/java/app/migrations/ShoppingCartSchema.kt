/*
 * Creates the shopping cart item classes from the bottom up: option selections, then options that
 * list them, then items that list the options. Each link looks up its target by name. The item
 * class is keyed by a Long id; the other two have no primary key.
 */
package app.migrations

import app.notifications.requireRealmObject
import io.realm.FieldAttribute.PRIMARY_KEY
import io.realm.FieldAttribute.REQUIRED
import io.realm.RealmSchema

class ShoppingCartSchema(private val configuration: RealmSchema) : () -> Unit {
    override fun invoke() {

        // All three selection fields are non-null. selectionModifier is a primitive double, so it
        // would be non-null even without REQUIRED.
        configuration.create("ShoppingCartItemOptionSelectionRealmEntity")
                .addField("selectionTitle", String::class.java, REQUIRED)
                .addField("selectionModifier", Double::class.javaPrimitiveType, REQUIRED)
                .addField("selectionModifierType", String::class.java, REQUIRED)

        // values holds plain Strings next to the linked selections list. name, type and value may
        // be null.
        configuration.create("ShoppingCartItemOptionRealmEntity")
                .addField("name", String::class.java)
                .addField("type", String::class.java)
                .addField("value", String::class.java)
                .addRealmListField("values", String::class.java)
                .addRealmListField("selections", configuration.requireRealmObject("ShoppingCartItemOptionSelectionRealmEntity"))

        // quantity here is a required Int, unlike the Double quantity on abandoned-cart items, so
        // fractional quantities cannot be stored.
        configuration.create("ShoppingCartItemRealmEntity")
                .addField("id", Long::class.java, PRIMARY_KEY)
                .addField("productId", Long::class.javaObjectType).setRequired("productId", true)
                .addField("quantity", Int::class.javaObjectType).setRequired("quantity", true)
                .addField("name", String::class.java)
                .addField("sku", String::class.java)
                .addField("imageUrl", String::class.java)
                .addField("price", Double::class.javaObjectType).setRequired("price", true)
                .addField("productPrice", Double::class.javaObjectType).setRequired("productPrice", true)
                .addRealmListField("options", configuration.requireRealmObject("ShoppingCartItemOptionRealmEntity"))
    }
}
