/*
 * Adds indexed case-insensitive copies of order affiliate id, payment method, item sku and coupon
 * code, each passed over existing rows by a transform. It also adds a nullable defaultLanguage to
 * profiles. In every chain addField comes before transform, so the field exists on each row the
 * transform visits.
 */
package app.migrations

import app.data.helpers.RealmHelpers
import app.notifications.requireRealmObject
import io.realm.FieldAttribute.INDEXED
import io.realm.RealmSchema

class ProfileAffiliateIndexSchema(private val configuration: RealmSchema) : () -> Unit {
    override fun invoke() {
        // The two transforms run in the order written, each one a full pass over every order row.
        configuration
                .requireRealmObject("OrderRealmEntity")
                .addField("affiliateIdInsensitive", String::class.java, INDEXED)
                .addField("paymentMethodInsensitive", String::class.java, INDEXED)
                .transform(AffiliateIdMigration())
                .transform(PaymentMethodMigration())

        // The same pattern on item rows: the indexed sku copy is added, then one transform passes
        // over the existing items.
        configuration
                .requireRealmObject("OrderItemRealmEntity")
                .addField("skuInsensitive", String::class.java, INDEXED)
                .transform(RealmHelpers())

        // The lambda writes the normalized code into codeInsensitive for each row. A null code
        // leaves the field null through the safe call, so normalize is never given null.
        configuration
                .requireRealmObject("OrderCouponDescriptionRealmEntity")
                .addField("codeInsensitive", String::class.java, INDEXED)
                .transform { it.setString("codeInsensitive", it.getString("code")?.let(transliteration.Transliterator::normalize)) }

        // defaultLanguage has no index and no transform, so existing profiles read null.
        configuration
                .requireRealmObject("ProfileRealmEntity")
                .addField("defaultLanguage", String::class.java)

    }
}
