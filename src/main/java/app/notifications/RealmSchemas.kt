package app.notifications

import io.realm.RealmObjectSchema
import io.realm.RealmSchema

/**
 * The schema of className, which a migration step expects to exist; a missing class is an error.
 */
fun RealmSchema.requireRealmObject(className: String): RealmObjectSchema =
    get(className) ?: throw IllegalStateException("Realm schema has no class $className")
