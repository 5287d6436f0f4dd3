/*
 * Creates PassCodePreferenceEntity, keyed by a long id, with two primitive boolean flags that
 * default to false and a nullable passCodeValue string.
 */
package app.migrations

import io.realm.FieldAttribute
import io.realm.RealmSchema

class PassCodeMigration(private val realm: RealmSchema) : () -> Unit {
    override fun invoke() {
        realm.create("PassCodePreferenceEntity")
            .addField("id", Long::class.java, FieldAttribute.PRIMARY_KEY)
            .addField("passCodeChecked", Boolean::class.java)
            .addField("fingerprintChecked", Boolean::class.java)
            .addField("passCodeValue", String::class.java)
    }
}
