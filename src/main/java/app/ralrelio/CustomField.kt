/*
 * Realm-stored titled value with a section name, input type and sort key; deleting it removes only
 * this object.
 */
package app.ralrelio

import io.realm.RealmObject
import app.storage.contract.CascadeDeletable

open class CustomField : RealmObject, CascadeDeletable {

    var id : String? = null

    var title: String? = null
    var value: String? = null
    var sectionName: String? = null
    var customerInputType : String? = null
    var orderBy: Long? = null

    /**
     * id, title, value and sectionName become empty strings, while customerInputType and orderBy
     * stay null.
     */
    constructor(): super() {
        id = ""
        title = ""
        value = ""
        sectionName = ""
    }

    override fun deleteCascadeFromRealm() {
        deleteFromRealm()
    }
}
