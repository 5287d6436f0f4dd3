/*
 * Realm-stored option selection with no cascade delete of its own; it is removed through the
 * owning option's selections list.
 */
package app.ralrelio

import io.realm.RealmObject

open class OrderItemOptionSelectionRealmEntity: RealmObject {

    var selectionTitle: String? = null
    var selectionModifier: Double = 0.0
    var selectionModifierType: String? = null

    constructor(): super() {
        selectionTitle = ""
        selectionModifierType = ""
    }
}
