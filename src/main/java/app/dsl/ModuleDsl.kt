package app.dsl

import io.realm.DynamicRealm
import io.realm.DynamicRealmObject
import io.realm.RealmSchema

/**
 * Shared helpers of the user realm migration steps.
 */
class ModuleDsl {

    /**
     * Rebuilds the string list fieldName of className as a list of required (non-null) strings,
     * keeping its non-null values in order. A class missing from the schema is skipped.
     */
    fun migrateListField(schema: RealmSchema, className: String, fieldName: String) {
        val objectSchema = schema.get(className) ?: return
        val tempName = fieldName + "Tmp"
        objectSchema
            .addRealmListField(tempName, String::class.java)
            .setRequired(tempName, true)
            .transform { obj ->
                val values = obj.getList(fieldName, String::class.java).filterNotNull()
                obj.getList(tempName, String::class.java).addAll(values)
            }
            .removeField(fieldName)
            .renameField(tempName, fieldName)
    }

    companion object {
        /**
         * A new ProductMediaImageRealmEntity for an image of the old model: the product itself for
         * its main image, or one of its ProductImageRealmEntity rows. Its ImageDataReferenceRealmEntity
         * takes the image's URLs by size.
         */
        @JvmStatic
        fun toMedia(image: DynamicRealmObject, realm: DynamicRealm, isMain: Boolean): DynamicRealmObject {
            val imageData = realm.createObject("ImageDataReferenceRealmEntity")
            imageData.setString("image160pxUrl", image.getString("smallThumbnailUrl"))
            imageData.setString("image400pxUrl", image.getString("thumbnailUrl"))
            imageData.setString("image800pxUrl", image.getString("imageUrl"))
            imageData.setString("image1500pxUrl", image.getString("hdThumbnailUrl"))
            imageData.setString("imageOriginalUrl", image.getString("originalImageUrl"))

            val media = realm.createObject("ProductMediaImageRealmEntity")
            media.setString("id", if (isMain) "0" else image.getLong("id").toString())
            media.setString("type", "IMAGE")
            media.setBoolean("isMain", isMain)
            media.setInt("orderBy", if (isMain) 0 else image.getLong("orderInGallery").toInt())
            media.setObject("imageData", imageData)
            return media
        }
    }
}
