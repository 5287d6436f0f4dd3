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
        realm.create("RelatedCategoryRealmEntity")
            .addField("enabled", Boolean::class.java)
            .addField("categoryId", Long::class.java)
            .r("categoryId", false)
            .addField("productCount", Long::class.java)
            .r("productCount", false)

        // RelatedCategoryRealmEntity must already exist here, because the relatedCategory link
        // looks up its schema.
        realm.create("RelatedProductsRealmEntity")
            .d(Long::class.java, "productIds")
            .addRealmObjectField("relatedCategory", realm.requireRealmObject("RelatedCategoryRealmEntity"))
            .r("productIds", false)

        // This step comes last because the relatedProducts link needs RelatedProductsRealmEntity
        // to exist already.
        realm.requireRealmObject("ProductRealmEntity")
            .addRealmObjectField("relatedProducts", realm.requireRealmObject("RelatedProductsRealmEntity"))
    }
}
