/*
 * Replaces the product media model with ProductImageRealmEntity, but only when the given version
 * is 41. It creates the image class, drops ProductRealmEntity.media in favour of URL fields and a
 * productImages list, then removes the two old media classes.
 */
package app.migrations

import app.notifications.requireRealmObject
import app.dsl.ModuleDsl
import io.realm.FieldAttribute
import io.realm.RealmSchema

class ProductImageMigration3
(
        private val version: Long,
        val context: ModuleDsl,
        val schema: RealmSchema):Function0<Unit> {

    override fun invoke() {
        // Any other version, such as 40 or 42, leaves the schema unchanged.
        if (version == 41L) {
            schema.create("ProductImageRealmEntity")
                    .addField("id", Long::class.javaPrimitiveType)
                    .addField("alt", String::class.java, FieldAttribute.REQUIRED)
                    .addField("smallThumbnailUrl", String::class.java)
                    .addField("thumbnailUrl", String::class.java)
                    .addField("hdThumbnailUrl", String::class.java)
                    .addField("imageUrl", String::class.java)
                    .addField("originalImageUrl", String::class.java)
                    .addField("width", Long::class.javaPrimitiveType)
                    .addField("height", Long::class.javaPrimitiveType)
                    .addField("orderInGallery", Long::class.javaPrimitiveType)

            // media is removed before productImages is added, and the new list needs the class
            // created just above. Existing products start with empty lists and null URLs, since no
            // transform copies the old media data.
            schema.requireRealmObject("ProductRealmEntity")
                    .removeField("media")
                    .addField("thumbnailUrl", String::class.java)
                    .addField("imageUrl", String::class.java)
                    .addField("smallThumbnailUrl", String::class.java)
                    .addField("hdThumbnailUrl", String::class.java)
                    .addField("originalImageUrl", String::class.java)
                    .addRealmListField("productImages", schema.requireRealmObject("ProductImageRealmEntity"))

            schema.remove("ProductMediaImageRealmEntity")
            schema.remove("ImageDataReferenceRealmEntity")

        }
    }

}
