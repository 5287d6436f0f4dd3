/*
 * Realm-persisted blog article whose fields are nullable strings plus a publication date. Its
 * cascade delete removes only this object, as it holds no links to other objects.
 */
package app.storage5

import app.storage.contract.CascadeDeletable
import io.realm.RealmObject
import java.util.Date

open class Article : RealmObject(), CascadeDeletable
{

    var articleId: String? = ""
    var title: String? = null
    var description: String? = null
    var category: String? = null
    var imageUrl: String? = null
    var link: String? = null
    var guid: String? = null
    var publicationDate: Date? = Date(0)

    @Override
    public override fun deleteCascadeFromRealm()
    {
        this.deleteFromRealm()
    }
}
