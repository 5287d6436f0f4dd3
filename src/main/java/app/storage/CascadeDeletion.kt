package app.storage

import app.storage.contract.CascadeDeletable
import io.realm.RealmList
import io.realm.RealmModel
import io.realm.RealmObject

/**
 * Deletes the realm objects a model owns, for the models' deleteCascadeFromRealm. An object that
 * owns others (CascadeDeletable) deletes them with itself; absent objects and lists are skipped.
 */
object CascadeDeletion {

    @JvmStatic
    fun deleteObjects(vararg objects: RealmModel?) {
        for (item in objects) {
            when (item) {
                null -> Unit
                is CascadeDeletable -> item.deleteCascadeFromRealm()
                else -> RealmObject.deleteFromRealm(item)
            }
        }
    }

    /** Each list's objects are deleted; the lists themselves stay, emptied. */
    @JvmStatic
    fun deleteLists(vararg lists: RealmList<*>?) {
        for (list in lists) {
            list ?: continue
            deleteObjects(*list.filterIsInstance<RealmModel>().toTypedArray())
        }
    }
}
