/*
 * Realm-stored category attribute with an id and string fields that default to empty.
 */
package app.storage.model

import io.realm.RealmObject

open class CategoryAttribute : RealmObject() {
    var id: Long = 0
    var name: String = ""
    var type: String = ""
    var show: String = ""
}
