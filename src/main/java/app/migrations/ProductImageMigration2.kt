/*
 * Creates two image classes, ProductImageRealmEntity and CategoryImageRealmEntity. Neither links
 * to another class, so no schema lookup is needed and the two blocks do not depend on each other's
 * order.
 */
package app.migrations

import io.realm.FieldAttribute
import io.realm.RealmSchema

class ProductImageMigration2(
    private val schema: RealmSchema
) :
    () -> Unit {

    /**
     * In the product image class, alt is the only required string and the URL strings stay
     * nullable. width and height are primitive longs there, but primitive ints in the category
     * image class because of Int::class.javaPrimitiveType.
     */
    @Suppress("LongMethod")
    override operator fun invoke() {

        // ProductImageRealmEntity
        schema.create("ProductImageRealmEntity")
            .addField("id", Long::class.java)
            .addField("alt", String::class.java, FieldAttribute.REQUIRED)
            .addField("smallThumbnailUrl", String::class.java)
            .addField("thumbnailUrl", String::class.java)
            .addField("hdThumbnailUrl", String::class.java)
            .addField("imageUrl", String::class.java)
            .addField("originalImageUrl", String::class.java)
            .addField("width", Long::class.java)
            .addField("height", Long::class.java)
            .addField("orderInGallery", Long::class.java)

        // CategoryImageRealmEntity
        schema.create("CategoryImageRealmEntity")
            .addField("url", String::class.java)
            .addField("width", Int::class.javaPrimitiveType)
            .addField("height", Int::class.javaPrimitiveType)
    }

}
