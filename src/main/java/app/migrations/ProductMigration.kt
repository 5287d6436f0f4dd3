/*
 * Creates ProductRealmEntity with its scalar, price, stock, dimension, image-URL and SEO fields.
 * It also adds list links to attributes, options, images, combinations and wholesale prices, then
 * creates ScannedProductsEntity pointing at a single product. The five linked classes must already
 * be in the schema, and the product class must exist before the scanned-products link is added.
 */
package app.migrations

import app.notifications.requireRealmObject
import io.realm.FieldAttribute
import io.realm.RealmSchema
import java.util.Date

class ProductMigration: Function0<Unit> {

    private lateinit var schema:RealmSchema

    constructor(schema: RealmSchema) {
        this.schema = schema
    }

    /**
     * RealmSchema.create rejects an existing class name, so this runs only on a schema that has no
     * ProductRealmEntity.
     */
    override fun invoke() {
        // Boxed fields followed by setRequired(true), such as warningLimit, compareToPrice,
        // weight, the dimensions and the default ids, end up non-null just like primitives. Only
        // updated, url, the image URLs and the SEO strings stay nullable. created is a required
        // Date, while createTimestamp and updateTimestamp are plain longs. categoryIds holds raw
        // ids rather than links. nameInsensitive and skuInsensitive are required but, unlike the
        // AbandonedOrderRealmEntity search fields, not indexed.
        schema.create("ProductRealmEntity")
                .addField("productId", Long::class.javaPrimitiveType, FieldAttribute.PRIMARY_KEY)
                .addField("name", String::class.java, FieldAttribute.REQUIRED)
                .addField("sku", String::class.java, FieldAttribute.REQUIRED)
                .addField("quantity", Long::class.javaPrimitiveType)
                .addField("warningLimit", Long::class.javaObjectType)
                .setRequired("warningLimit", true)
                .addField("unlimited", Boolean::class.javaPrimitiveType)
                .addField("price", Double::class.javaPrimitiveType)
                .addField("compareToPrice", Double::class.javaObjectType)
                .setRequired("compareToPrice", true)
                .addField("weight", Double::class.javaObjectType)
                .setRequired("weight", true)
                .addField("enabled", Boolean::class.javaPrimitiveType)
                .addField("inStock", Boolean::class.javaPrimitiveType)
                .addField("priceInProductList", Double::class.javaObjectType)
                .setRequired("priceInProductList", true)
                .addField("isShippingRequired", Boolean::class.javaPrimitiveType)
                .addField("created", Date::class.java, FieldAttribute.REQUIRED)
                .addField("updated", Date::class.java)
                .addField("createTimestamp", Long::class.javaPrimitiveType)
                .addField("updateTimestamp", Long::class.javaPrimitiveType)
                .addField("productTypeId", Long::class.javaPrimitiveType)
                .addField("fixedShippingRateOnly", Boolean::class.javaPrimitiveType)
                .addField("fixedShippingRate", Double::class.javaPrimitiveType)
                .addField("defaultCombinationId", Long::class.javaObjectType)
                .setRequired("defaultCombinationId", true)
                .addField("url", String::class.java)
                .addField("thumbnailUrl", String::class.java)
                .addField("imageUrl", String::class.java)
                .addField("smallThumbnailUrl", String::class.java)
                .addField("hdThumbnailUrl", String::class.java)
                .addField("originalImageUrl", String::class.java)
                .addField("description", String::class.java, FieldAttribute.REQUIRED)
                .addRealmListField("categoryIds", Long::class.javaPrimitiveType)
                .addField("defaultCategoryId", Long::class.javaObjectType)
                .setRequired("defaultCategoryId", true)
                .addField("seoTitle", String::class.java)
                .addField("seoDescription", String::class.java)
                .addRealmListField("attributes", schema.requireRealmObject("ProductAttributeRealmEntity"))
                .addRealmListField("options", schema.requireRealmObject("ProductOptionRealmEntity"))
                .addRealmListField("productImages", schema.requireRealmObject("ProductImageRealmEntity"))
                .addRealmListField("combinations", schema.requireRealmObject("ProductCombinationRealmEntity"))
                .addRealmListField("wholesalePrices", schema.requireRealmObject("WholesalePriceRealmEntity"))
                .addField("length", Double::class.javaObjectType)
                .setRequired("length", true)
                .addField("width", Double::class.javaObjectType)
                .setRequired("width", true)
                .addField("height", Double::class.javaObjectType)
                .setRequired("height", true)
                .addField("showOnFrontpage", Long::class.javaObjectType)
                .setRequired("showOnFrontpage", true)
                .addField("nameInsensitive", String::class.java, FieldAttribute.REQUIRED)
                .addField("skuInsensitive", String::class.java, FieldAttribute.REQUIRED)
        // This class is created last because its product link needs ProductRealmEntity from the
        // call above. The class has no primary key, so several entries may point at the same
        // product with different scanTimestamp values.
        schema.create("ScannedProductsEntity")
                .addField("scanTimestamp", Long::class.javaPrimitiveType)
                .addRealmObjectField("product", schema.requireRealmObject("ProductRealmEntity"))
    }

}
