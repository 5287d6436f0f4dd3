/*
 * Adds seven indexed companion columns to PersonInfoRealmEntity, then runs seven transform passes
 * over existing records. Six passes use migration objects, and one writes the normalized city
 * inline.
 */
package app.migrations

import io.realm.FieldAttribute
import io.realm.RealmSchema

/**
 * Adds indexed case-insensitive fields to PersonInfoRealmEntity.
 */
class AddPersonInfoIndexes(private val realm: RealmSchema) : Function0<Unit> {
    override fun invoke() {
        // get returns null when the class is absent, and then no field is added or filled.
        realm.get("PersonInfoRealmEntity")?.run {
            addField("nameInsensitive", String::class.java, FieldAttribute.INDEXED)
            addField("companyNameInsensitive", String::class.java, FieldAttribute.INDEXED)
            addField("emailInsensitive", String::class.java, FieldAttribute.INDEXED)
            addField("cityInsensitive", String::class.java, FieldAttribute.INDEXED)
            addField("countryNameInsensitive", String::class.java, FieldAttribute.INDEXED)
            addField("stateOrProvinceNameInsensitive", String::class.java, FieldAttribute.INDEXED)
            addField("phoneInsensitive", String::class.java, FieldAttribute.INDEXED)

            // All fields are added before the first transform, so each pass can write its target
            // column.
            transform(FileEntryMigration())
            transform(CompanyNameMigration())
            transform(EmailMigration())
            transform { it.setString("cityInsensitive", it.getString("city")?.let(transliteration.Transliterator::normalize)) }
            transform(CountryNameMigration())
            transform(StateProvinceMigration())
            transform(PhoneMigration())
        }
    }
}
