/*
 * Realm-stored record of a downloadable file, with download counts, expiry, size and two URLs;
 * deleting it removes only this object.
 */
package app.ralrelio

import io.realm.RealmObject
import app.storage.contract.CascadeDeletable
import java.util.Date

open class Download : RealmObject, CascadeDeletable {

    var productFileId = 0.toLong()
    var maxDownloads = 0.toLong()
    var remainingDownloads = 0.toLong()
    var expire: Date? = null
    var name: String? = null

    var description: String? = null
    var size = 0.toLong()
    var adminUrl: String? = null
    var customerUrl: String? = null

    /**
     * Only the text fields are reset here; the Long counts and size keep their 0 initializers, and
     * expire stays null.
     */
    constructor(): super() {
        name = null
        description = null
        adminUrl = null
        customerUrl = null
    }

    override fun deleteCascadeFromRealm() {
        deleteFromRealm()
    }
}
