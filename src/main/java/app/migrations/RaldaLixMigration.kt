package app.migrations

import app.notifications.requireRealmObject
import io.realm.FieldAttribute
import io.realm.RealmSchema

class RaldaLixMigration: Function0<Unit>  {

    private lateinit var schema:RealmSchema

    constructor(schema: RealmSchema) {
        this.schema = schema
    }

    override fun invoke() {
        // REQUIRED, so raldaLix can never be null on any profile.
        schema.requireRealmObject("ProfileRealmEntity")
                .addField("raldaLix", String::class.java, FieldAttribute.REQUIRED)
    }
}
