/*
 * Realm-stored recurring interval and its count, both nullable.
 */
package app.model

import io.realm.RealmObject

open class RecurringSettings : RealmObject() {
    var recurringInterval: String? = null

    var recurringIntervalCount: Long? = null

}
