package app.ralrelio

import app.language.convert.AppUtils
import io.realm.RealmList
import io.realm.RealmObject
import app.storage.contract.CascadeDeletable

open class OrderItemOptionRealmEntity : RealmObject, CascadeDeletable {

    var name: String? = null

    var type: String? = null
    var value: String? = null

    var files: RealmList<DownloadFile>?= null
    var values: RealmList<String>? = null
    var selections: RealmList<OrderItemOptionSelectionRealmEntity>? = null

    private var nameInsensitive: String? = null

    /**
     * The lists start empty rather than null.
     */
    constructor(): super() {
        name = null
        type = null
        value = null
        files = RealmList()
        values = RealmList()
        selections = RealmList()
        nameInsensitive = null
    }

    /**
     * Files are deleted before this object because a deleted object's list can no longer be read.
     * Selections are removed here as well, for the same reason.
     */
    override fun deleteCascadeFromRealm() {
        AppUtils.deleteRealmObjects(files)
        selections?.deleteAllFromRealm()
        deleteFromRealm()
    }
}
