/*
 * Realm record pairing a named value with a total; cascading deletion removes only this record.
 */
package app.ralrelio

import io.realm.RealmObject
import app.storage.contract.CascadeDeletable

open class LineTotal : RealmObject(), CascadeDeletable {

    var name: String? = null

    var value: Double = 0.0

    var total: Double = 0.0

    final override fun deleteCascadeFromRealm() {
        deleteFromRealm()
    }
}
