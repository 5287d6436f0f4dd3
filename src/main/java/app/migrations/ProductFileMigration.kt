/*
 * Creates ProductFileRealmEntity and adds a list of it to ProductRealmEntity. The file class must
 * exist before the list field looks it up.
 */
package app.migrations

import app.notifications.requireRealmObject
import io.realm.RealmSchema

class ProductFileMigration(
    private val schema: RealmSchema
) :
    () -> Unit {

    /**
     * name and adminUrl are added as nullable strings, and the trailing setRequired calls then
     * make them non-null. description stays nullable, and id and size are primitive longs.
     */
    override operator fun invoke() {

        // ProductFileRealmEntity
        schema.create("ProductFileRealmEntity")
            .addField("id", Long::class.java)
            .addField("name", String::class.java)
            .addField("description", String::class.java)
            .addField("size", Long::class.java)
            .addField("adminUrl", String::class.java)
            .setRequired("name", true)
            .setRequired("adminUrl", true)

        // ProductRealmEntity
        schema.requireRealmObject("ProductRealmEntity")
            .addRealmListField("files", schema.requireRealmObject("ProductFileRealmEntity"))
    }

}
