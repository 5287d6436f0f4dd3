/*
 * Replaces the product image fields with a media list. It creates a class that holds image URLs
 * and a media image class that links to it, then adds the list to ProductRealmEntity and runs
 * MediaCopyMigration over every product. After that it drops the old image fields and the
 * ProductImageRealmEntity class. Both new classes are created before they are referenced, because
 * addRealmObjectField and addRealmListField take an existing schema class.
 */
package app.migrations

import app.dsl.ModuleDsl
import app.notifications.requireRealmObject
import io.realm.DynamicRealm
import io.realm.FieldAttribute
import io.realm.RealmSchema

class ProductImageMigration(private val realm: RealmSchema,
                            private val resolver: ModuleDsl,
                            private val configuration: DynamicRealm) : () -> Unit {
    override fun invoke() {
        realm.create("ImageDataReferenceRealmEntity")
                .addField("image160pxUrl", String::class.java)
                .addField("image400pxUrl", String::class.java)
                .addField("image800pxUrl", String::class.java)
                .addField("image1500pxUrl", String::class.java)
                .addField("imageOriginalUrl", String::class.java)

        realm.create("ProductMediaImageRealmEntity")
                .addField("id", String::class.java, FieldAttribute.REQUIRED)
                .addField("type", String::class.java, FieldAttribute.REQUIRED)
                .addField("isMain", Boolean::class.java)
                .addField("orderBy", Int::class.java)
                .addRealmObjectField("imageData", realm.requireRealmObject("ImageDataReferenceRealmEntity"))

        // MediaCopyMigration runs while the old image fields are still in the schema, so moving
        // any removeField above the transform would drop a field before the transform sees it.
        realm.requireRealmObject("ProductRealmEntity")
                .addRealmListField("media", realm.requireRealmObject("ProductMediaImageRealmEntity"))
                .transform(MediaCopyMigration(resolver, configuration))
                .removeField("thumbnailUrl")
                .removeField("imageUrl")
                .removeField("smallThumbnailUrl")
                .removeField("hdThumbnailUrl")
                .removeField("originalImageUrl")
                .removeField("productImages")

        realm.remove("ProductImageRealmEntity")
    }
}
