/*
 * Realm-stored file entry with name, size and url; deleting it removes only this object.
 */
package app.ralrelio

import io.realm.RealmObject
import app.storage.contract.CascadeDeletable

open class DownloadFile: RealmObject, CascadeDeletable {
    var id: Long? = null

    var name: String? = null
    var size: Long = 0.toLong()
    var url: String? = null

    override fun deleteCascadeFromRealm() {
        deleteFromRealm()
    }

    /**
     * id is declared nullable but starts at 0 here.
     */
    constructor(): super() {
        id = 0
        name = null
        url = null
    }
}
