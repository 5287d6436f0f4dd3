package app.migrations

import io.realm.FieldAttribute.REQUIRED
import io.realm.RealmSchema

class UploadingCategoryImageSchema(private val configuration: RealmSchema) : () -> Unit {
    override fun invoke() {
        // imagePath is REQUIRED, so Realm rejects a null path. uploadId and categoryId are
        // primitive longs.
        configuration
                .create("UploadingCategoryImageRealmEntity")
                .addField("uploadId", Long::class.java)
                .addField("categoryId", Long::class.java)
                .addField("imagePath", String::class.java, REQUIRED)
    }
}
