/*
 * Renames one filter-settings field to showOnFrontPage, keeping stored values, and does nothing
 * when the old field is absent.
 */
package app.migrations

import app.notifications.requireRealmObject
import io.realm.RealmSchema

class RenameShowHeaderCategoryField(private val realm: RealmSchema) : Function0<Unit> {

    override fun invoke() {
        realm.requireRealmObject("ProductsFilterSettingsRealmEntity").apply {
            if (hasField("showHeaderCategoryView")) {
                renameField("showHeaderCategoryView", "showOnFrontPage")
            }
        }
    }
}
