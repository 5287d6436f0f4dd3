/*
 * Realm-stored named option with a type, a required flag and a list of choices; cascade deletion
 * removes those choices first, then the option itself.
 */
package app.model

import app.storage.contract.CascadeDeletable
import epoch.Epoch
import io.realm.RealmList
import io.realm.RealmObject

open class ProductOption2 : RealmObject(), CascadeDeletable {
    var name: String = ""
    var type: String = ""
    var choices: RealmList<ChoiceOption> = RealmList()

    init {
        // Reads the shared date constant; the value itself is not used.
        Epoch.EPOCH
    }

    var required: Boolean = false
    var nameInsensitive: String? = null


    override fun deleteCascadeFromRealm() {
        // The choices are deleted first because a deleted Realm object's fields can no longer be
        // read.
        arrayOf(choices).forEach { it.deleteAllFromRealm() }
        deleteFromRealm()
    }

}
