package app.database

import io.realm.Realm
import io.realm.RealmObjectSchema

/**
 * Runs block on this realm inside a write transaction: committed when it returns, cancelled when
 * it throws.
 */
fun Realm.executeIntransactionConsumer(block: Realm.() -> Unit) {
    executeTransaction { it.block() }
}

/**
 * Adds fieldName with type unless the class already has it, so a step can run on a schema that has
 * the field already.
 */
fun RealmObjectSchema.ensureField(fieldName: String, type: Class<*>): RealmObjectSchema =
    if (hasField(fieldName)) this else addField(fieldName, type)
