/*
 * Creates the products filter settings class, keyed by a required String filterName. It holds a
 * header view value, a list of category ids, enabled and in-stock flags, and a required sort field
 * and sort order.
 */
package app.migrations

import io.realm.FieldAttribute.PRIMARY_KEY
import io.realm.FieldAttribute.REQUIRED
import io.realm.RealmSchema

class ProductsFilterSettingsSchema(private val configuration: RealmSchema) : () -> Unit {
    override fun invoke() {
        // categoriesIds is a list of Long values rather than links to a category class. sortBy and
        // sortOrder are REQUIRED and so never null.
        configuration
                .create("ProductsFilterSettingsRealmEntity")
                .addField("filterName", String::class.java, PRIMARY_KEY)
                .setRequired("filterName", true)
                .addField("showHeaderCategoryView", Long::class.java)
                .addRealmListField("categoriesIds", Long::class.java)
                .addField("isEnabled", Boolean::class.java)
                .setRequired("isEnabled", false)
                .addField("isInStock", Boolean::class.java)
                .setRequired("isInStock", false)
                .addField("sortBy", String::class.java, REQUIRED)
                .addField("sortOrder", String::class.java, REQUIRED)
    }
}
