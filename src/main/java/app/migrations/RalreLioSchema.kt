/*
 * Adds required case-insensitive name and code fields to the existing discount coupon class. It
 * then creates, in order, the classes for item option files, item options, item files, item taxes,
 * coupon descriptions, card status, handling fee, shipping option, person info, discount info,
 * items and finally RalreLioRealmEntity, which links to most of them. Each link looks its target
 * up by name, so every class is created before any block that links to it. OrderSchema depends on
 * several of these classes.
 */
package app.migrations

import app.account2.CommonHelpers
import app.action.CouponCodeMigration
import app.notifications.requireRealmObject
import io.realm.FieldAttribute.PRIMARY_KEY
import io.realm.FieldAttribute.REQUIRED
import io.realm.RealmSchema
import java.util.Date

/**
 * Migration step run through invoke(), since the class is a () -> Unit. Every class handed to
 * requireRealmObject below is set up earlier in this method, so keep each block above the blocks
 * that link to it.
 */
class RalreLioSchema(private val configuration: RealmSchema) : () -> Unit {
    /**
     * get returns null when the coupon class is absent; the safe call then skips the coupon block
     * and the rest of invoke still runs. The blocks after it use create, which fails if a class of
     * that name already exists.
     */
    override fun invoke() {

        // case-insensitive copies of the coupon name and code, filled by the transforms
        configuration
                .get("DiscountCouponRealmEntity")
                ?.apply {
                    // Setting the existing name field required means it can no longer hold null on
                    // any coupon row.
                    setRequired("name", true)
                    // The same applies to the coupon code: it becomes non-null before its
                    // insensitive copy is added below.
                    setRequired("uniqueCouponCode", true)
                    // The new field is added nullable and then made required in a separate call,
                    // before any transform visits the rows.
                    addField("nameInsensitive", String::class.java)
                    // From this point nameInsensitive cannot be null on any row, including those
                    // the transform has not yet visited.
                    setRequired("nameInsensitive", true)
                    // transform visits every existing coupon row. It runs after the add and
                    // setRequired calls above, so each row already carries nameInsensitive when it
                    // is visited.
                    transform(CommonHelpers())

                    // The code copy repeats the name pattern: add the field, make it required,
                    // then pass over the rows.
                    addField("uniqueCouponCodeInsensitive", String::class.java)
                    // Required before the pass, so no coupon row is left with a null
                    // uniqueCouponCodeInsensitive.
                    setRequired("uniqueCouponCodeInsensitive", true)
                    // This is a second full pass over the coupon rows and runs only after the code
                    // field exists.
                    transform(CouponCodeMigration(1))
                }

        // The option file class comes first because the option class below links a list of it. id
        // is a boxed Long made required, so it is non-null. It is not a primary key, so several
        // rows may share one id.
        configuration
                .create("RalreLioItemOptionFileRealmEntity")
                .addField("id", Long::class.javaObjectType).setRequired("id", true)
                .addField("name", String::class.java)
                .addField("size", Long::class.java)
                .addField("url", String::class.java)

        // files is a list of links to the class just created. The option class has no primary key;
        // it is linked from the options list of the item class below.
        configuration
                .create("RalreLioItemOptionRealmEntity")
                .addField("name", String::class.java)
                .addField("type", String::class.java)
                .addField("value", String::class.java)
                .addRealmListField("files", configuration.requireRealmObject("RalreLioItemOptionFileRealmEntity"))

        // productFileId is both primary key and REQUIRED. maxDownloads, remainingDownloads and
        // size are primitive longs and non-null. expire and the text fields are nullable.
        configuration
                .create("RalreLioItemFileRealmEntity")
                .addField("productFileId", Long::class.java, PRIMARY_KEY, REQUIRED)
                .addField("maxDownloads", Long::class.java, REQUIRED)
                .addField("remainingDownloads", Long::class.java, REQUIRED)
                .addField("expire", Date::class.java)
                .addField("name", String::class.java)
                .addField("description", String::class.java)
                .addField("size", Long::class.java, REQUIRED)
                .addField("adminUrl", String::class.java)
                .addField("customerUrl", String::class.java)

        // Each tax field is non-null: name through REQUIRED, and the four amounts as primitive
        // doubles. A tax row therefore never holds null.
        configuration
                .create("RalreLioItemTaxRealmEntity")
                .addField("name", String::class.java, REQUIRED)
                .addField("value", Double::class.javaPrimitiveType, REQUIRED)
                .addField("total", Double::class.javaPrimitiveType, REQUIRED)
                .addField("taxOnDiscountedSubtotal", Double::class.javaPrimitiveType, REQUIRED)
                .addField("taxOnShipping", Double::class.javaPrimitiveType, REQUIRED)

        // Each of the two amounts, discount and minimum subtotal, is stored as a required Int
        // scale plus a required Long unscaled value. usesLimit is a String rather than a number,
        // and the three dates are nullable.
        configuration
                .create("RalreLioCouponDescriptionRealmEntity")
                .addField("name", String::class.java)
                .addField("code", String::class.java)
                .addField("discountType", String::class.java)
                .addField("status", String::class.java)
                .addField("discountScale", Int::class.javaPrimitiveType, REQUIRED)
                .addField("discountUnscaledValue", Long::class.java, REQUIRED)
                .addField("minSubtotalScale", Int::class.javaPrimitiveType, REQUIRED)
                .addField("minSubtotalUnscaledValue", Long::class.java, REQUIRED)
                .addField("creationDate", Date::class.java)
                .addField("expirationDate", Date::class.java)
                .addField("launchDate", Date::class.java)
                .addField("usesLimit", String::class.java)
                .addField("customerType", String::class.java)
                .addField("orderCount", Long::class.java, REQUIRED)

        // Card status holds only two nullable messages and no key; order rows reach it through a
        // single-object link.
        configuration
                .create("CreditCardStatusRealmEntity")
                .addField("avsMessage", String::class.java)
                .addField("cvvMessage", String::class.java)

        // value is a boxed Double made required, so it cannot be null, while name and description
        // can.
        configuration
                .create("HandlingFeeRealmEntity")
                .addField("name", String::class.java)
                .addField("value", Double::class.javaObjectType).setRequired("value", true)
                .addField("description", String::class.java)

        // shippingRate and isPickup are boxed and then set required. The carrier, method, transit
        // time and pickup instruction texts stay nullable.
        configuration
                .create("ShippingOptionRealmEntity")
                .addField("shippingRate", Double::class.javaObjectType).setRequired("shippingRate", true)
                .addField("estimatedTransitTime", String::class.java)
                .addField("shippingCarrierName", String::class.java)
                .addField("shippingMethodName", String::class.java)
                .addField("pickupInstruction", String::class.java)
                .addField("isPickup", Boolean::class.javaObjectType).setRequired("isPickup", true)

        // Every person field is a nullable String. Both the billingPerson and shippingPerson links
        // further down point at this one class.
        configuration
                .create("PersonInfoRealmEntity")
                .addField("name", String::class.java)
                .addField("companyName", String::class.java)
                .addField("email", String::class.java)
                .addField("street", String::class.java)
                .addField("city", String::class.java)
                .addField("countryCode", String::class.java)
                .addField("countryName", String::class.java)
                .addField("postalCode", String::class.java)
                .addField("stateOrProvinceCode", String::class.java)
                .addField("stateOrProvinceName", String::class.java)
                .addField("phone", String::class.java)

        // Double::class.java is the primitive double, so value and orderTotal are non-null with or
        // without REQUIRED. type, base and description may be null.
        configuration
                .create("RalreLioDiscountInfoRealmEntity")
                .addField("value", Double::class.java, REQUIRED)
                .addField("type", String::class.java)
                .addField("base", String::class.java)
                .addField("orderTotal", Double::class.java, REQUIRED)
                .addField("description", String::class.java)

        // The item class links to the file, tax and option classes declared above. It is declared
        // before RalreLioRealmEntity, which links to it in turn.
        configuration
                .create("RalreLioItemRealmEntity")
                .addField("id", Long::class.java, PRIMARY_KEY, REQUIRED)
                .addField("productId", Long::class.javaObjectType).setRequired("productId", true)
                .addField("categoryId", Long::class.javaObjectType).setRequired("categoryId", true)
                .addField("price", Double::class.javaObjectType).setRequired("price", true)
                .addField("productPrice", Double::class.javaObjectType).setRequired("productPrice", true)
                .addField("weight", Double::class.javaObjectType).setRequired("weight", true)
                .addField("sku", String::class.java)
                .addField("quantity", Double::class.javaObjectType).setRequired("quantity", true)
                .addField("shortDescription", String::class.java)
                .addField("tax", Double::class.javaObjectType).setRequired("tax", true)
                .addField("shipping", Double::class.javaObjectType).setRequired("shipping", true)
                .addField("quantityInStock", Double::class.javaObjectType).setRequired("quantityInStock", true)
                .addField("name", String::class.java)
                .addField("tangible", Boolean::class.javaObjectType).setRequired("tangible", true)
                .addField("trackQuantity", Boolean::class.javaObjectType).setRequired("trackQuantity", true)
                .addField("fixedShippingRateOnly", Boolean::class.javaObjectType).setRequired("fixedShippingRateOnly", true)
                .addField("imageUrl", String::class.java)
                .addField("fixedShippingRate", Double::class.javaObjectType).setRequired("fixedShippingRate", true)
                .addField("digital", Boolean::class.javaObjectType).setRequired("digital", true)
                .addField("productAvailable", Boolean::class.javaObjectType).setRequired("productAvailable", true)
                .addField("couponApplied", Boolean::class.javaObjectType).setRequired("couponApplied", true)
                .addField("orderNumber", Long::class.java, REQUIRED)
                .addField("length", Double::class.javaObjectType).setRequired("length", true)
                .addField("width", Double::class.javaObjectType).setRequired("width", true)
                .addField("height", Double::class.javaObjectType).setRequired("height", true)
                .addRealmListField("files", configuration.requireRealmObject("RalreLioItemFileRealmEntity"))
                .addRealmListField("taxes", configuration.requireRealmObject("RalreLioItemTaxRealmEntity"))
                .addRealmListField("options", configuration.requireRealmObject("RalreLioItemOptionRealmEntity"))

        // cartId is the String primary key. The scalar fields largely match the order class in
        // OrderSchema, with added tax, payment module, payment message and recovery fields. The
        // eight links at the end reuse classes created above, so this block must stay after all of
        // them. In the item class just above, each number and flag is boxed and then set required.
        // Its Long orderNumber is a plain field, not a link back to a row.
        // recoveryEmailSentTimestamp is a String, unlike the required Long create and update
        // timestamps.
        configuration
                .create("RalreLioRealmEntity")
                .addField("cartId", String::class.java, PRIMARY_KEY, REQUIRED)
                .addField("subtotal", Double::class.java, REQUIRED)
                .addField("usdTotal", Double::class.java, REQUIRED)
                .addField("total", Double::class.java, REQUIRED)
                .addField("email", String::class.java)
                .addField("paymentMethod", String::class.java)
                .addField("paymentModule", String::class.java)
                .addField("tax", Double::class.java, REQUIRED)
                .addField("customerTaxExempt", Boolean::class.java, REQUIRED)
                .addField("customerTaxId", String::class.java)
                .addField("customerTaxIdValid", Boolean::class.java, REQUIRED)
                .addField("reversedTaxApplied", Boolean::class.java, REQUIRED)
                .addField("ipAddress", String::class.java)
                .addField("refererUrl", String::class.java)
                .addField("globalReferer", String::class.java)
                .addField("couponDiscount", Double::class.java, REQUIRED)
                .addField("volumeDiscount", Double::class.java, REQUIRED)
                .addField("discount", Double::class.java, REQUIRED)
                .addField("membershipBasedDiscount", Double::class.java, REQUIRED)
                .addField("totalAndMembershipBasedDiscount", Double::class.java, REQUIRED)
                .addField("customerId", Long::class.java, REQUIRED)
                .addField("customerGroupId", Long::class.javaObjectType).setRequired("customerGroupId", true)
                .addField("customerGroup", String::class.java)
                .addField("createDate", Date::class.java, REQUIRED)
                .addField("updateDate", Date::class.java)
                .addField("createTimestamp", Long::class.java, REQUIRED)
                .addField("updateTimestamp", Long::class.java, REQUIRED)
                .addField("additionalInfo", String::class.java)
                .addField("paymentMessage", String::class.java)
                .addField("paymentParams", String::class.java)
                .addField("orderComments", String::class.java)
                .addField("recoveredOrderId", String::class.java)
                .addField("recoveryEmailSentTimestamp", String::class.java)
                .addField("trackingNumber", String::class.java)
                .addField("externalTransactionId", String::class.java)
                .addField("affiliatedId", String::class.java)
                .addField("hidden", Boolean::class.java, REQUIRED)
                .addRealmObjectField("creditCardStatus", configuration.requireRealmObject("CreditCardStatusRealmEntity"))
                .addRealmObjectField("billingPerson", configuration.requireRealmObject("PersonInfoRealmEntity"))
                .addRealmObjectField("shippingPerson", configuration.requireRealmObject("PersonInfoRealmEntity"))
                .addRealmObjectField("shippingOption", configuration.requireRealmObject("ShippingOptionRealmEntity"))
                .addRealmObjectField("handlingFeeInfo", configuration.requireRealmObject("HandlingFeeRealmEntity"))
                .addField("privateAdminNotes", String::class.java)
                .addRealmListField("items", configuration.requireRealmObject("RalreLioItemRealmEntity"))
                .addRealmListField("discountInfo", configuration.requireRealmObject("RalreLioDiscountInfoRealmEntity"))
                .addRealmObjectField("couponDescription", configuration.requireRealmObject("RalreLioCouponDescriptionRealmEntity"))

    }
}
