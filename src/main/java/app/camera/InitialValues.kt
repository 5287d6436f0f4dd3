package app.camera

import io.realm.DynamicRealmObject
import io.realm.RealmObjectSchema

/**
 * A migration transform that sets each named field of every object to the value paired with it.
 */
class InitialValues(private vararg val values: Pair<String, Any?>) : RealmObjectSchema.Function {
    override fun apply(realmObject: DynamicRealmObject) {
        for ((field, value) in values) {
            realmObject.set(field, value)
        }
    }
}
