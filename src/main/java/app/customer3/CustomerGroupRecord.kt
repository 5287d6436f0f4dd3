/*
 * Realm record for a customer group that keeps its id, its name and a normalized copy of that
 * name, built from a CustomerGroup.
 */
package app.customer3

import app.customergroups.CustomerGroup
import io.realm.RealmObject
import transliteration.Transliterator

open class CustomerGroupRecord() : RealmObject() {

    var customerGroupId: Long = 0

    private val emptyText = ""

    // Setting the name also refreshes its normalized copy
    var customerGroupName: String = ""
        set(value) {
            field = value
            customerGroupNameInsensitive = Transliterator.normalize(value)
        }

    private var customerGroupNameInsensitive: String = ""

    constructor(group: CustomerGroup) : this() {
        customerGroupId = group.id

        // An id of 0 skips the display name, so such a record stores an empty name, and the setter
        // still fills the normalized copy.
        val text = if (customerGroupId != 0L) group.getDisplayName() else null

        customerGroupName = text ?: emptyText
    }
}
