/*
 * Realm record with a string id and a creation string; cascading deletion removes only this
 * record.
 */
package app.ralrelio

import io.realm.RealmObject
import app.storage.contract.CascadeDeletable

open class IdentifiedRecord : RealmObject(), CascadeDeletable {

    var id: String? = null

    var created: String? = null

    final override fun deleteCascadeFromRealm() {
        deleteFromRealm()
    }
}
