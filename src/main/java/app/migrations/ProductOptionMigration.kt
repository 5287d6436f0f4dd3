/*
 * Creates ProductOptionChoiceRealmEntity and ProductOptionRealmEntity, where each option holds a
 * list of choices; neither class has a primary key.
 */
package app.migrations

import app.notifications.requireRealmObject
import io.realm.FieldAttribute
import io.realm.RealmSchema

class ProductOptionMigration: Function0<Unit>  {

    private lateinit var schema:RealmSchema

    constructor(schema: RealmSchema) {
        this.schema = schema
    }


    override fun invoke() {
        // This class is created first because the choices list below looks it up.
        // priceModifierType is a required string kept beside the numeric priceModifier.
        schema.create("ProductOptionChoiceRealmEntity")
                .addField("text", String::class.java, FieldAttribute.REQUIRED)
                .addField("priceModifierType", String::class.java, FieldAttribute.REQUIRED)
                .addField("priceModifier", Double::class.javaPrimitiveType)
                .addField("isDefault", Boolean::class.javaPrimitiveType)

        // name and type are required strings, so every option row has non-null values for both.
        schema.create("ProductOptionRealmEntity")
                .addField("name", String::class.java, FieldAttribute.REQUIRED)
                .addField("type", String::class.java, FieldAttribute.REQUIRED)
                .addField("required", Boolean::class.javaPrimitiveType)
                .addRealmListField("choices", schema.requireRealmObject("ProductOptionChoiceRealmEntity"))
    }

}
