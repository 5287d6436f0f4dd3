/*
 * Adds a nullable String smallThumbnailUrl to OrderItemRealmEntity, so existing items read it as
 * null.
 */
package app.migrations

import app.notifications.requireRealmObject
import io.realm.RealmSchema

class OrderItemThumbnailMigration(private val realm: RealmSchema) : () -> Unit {
    override fun invoke() {
        realm.requireRealmObject("OrderItemRealmEntity")
            .addField("smallThumbnailUrl", String::class.java)
    }
}
