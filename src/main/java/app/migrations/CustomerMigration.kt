/*
 * Creates the customer classes: CustomerGroupRealmEntity first, then CustomerRealmEntity. Each
 * customer links to one group, one billing PersonInfoRealmEntity and a list of shipping
 * PersonInfoRealmEntity records.
 */
package app.migrations

import app.notifications.requireRealmObject
import io.realm.FieldAttribute
import io.realm.RealmSchema
import java.util.Date

class CustomerMigration: Function0<Unit> {

    private lateinit var schema: RealmSchema

    constructor(schema: RealmSchema) {
        this.schema = schema
    }

    override fun invoke() {

        // This class is created before CustomerRealmEntity because the customerGroup link below
        // looks it up in the schema.
        schema.create("CustomerGroupRealmEntity")
                .addField("customerGroupId", Long::class.javaPrimitiveType, FieldAttribute.PRIMARY_KEY)
                .addField("customerGroupName", String::class.java, FieldAttribute.REQUIRED)
                .addField("customerGroupNameInsensitive", String::class.java, FieldAttribute.REQUIRED)
        // email is nullable while emailInsensitive is required, so only the second is guaranteed
        // non-null. The two tax flags are added boxed and then made required, so they end up as
        // non-null booleans. PersonInfoRealmEntity must already exist, and the same class serves
        // both the single billing link and the shipping list.
        schema.create("CustomerRealmEntity")
                .addField("customerId", Long::class.javaPrimitiveType, FieldAttribute.PRIMARY_KEY)
                .addField("name", String::class.java, FieldAttribute.REQUIRED)
                .addField("nameInsensitive", String::class.java, FieldAttribute.REQUIRED)
                .addField("email", String::class.java)
                .addField("emailInsensitive", String::class.java, FieldAttribute.REQUIRED)
                .addField("registered", Date::class.java, FieldAttribute.REQUIRED)
                .addField("updated", Date::class.java, FieldAttribute.REQUIRED)
                .addField("totalOrderCount", Long::class.javaPrimitiveType)
                .addRealmObjectField("customerGroup", schema.requireRealmObject("CustomerGroupRealmEntity"))
                .addRealmObjectField("billingPerson", schema.requireRealmObject("PersonInfoRealmEntity"))
                .addRealmListField("shippingAddresses", schema.requireRealmObject("PersonInfoRealmEntity"))
                .addField("taxExempt", Boolean::class.javaObjectType)
                .setRequired("taxExempt", true)
                .addField("taxIdValid", Boolean::class.javaObjectType)
                .setRequired("taxIdValid", true)
    }
}
