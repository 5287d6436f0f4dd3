/*
 * Builds the related-products model bottom-up. It creates a category class, then a class holding a
 * list of product ids plus a link to that category, then a link from ProductRealmEntity to the
 * holder.
 */
package app.migrations

import app.notifications.requireRealmObject
import io.realm.RealmSchema

/**
 * Adds schema for related products data:
 * - RelatedCategoryRealmEntity entity
 * - RelatedProductsRealmEntity entity
 * - ProductRealmEntity.relatedProducts field
 */
class AddRelatedProductsSchema(private val realm: RealmSchema) : kotlin.Function0<Unit> {
    override fun invoke() {
        // Created first because the next class links to it; setRequired false lets the Long
        // columns hold null.
        realm.create("RelatedCategoryRealmEntity")
            .addField("enabled", Boolean::class.java)
            .addField("categoryId", Long::class.java)
            .setRequired("categoryId", false)
            .addField("productCount", Long::class.java)
            .setRequired("productCount", false)

        realm.create("RelatedProductsRealmEntity")
            .addRealmListField("productIds", Long::class.java)
            .addRealmObjectField("relatedCategory", realm.requireRealmObject("RelatedCategoryRealmEntity"))
            .setRequired("productIds", false)

        realm.requireRealmObject("ProductRealmEntity")
            .addRealmObjectField("relatedProducts", realm.requireRealmObject("RelatedProductsRealmEntity"))
    }
}
