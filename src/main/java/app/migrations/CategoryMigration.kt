/*
 * Creates CategoryRealmEntity with a primary-key id, descriptive text, a list of product ids,
 * counters, image URLs, a link to CategoryImageRealmEntity and a required sync date.
 */
package app.migrations

import app.notifications.requireRealmObject
import io.realm.FieldAttribute
import io.realm.RealmSchema
import java.util.Date

class CategoryMigration : Function0<Unit> {

    private lateinit var schema: RealmSchema

    constructor(schema: RealmSchema) {
        this.schema = schema
    }
    /**
     * RealmSchema.create rejects a class name that already exists, so this must run only when
     * CategoryRealmEntity is absent.
     */
    override fun invoke() {
        // The originalImage link takes its target from the schema, so CategoryImageRealmEntity has
        // to be created earlier. parentId is added as a boxed Long and then made required, which
        // leaves it non-null like the primitive fields. productIds stores plain longs, not links
        // to products. nameInsensitive and descriptionInsensitive are required strings kept beside
        // name and description.
        schema.create("CategoryRealmEntity")
                .addField("categoryId", Long::class.javaPrimitiveType, FieldAttribute.PRIMARY_KEY)
                .addField("parentId", Long::class.javaObjectType)
                .setRequired("parentId", true)
                .addField("name", String::class.java, FieldAttribute.REQUIRED)
                .addField("description", String::class.java, FieldAttribute.REQUIRED)
                .addRealmListField("productIds", Long::class.javaPrimitiveType)
                .addField("productCount", Long::class.javaPrimitiveType)
                .addField("enabledProductCount", Long::class.javaPrimitiveType)
                .addField("enabled", Boolean::class.javaPrimitiveType)
                .addField("subcategorySortOrder", Int::class.javaPrimitiveType)
                .addField("categoryPageUrl", String::class.java)
                .addField("thumbnailUrl", String::class.java)
                .addField("hdThumbnailUrl", String::class.java)
                .addField("imageUrl", String::class.java)
                .addField("originalImageUrl", String::class.java)
                .addRealmObjectField("originalImage", schema.requireRealmObject("CategoryImageRealmEntity"))
                .addField("syncDate", Date::class.java, FieldAttribute.REQUIRED)
                .addField("nameInsensitive", String::class.java, FieldAttribute.REQUIRED)
                .addField("descriptionInsensitive", String::class.java, FieldAttribute.REQUIRED)
    }
}
