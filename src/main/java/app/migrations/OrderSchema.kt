/*
 * Creates the order class, keyed by a Long orderNumber. It holds totals, statuses, dates and
 * customer data, plus links to card status, two persons, shipping option, handling fee, items,
 * discount info and coupon description. Each link target is looked up by name while the chain is
 * built. OrderLinksSchema later replaces the primary key set here with a String id.
 */
package app.migrations

import app.notifications.requireRealmObject
import io.realm.FieldAttribute.INDEXED
import io.realm.FieldAttribute.PRIMARY_KEY
import io.realm.FieldAttribute.REQUIRED
import io.realm.RealmSchema
import java.util.Date

/**
 * These link targets come from RalreLioSchema: credit card, persons, shipping, handling fee,
 * items, discount and coupon. That step must have run before this one.
 */
class OrderSchema(private val configuration: RealmSchema) : () -> Unit {
    /**
     * The three Insensitive fields at the end are INDEXED, so queries on them can use an index.
     * vendorOrderNumberInsensitive is also REQUIRED, while emailInsensitive and
     * trackingNumberInsensitive may be null. Nothing here fills them, because create makes a new
     * class with no rows.
     */
    override fun invoke() {
        // Nullability follows the type. Double::class.javaPrimitiveType, Long::class.java and
        // Boolean::class.javaPrimitiveType are Java primitives and never null. String and Date
        // fields are nullable unless marked REQUIRED. The boxed colaSendInvoiceToCustomer is made
        // non-null by setRequired. billingPerson and shippingPerson both link
        // PersonInfoRealmEntity, so one order points at two rows of one class. items and
        // discountInfo are lists; the other links hold a single object or null.
        configuration
                .create("OrderRealmEntity")
                .addField("orderNumber", Long::class.java, PRIMARY_KEY)
                .addField("vendorOrderNumber", String::class.java, REQUIRED)
                .addField("subtotal", Double::class.javaPrimitiveType)
                .addField("usdTotal", Double::class.javaPrimitiveType)
                .addField("total", Double::class.javaPrimitiveType)
                .addField("email", String::class.java)
                .addField("paymentMethod", String::class.java)
                .addField("paymentStatus", String::class.java, REQUIRED)
                .addField("fulfillmentStatus", String::class.java, REQUIRED)
                .addField("tax", Double::class.javaPrimitiveType)
                .addField("ipAddress", String::class.java)
                .addField("refererUrl", String::class.java)
                .addField("globalReferer", String::class.java)
                .addField("couponDiscount", Double::class.javaPrimitiveType)
                .addField("volumeDiscount", Double::class.javaPrimitiveType)
                .addField("discount", Double::class.javaPrimitiveType)
                .addField("membershipBasedDiscount", Double::class.javaPrimitiveType)
                .addField("totalAndMembershipBasedDiscount", Double::class.javaPrimitiveType)
                .addField("customerId", Long::class.java)
                .addField("customerGroup", String::class.java)
                .addField("createDate", Date::class.java, REQUIRED)
                .addField("updateDate", Date::class.java)
                .addField("createTimestamp", Long::class.java)
                .addField("updateTimestamp", Long::class.java)
                .addField("deletionDate", Date::class.java)
                .addField("orderComments", String::class.java)
                .addField("trackingNumber", String::class.java)
                .addField("externalTransactionId", String::class.java)
                .addField("affiliatedId", String::class.java)
                .addField("hidden", Boolean::class.javaPrimitiveType)
                .addRealmObjectField("creditCardStatus", configuration.requireRealmObject("CreditCardStatusRealmEntity"))
                .addRealmObjectField("billingPerson", configuration.requireRealmObject("PersonInfoRealmEntity"))
                .addRealmObjectField("shippingPerson", configuration.requireRealmObject("PersonInfoRealmEntity"))
                .addRealmObjectField("shippingOption", configuration.requireRealmObject("ShippingOptionRealmEntity"))
                .addRealmObjectField("handlingFeeInfo", configuration.requireRealmObject("HandlingFeeRealmEntity"))
                .addField("privateAdminNotes", String::class.java)
                .addRealmListField("items", configuration.requireRealmObject("RalreLioItemRealmEntity"))
                .addRealmListField("discountInfo", configuration.requireRealmObject("RalreLioDiscountInfoRealmEntity"))
                .addRealmObjectField("couponDescription", configuration.requireRealmObject("RalreLioCouponDescriptionRealmEntity"))
                .addField("colaSendInvoiceToCustomer", Boolean::class.javaObjectType).setRequired("colaSendInvoiceToCustomer", true)
                .addField("vendorOrderNumberInsensitive", String::class.java, REQUIRED, INDEXED)
                .addField("emailInsensitive", String::class.java, INDEXED)
                .addField("trackingNumberInsensitive", String::class.java, INDEXED)

    }
}
