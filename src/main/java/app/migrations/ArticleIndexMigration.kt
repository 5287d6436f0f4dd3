/*
 * Drops the author and encodedContent columns from ArticleRealmEntity when invoked, which discards
 * the values stored rows held in them.
 */
package app.migrations

import app.notifications.requireRealmObject
import io.realm.RealmSchema

class ArticleIndexMigration(
    private val schema: RealmSchema
) : () -> Unit {

    override operator fun invoke() {

        // ArticleRealmEntity
        schema.requireRealmObject("ArticleRealmEntity")
            .removeField("author")
            .removeField("encodedContent")
    }

}
