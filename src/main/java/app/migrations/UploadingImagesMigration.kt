/*
 * Creates two standalone classes for images that are being uploaded, one for product images and
 * one for combination images. Neither links to another class.
 */
package app.migrations

import io.realm.FieldAttribute
import io.realm.RealmSchema

class UploadingImagesMigration(
    private val schema: RealmSchema
) :
    () -> Unit {

    /**
     * Both classes keep their ids as primitive longs, which are non-null, and an imagePath string
     * marked as required. Only the product class has isCoverImage, and only the combination class
     * has combinationId.
     */
    override operator fun invoke() {

        // UploadingProductImageRealmEntity
        schema.create("UploadingProductImageRealmEntity")
            .addField("uploadId", Long::class.java)
            .addField("productId", Long::class.java)
            .addField("isCoverImage", Boolean::class.java)
            .addField("imagePath", String::class.java, FieldAttribute.REQUIRED)

        // UploadingCombinationImageRealmEntity
        schema.create("UploadingCombinationImageRealmEntity")
            .addField("uploadId", Long::class.java)
            .addField("productId", Long::class.java)
            .addField("combinationId", Long::class.java)
            .addField("imagePath", String::class.java, FieldAttribute.REQUIRED)
    }

}
